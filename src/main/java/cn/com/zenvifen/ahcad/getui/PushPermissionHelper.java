/*
 * Starts the Getui push service once storage and phone-state permissions are settled. initPush
 * checks both permissions and either requests them together under REQUEST_PUSH_CODE or initializes
 * PushManager with AhcadPushService right away; AhcadIntentService is registered as the message
 * receiver in both cases. The activity must forward its permission result to
 * handlePermissionResult, which performs the deferred initialization for that request code.
 */
package cn.com.zenvifen.ahcad.getui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.igexin.sdk.PushManager;

public class PushPermissionHelper {

    public static void initPush(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        boolean hasWriteExternalStorage = packageManager
                .checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;

        boolean hasReadPhoneState = packageManager
                .checkPermission(Manifest.permission.READ_PHONE_STATE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // android 6.0以下默认有权限
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && !hasWriteExternalStorage) {
            // The write check applies only on Android 6.0 and later; below that, READ_PHONE_STATE
            // alone decides, and either branch requests both permissions together.
            requestPushPermissions(activity);
        } else if (!hasReadPhoneState) {
            requestPushPermissions(activity);
        } else {
            // 初始化个推推送服务
            PushManager.getInstance().initialize(activity.getApplicationContext(), AhcadPushService.class);
        }

        // Registration happens on every call, including when initialization is still waiting on a
        // permission result.
        PushManager.getInstance().registerPushIntentService(activity.getApplicationContext(), AhcadIntentService.class);

    }

    /**
     * @param permissions  permissions参数是你所请求的全部权限
     * @param grantResults grantResults参数是对应permissions中每个权限的授予情况，与permissions参数中的位置一一对应
     * @return true 方法内部对requestCode做了处理
     */
    public static boolean handlePermissionResult(Activity activity, int requestCode, String permissions[], int[] grantResults) {
        // Returns true only for this helper's request code, so the caller can tell the result was
        // consumed; any other code returns false with nothing done.
        if (requestCode == REQUEST_PUSH_CODE) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int phoneStateResult = grantResults[1];
            }

            // 初始化个推推送服务
            PushManager.getInstance().initialize(activity.getApplicationContext(), AhcadPushService.class);
            // Initialization runs whatever the grant results were, so push still starts after the
            // user denies either permission.
            return true;
        }

        return false;

    }


    /**
     * Links requestPushPermissions to handlePermissionResult; another request from the same
     * activity with this code would also trigger push initialization.
     */
    private static final int REQUEST_PUSH_CODE = 0x51;

    /**
     * 请求写存储和 READ_PHONE_STATE 权限
     */
    private static void requestPushPermissions(Activity activity) {
        // Both permissions go in one request, so the result arrives in a single call with
        // grantResults in this order.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_PUSH_CODE);
    }
}
