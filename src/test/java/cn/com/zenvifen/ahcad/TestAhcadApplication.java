package cn.com.zenvifen.ahcad;

import com.facebook.soloader.SoLoader;

/**
 * The application under Robolectric: Fresco's native loader has no library directory there.
 */
public class TestAhcadApplication extends AhcadApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
