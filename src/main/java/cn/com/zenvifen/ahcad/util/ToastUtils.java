package cn.com.zenvifen.ahcad.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Short toasts and debug logging. Toasts use the application context, so a finishing activity can
 * still be passed.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
