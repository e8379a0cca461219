package cn.com.zenvifen.ahcad;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Starts the image pipeline that the SimpleDraweeViews of the app load through.
 */
public class AhcadApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
