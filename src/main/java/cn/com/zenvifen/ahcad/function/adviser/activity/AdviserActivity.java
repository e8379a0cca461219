/*
 * Shows the signed-in account's name and phone plus the app version, and offers phone change,
 * password change and logout. Setup runs in three steps: initView sets the layout and binds the
 * views, initData creates the presenter, and initListeners asks the presenter for the account
 * info, which comes back through showAdviserInfo. showMessage is the exit path: after an optional
 * toast it always returns to MainActivity and closes this screen. A successful return from the
 * phone change screen triggers a reload. The presenter is detached in onDestroy.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.adviser.presenter.AdviserInfoPresenter;
import cn.com.zenvifen.ahcad.function.adviser.view.AdviserInfoView;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.model.adviser.GetAdviserInfoResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DeviceIdUtil;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class AdviserActivity extends PortraitActivity implements AdviserInfoView {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
    @BindView(R.id.tv_adviser_phone)
    TextView tvAdviserPhone;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    private AdviserInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_adviser);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
    }

    @Override
    public void showAdviserInfo(GetAdviserInfoResModel info) {
        // Role 1 shows the adviser_* fields of the response; any other role value shows the
        // admin_* fields.
        if (AdviserPrefs.getInstance(this).getRole() == 1) {
            tvAccountName.setText(info.adviser_account);
            tvAdviserName.setText(info.adviser_name);
            tvAdviserPhone.setText(info.adviser_phone);
        } else {
            tvAccountName.setText(info.admin_account);
            tvAdviserName.setText(info.admin_name);
            tvAdviserPhone.setText(info.admin_phone);
        }
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
        Intent intent = new Intent(AdviserActivity.this, MainActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing MainActivity instead of
        // placing a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
        presenter = new AdviserInfoPresenter(this, ServiceFactory.createAdviserRepository(this));
    }

    @Override
    protected void initListeners() {
        // The version label is filled from two literal values through a format string, not read
        // from package info.
        tvAppVersion.setText(getString(R.string.format_app_version, "3.5.0", "54"));

        // This relies on initData having already assigned presenter; if it has not, this line
        // throws a NullPointerException.
        presenter.loadAdviserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one passed to ChangePhoneActivity.start, so a successful phone
        // change reloads the shown info. Other request codes go to the superclass.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                presenter.loadAdviserInfo();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created in initData, so it is non-null here only if that step ran.
        presenter.release();
    }

    @OnClick({R.id.ll_adviser_phone, R.id.ll_change_psw, R.id.btn_logout})
    public void onViewClicked(View view) {
        // Taps that the guard reports as fast repeats of the same view id are dropped, so a double
        // tap cannot open two screens or two dialogs.
        if (super.presenter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_adviser_phone:
                ChangePhoneActivity.start(this, 1);
                break;
            case R.id.ll_change_psw:
                ChangePswActivity.start(this);
                break;
            case R.id.btn_logout:
                DialogFactory.showConfirmDialog(this, getString(R.string.info_is_sure_logout), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout only proceeds after the user confirms. The confirm action passes
                        // this device's id to the presenter, and its outcome returns through the
                        // view callbacks.
                        presenter.loadAdviserByCode(DeviceIdUtil.getDeviceId(AdviserActivity.this));
                    }
                }, null);
                break;
        }
    }
}
