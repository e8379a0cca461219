/*
 * Lets an adviser change the bound phone number: first request a verification code for the new
 * number, then submit the number and code for checking. Clicks go through onViewClicked, which
 * validates input and calls VerifyCodePresenter, and the presenter reports back through
 * showCodeSent and showVerifyResult. A successful check ends the screen with RESULT_OK, so the
 * caller that used start(Activity, int) sees it in its result callback.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.adviser.presenter.VerifyCodePresenter;
import cn.com.zenvifen.ahcad.function.adviser.view.VerifyCodeView;
import cn.com.zenvifen.ahcad.helper.CountDownHelper;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.AmountFormatter;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class ChangePhoneActivity extends PortraitActivity implements VerifyCodeView{

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_phone)
    TrimEditText etPhone;
    @BindView(R.id.et_verify_code)
    TrimEditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;

    private CountDownHelper verifyCodeCountDown;
    private VerifyCodePresenter presenter;

    /**
     * Opens the screen for a result; requestCode comes back to the caller together with RESULT_OK
     * once showVerifyResult runs.
     */
    public static void start(Activity context, int requestCode) {
        Intent it = new Intent(context, ChangePhoneActivity.class);
        context.startActivityForResult(it, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);

        setupActionBar(toolbar);

        // The countdown drives tvSendVerifyCode and restores it to the info_senf_verify_code
        // string; it is started from onViewClicked.
        verifyCodeCountDown = new CountDownHelper(tvSendVerifyCode, getString(R.string.info_senf_verify_code), this, 60, 1);
    }

    @Override
    protected void initData() {
        // Uses both the common and the adviser service; this presenter is paired with release() in
        // onDestroy.
        presenter = new VerifyCodePresenter(this, ServiceFactory.createCommonRepository(this), ServiceFactory.createAdviserRepository(this));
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

    @Override
    public void showCodeSent(String result) {
        // An empty message shows no toast, and the countdown that is already running is left alone
        // either way.
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.show(this, result);
        }
    }

    @Override
    public void showVerifyResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.show(this, result);
        }
        // RESULT_OK is set with no data Intent, so the caller learns only that the change
        // succeeded, not the new number.
        setResult(RESULT_OK);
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
                // Both branches first validate the trimmed phone through
                // AmountFormatter.checkPhone, passing this activity as context; nothing is sent
                // when it returns false.
                if (AmountFormatter.checkPhone(ChangePhoneActivity.this, etPhone.getTrimText()))
                {
                    // The countdown starts before the request is made and does not depend on
                    // whether sending succeeds.
                    verifyCodeCountDown.start();
                    presenter.sendVerifyCode(etPhone.getTrimText());
                }
                break;
            case R.id.btn_complete:
                if (AmountFormatter.checkPhone(ChangePhoneActivity.this, etPhone.getTrimText()))
                {
                    // An empty code is reported by showing the field's hint as the toast text, and
                    // no request is made.
                    if(etVerifyCode.getTrimLength() == 0)
                    {
                        ToastUtils.show(this, etVerifyCode.getHint().toString());
                        return;
                    }

                    presenter.checkVerifyCode(etPhone.getTrimText(), etVerifyCode.getTrimText());
                }
                break;
        }
    }
}
