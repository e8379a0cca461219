/*
 * Landscape-locked base screen implementing BaseView: errors become toasts and loading state maps
 * to a single reusable, non-cancelable progress dialog. onCreate creates the presenter before the
 * inherited init hooks run, then requests landscape orientation unless isOrientationLocked is
 * overridden to return false. The init hooks are empty, so subclasses override only what they
 * need, and setupActionBar installs a centered-title toolbar with a back icon.
 */
package cn.com.zenvifen.ahcad.function.base.activity;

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

public class LandscapeActivity extends BaseActivity implements BaseView {

    public ActivityPresenter presenter;
    private AlertDialog progressDialog;

    @Override
    public void showError(int code, String message) {
        // Null or empty messages are dropped, so an error code without text shows nothing.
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
        // Created before super.onCreate because that call runs initData, initView and
        // initListeners, which may already use the presenter.
        presenter = new ActivityPresenter();
        super.onCreate(savedInstanceState);
        if (isOrientationLocked()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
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

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    public void showProgressDialog() {
        // Built once on first use and reused; later calls only show it again.
        if (progressDialog == null) {
            progressDialog = new AlertDialog.Builder(this)
                    .setView(R.layout.dialog_progress)
                    .setCancelable(false)
                    .create();
        }
        // Guarded so repeated showLoading calls do not show it twice; the centered gravity is
        // reapplied on every show.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            WindowManager.LayoutParams attributes = progressDialog.getWindow().getAttributes();
            attributes.gravity = Gravity.CENTER;
            progressDialog.getWindow().setAttributes(attributes);
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
