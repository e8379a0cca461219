package cn.com.zenvifen.ahcad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import cn.com.zenvifen.ahcad.function.main.activity.LoginActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app talks to the stand-in server (stubs/backend) on 127.0.0.1,
 * reset to its seed data before each test; Rx work runs on the calling thread, so a click has
 * its answer on screen when the click returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String ADVISER = "13800000001";
    public static final String ADMIN = "13900000009";
    protected static Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = new Backend();
            System.setProperty("ahcad.base_url", backend.url());
        }
        backend.reset();
        // The app keeps process-wide singletons; each test starts from a fresh process state.
        for (String name : new String[]{"prefs.SharedPrefs", "data.local.AdviserPrefs", "function.hotel.UserSession",
                "api2.AdviserApi", "api2.CommonApi", "api2.ContractApi", "api2.HotelApi", "api2.MemberApi",
                "data.remote.AdviserApi", "data.remote.CommonApi", "data.remote.ContractApi", "data.remote.HotelApi",
                "data.remote.MemberApi"}) {
            Field instance = Class.forName("cn.com.zenvifen.ahcad." + name).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Starts an activity as the system would, and lets its first requests finish. */
    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, null);
    }

    /** The activity that `from` started last, started in turn; it must be of the given class. */
    protected static <T extends Activity> T next(Activity from, Class<T> activityClass) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return start(activityClass, intent);
    }

    /** Logs in through the login screen and returns the home screen it opens. */
    protected static MainActivity login(String account, String password, boolean admin) {
        LoginActivity login = start(LoginActivity.class);
        if (admin) {
            click(login, R.id.rb_admin);
        }
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return next(login, MainActivity.class);
    }

    protected static MainActivity loginAdviser() {
        return login(ADVISER, "abc123", false);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A tap; the clock moves on a second so that click guards take the next tap as new. */
    protected static void click(View view) {
        assertNotNull("no view to click", view);
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
