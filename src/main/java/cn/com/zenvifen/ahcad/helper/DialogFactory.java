/*
 * Creates and shows the app's standard dialogs and returns each one so callers can dismiss it
 * later. The three view-based dialogs are set to full width after show: a bottom sheet with an
 * enter and exit animation, a centered card, or a full-screen view. All three clear the window
 * background so the supplied view supplies the visuals. The message, confirm and custom-button
 * dialogs use the app name as title and the stock button layout, with each button's listener
 * passed straight through.
 */
package cn.com.zenvifen.ahcad.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.zenvifen.ahcad.R;

/**
 * 通用dialog的创建和展示
 */
public class DialogFactory {


    public static AlertDialog showBottomDialog(Context context, View view, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.DialogBottom).setView(view).setCancelable(cancelable).create();
        dialog.show();
        // 在dialog.show()之后设置窗口的layout属性
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, bottom gravity and the slide style together make the dialog behave as a
        // bottom sheet.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomInAndOutStyle;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // 隐藏自带的背景层
        window.setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;

    }

    /**
     * Only a positive button is offered, so with cancelable false that button is the only way to
     * close it.
     */
    public static AlertDialog showMessageDialog(Context context, String message, boolean cancelable, DialogInterface.OnClickListener onPositiveClickListener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.ahcad_app_name).setMessage(message).setCancelable(cancelable).setPositiveButton(R.string.info_sure, onPositiveClickListener).create();
        dialog.show();
        return dialog;
    }

    /**
     * The confirm and cancel labels come from string resources; showCustomButtonsDialog is the
     * variant for other labels.
     */
    public static AlertDialog showConfirmDialog(Context context, String message, boolean cancelable, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.ahcad_app_name).setMessage(message).setCancelable(cancelable).setPositiveButton(R.string.info_sure, onPositiveClickListener).setNegativeButton(R.string.info_cancel, onNegativeClickListener).create();
        dialog.show();
        return dialog;
    }

    /**
     * 提供自定义按钮文本的方法
     */
    public static AlertDialog showCustomButtonsDialog(Context context, String message, boolean cancelable, String positiveText, DialogInterface.OnClickListener onPositiveClickListener, String negativeText, DialogInterface.OnClickListener onNegativeClickListener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.ahcad_app_name).setMessage(message).setCancelable(cancelable).setPositiveButton(positiveText, onPositiveClickListener).setNegativeButton(negativeText, onNegativeClickListener).create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showCenterDialog(Context context, View view, boolean cancelable) {
        // Uses the same dialog style as the bottom variant, but has centered gravity and no window
        // animation.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.DialogBottom).setView(view).setCancelable(cancelable).create();
        dialog.show();
        // 在dialog.show()之后设置窗口的layout属性
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    public static AlertDialog showFullScreenDialog(Context context, View view, boolean cancelable) {
        // Uses the default dialog theme, unlike the two view variants above, and fills both
        // dimensions of the screen.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

}
