/*
 * Takes the role from the radio group and the trimmed account and password, and passes them to
 * LoginPresenter together with the push client id and the device id. On success it opens
 * MainActivity; on failure it shows the server's message. The presenter is created in initData and
 * released in onDestroy.
 */
package cn.com.zenvifen.ahcad.function.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.igexin.sdk.PushManager;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.adviser.activity.FindPswActivity;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.main.presenter.LoginPresenter;
import cn.com.zenvifen.ahcad.function.main.view.LoginView;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DeviceIdUtil;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.TrimEditText;

/**
 * The launcher screen: an adviser (role 1) or an admin (role 2) logs in with account and password.
 * A user who is still logged in goes straight on to the home screen.
 */
public class LoginActivity extends PortraitActivity implements LoginView {
    private RadioGroup rgRole;
    private TrimEditText etAccount;
    private TrimEditText etPassword;

    private LoginPresenter loginPresenter;

    @Override
    protected void initData() {
        // A stored login skips the form. The presenter below is still created, because onDestroy
        // releases it without a null check.
        if (AdviserPrefs.getInstance(this).isAdviser()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        loginPresenter = new LoginPresenter(this, ServiceFactory.createAdviserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        rgRole = findViewById(R.id.rg_role);
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the button within the click guard's interval is dropped, so one
                // press sends one login request.
                if (!presenter.isFastClick(v.getId())) {
                    login();
                }
            }
        });
        findViewById(R.id.tv_find_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, FindPswActivity.class));
            }
        });
    }

    private void login() {
        // The account is checked before the password, so only one prompt shows at a time. Both
        // checks use the trimmed text, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(etAccount.getTrimText())) {
            ToastUtils.showToast(this, R.string.info_please_input_account);
        } else if (TextUtils.isEmpty(etPassword.getTrimText())) {
            ToastUtils.showToast(this, R.string.info_please_input_password);
        } else {
            // Any state other than rb_admin checked, including no button checked, sends role 1.
            int role = rgRole.getCheckedRadioButtonId() == R.id.rb_admin ? 2 : 1;
            // The device id goes as the login address, the push client id so that pushes reach
            // this device.
            loginPresenter.login(role, etAccount.getTrimText(), etPassword.getTrimText(),
                    PushManager.getInstance().getClientid(this), DeviceIdUtil.getDeviceId(this));
        }
    }

    @Override
    public void onLoginSuccess(String message) {
        // The server's message is not shown on success. finish takes the login screen off the back
        // stack, so going back from the home screen does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onLoginFailed(int code, String message) {
        // The failure code is not used; only the message is shown.
        ToastUtils.show(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.release();
    }
}
