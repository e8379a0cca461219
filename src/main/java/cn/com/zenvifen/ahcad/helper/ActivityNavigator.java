/*
 * Sends the user back to the main screen from any activity: it starts the main activity with a
 * clear-top flag, then finishes the current activity.
 */
package cn.com.zenvifen.ahcad.helper;

import android.app.Activity;
import android.content.Intent;

import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;

public class ActivityNavigator {

    // 返回到主页面
    public static void returnToMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // Any activities stacked above an existing main activity are closed, so the user lands on
        // it instead of a new copy on top of the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
