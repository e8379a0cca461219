package cn.com.zenvifen.ahcad;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.igexin.sdk.PushManager;

import cn.com.zenvifen.ahcad.getui.AhcadIntentService;
import cn.com.zenvifen.ahcad.getui.AhcadPushService;

/**
 * Starts the image pipeline that the SimpleDraweeViews of the app load through, and the push
 * client, whose id the login screen sends.
 */
public class AhcadApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        PushManager.getInstance().initialize(this, AhcadPushService.class);
        PushManager.getInstance().registerPushIntentService(this, AhcadIntentService.class);
    }
}
