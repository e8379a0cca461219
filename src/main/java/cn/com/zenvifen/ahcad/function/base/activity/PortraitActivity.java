/*
 * Portrait-locked base screen implementing BaseView: errors become toasts, loading maps to one
 * reusable non-cancelable progress dialog, and showAlertDialog offers a titled two-button
 * confirmation. onCreate creates the presenter before the inherited init hooks run, then requests
 * portrait orientation unless isOrientationLocked is overridden to return false. setupActionBar
 * goes through setSupportActionBar, so the toolbar's navigation click follows
 * isNavigationBackEnabled.
 */
package cn.com.zenvifen.ahcad.function.base.activity;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.util.ActivityPresenter;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class PortraitActivity extends BaseActivity implements BaseView {

    public ActivityPresenter presenter;
    private AlertDialog alertDialog;
    private AlertDialog progressDialog;

    @Override
    public void showError(int code, String message) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }


    protected boolean isOrientationLocked() {
        return true;
    }

    @Override
    protected boolean isNavigationBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate, which runs initData, initView and initListeners that may
        // use the presenter.
        presenter = new ActivityPresenter();
        super.onCreate(savedInstanceState);
        // Orientation is requested only after the init hooks have run.
        if (isOrientationLocked()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    public void setupActionBar(CenterTitleActionbar centerTitleActionbar) {
        //设置顶部View
        setSupportActionBar(centerTitleActionbar.getToolbar());
        //设置标题
        centerTitleActionbar.setTitle(getTitle().toString());
        //是否允许Toolbar左侧返回点击
        centerTitleActionbar.setBackEnabled(false);
        //设置Toolbar左侧返回图标
        centerTitleActionbar.setNavigationIcon(R.drawable.ic_navigation_back);
        //Toolbar代替掉左侧标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 弹出确认对话框
     */
    public void showAlertDialog(String message,
                                DialogInterface.OnClickListener positiveListener, String positive,
                                DialogInterface.OnClickListener negativeListener, String negative) {
        // Builds the dialog with the app name as its title, shows it and stores it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.ahcad_app_name));
        builder.setMessage(message);
        // Labels and listeners come from the caller; with a null listener the button still closes
        // the dialog.
        builder.setPositiveButton(positive, positiveListener);
        builder.setNegativeButton(negative, negativeListener);
        // Each call creates a new dialog and overwrites the stored reference; this code does not
        // dismiss an earlier one.
        alertDialog = builder.show();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    public void showProgressDialog() {
        // Created lazily on first use and kept for the life of the screen.
        if (progressDialog == null) {
            progressDialog = new AlertDialog.Builder(this)
                    .setView(R.layout.dialog_progress)
                    .setCancelable(false)
                    .create();
        }
        // Skipped when already visible, so nested showLoading calls do not re-show; window gravity
        // is set to center after each show.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            WindowManager.LayoutParams attributes = progressDialog.getWindow().getAttributes();
            attributes.gravity = Gravity.CENTER;
            progressDialog.getWindow().setAttributes(attributes);
        }
    }

    public void dismissProgressDialog() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
