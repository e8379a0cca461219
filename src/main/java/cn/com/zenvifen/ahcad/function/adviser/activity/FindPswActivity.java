/*
 * Resets a forgotten password. The user asks for a verification code for a phone number, then
 * submits the number, the code and a new password to VerifyCodeAltPresenter. Input checks happen
 * in onViewClicked before any presenter call, and the presenter answers through showCodeSent and
 * showRegisterResult. The screen returns no result to its caller; a finished submit simply closes
 * it.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.adviser.presenter.VerifyCodeAltPresenter;
import cn.com.zenvifen.ahcad.function.adviser.view.VerifyCodeAltView;
import cn.com.zenvifen.ahcad.helper.CountDownHelper;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.AmountFormatter;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class FindPswActivity extends PortraitActivity implements VerifyCodeAltView{

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_phone)
    TrimEditText etPhone;
    @BindView(R.id.et_verify_code)
    TrimEditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.et_psw)
    TrimEditText etPsw;
    @BindView(R.id.cb_psw_watch)
    CheckBox cbPswWatch;

    private CountDownHelper verifyCodeCountDown;
    private VerifyCodeAltPresenter presenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_find_psw);
        ButterKnife.bind(this);

        setupActionBar(toolbar);

        // The same show/hide toggle as on the password-change screen; the cursor is moved to the
        // end after each switch.
        cbPswWatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                etPsw.setInputType(isChecked ?
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD) :
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));

                etPsw.setSelection(etPsw.length());
            }
        });

        // Countdown on tvSendVerifyCode that restores the info_senf_verify_code text; it is
        // started from the send-code click.
        verifyCodeCountDown = new CountDownHelper(tvSendVerifyCode, getString(R.string.info_senf_verify_code), this, 60, 1);
    }

    @Override
    protected void initData() {
        // Built from the common and the adviser service; release() in onDestroy pairs with it.
        presenter = new VerifyCodeAltPresenter(this, ServiceFactory.createCommonRepository(this), ServiceFactory.createAdviserRepository(this));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter.release();
    }

    /**
     * Shows a toast only for a non-empty message; the countdown keeps running either way.
     */
    @Override
    public void showCodeSent(String result) {
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.show(this, result);
        }
    }

    @Override
    public void showRegisterResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.show(this, result);
        }
        // Closes the screen for any result message, including an empty one.
        finish();
    }

    @OnClick({R.id.tv_send_verify_code, R.id.btn_complete})
    public void onViewClicked(View view) {
        // ignore repeated clicks in quick succession
        if(super.presenter.isFastClick(view.getId()))
        {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                // The phone is checked by AmountFormatter.checkPhone before sending; when it
                // returns false, neither the countdown nor the request starts.
                if (AmountFormatter.checkPhone(FindPswActivity.this, etPhone.getTrimText()))
                {
                    verifyCodeCountDown.start();
                    presenter.sendVerifyCodeAlt(etPhone.getTrimText());
                }
                break;
            case R.id.btn_complete:
                // Checks run in the order phone, code, password, and stop at the first failure; a
                // failed code or password check shows that field's hint as the toast.
                if (AmountFormatter.checkPhone(FindPswActivity.this, etPhone.getTrimText()))
                {
                    if(etVerifyCode.getTrimLength() == 0)
                    {
                        ToastUtils.show(this, etVerifyCode.getHint().toString());
                        return;
                    }

                    // The password is checked with length() on the raw text, while the code uses
                    // getTrimLength().
                    if(etPsw.length() == 0)
                    {
                        ToastUtils.show(this, etPsw.getHint().toString());
                        return;
                    }

                    // The phone and code are sent trimmed, and the new password is sent as typed.
                    presenter.submitVerifyCode(etPhone.getTrimText(), etVerifyCode.getTrimText(), etPsw.getText().toString());
                }
                break;
        }
    }
}
