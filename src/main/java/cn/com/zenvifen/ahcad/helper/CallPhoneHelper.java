/*
 * Asks the user to confirm a phone number, then opens the dialer once the call-phone permission is
 * held. confirmCall stores the number and shows the confirmation dialog. Its positive button
 * either dials at once or requests the permission with request code 1001. The host screen must
 * then pass its permission results to onRequestPermissionsResult, which dials the stored number if
 * access was granted. The stored number is shared between the dialog and that later callback, so
 * each confirmCall replaces the number a pending permission result will dial.
 */
package cn.com.zenvifen.ahcad.helper;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.ToastUtils;

public class CallPhoneHelper {
    private Activity activity;
    /**
     * Kept in a field because dialing may happen later, inside onRequestPermissionsResult, after
     * the dialog's click handler has returned.
     */
    private String phoneNumber;
    private boolean useActivityPermission;
    private Fragment fragment;

    public CallPhoneHelper(Activity activity) {
        this.activity = activity;
        useActivityPermission = true;
    }

    /**
     * 打电话
     */
    private void dialPhoneNumber() {
        // An empty or null number is silently ignored here, because both callers can reach this
        // method after the number was stored.
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            phoneIntent.setData(Uri.parse("tel:" + phoneNumber));
            activity.startActivity(phoneIntent);
        }
    }

    /**
     * 确认电话号码对话框
     */
    public void confirmCallByResId(int resId, String phoneNumber) {
        confirmCall(activity.getString(resId), phoneNumber);
    }

    /**
     * 确认电话号码对话框
     */
    public void confirmCall(String message, String phoneNumber) {
        // Stored before the empty check, so an empty number also clears any earlier number a
        // pending permission result would have dialed.
        this.phoneNumber = phoneNumber;

        if (TextUtils.isEmpty(phoneNumber)) {
            // With no number there is no dialog; the user only sees a short notice.
            ToastUtils.show(activity, R.string.info_un_open);
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.ahcad_app_name)
                    .setMessage(message)
                    .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The permission is checked at click time rather than when the dialog
                            // opens, because the user may grant or revoke it while the dialog is
                            // showing.
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                // 没有拨打电话权限
                                if (useActivityPermission) {
                                    // 1001 must match the request code tested in
                                    // onRequestPermissionsResult, or the result will not lead to a
                                    // call.
                                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1001);
                                } else {
                                    fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1001);
                                }
                            } else {
                                // 有拨打电话权限
                                dialPhoneNumber();
                            }
                        }
                    })
                    .setNegativeButton(R.string.info_cancel, null)
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * 处理拨打电话权限的请求结果
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returning true tells the caller the result belonged to this helper, even when the
        // permission was denied; any other request code or an empty result array returns false so
        // the caller can handle it.
        if (requestCode == 1001 && grantResults != null && grantResults.length > 0) {
            // 打开了权限，就再打电话
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                dialPhoneNumber();
            }
            return true;
        } else {
            return false;
        }
    }


}
