/*
 * Collects a member's real name, bank name, card number and phone and submits them through
 * MemberInfoUpdatePresenter. The screen is opened for a result with the user id as an extra. The
 * add button validates the fields and calls updateMemberInfo. The presenter's reply arrives in
 * showMessage, which returns RESULT_OK and closes the screen. initListeners does nothing because the
 * form starts empty.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.member.presenter.MemberInfoUpdatePresenter;
import cn.com.zenvifen.ahcad.function.member.view.MemberInfoUpdateView;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class AddBankCardActivity extends PortraitActivity implements MemberInfoUpdateView {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_real_name)
    TrimEditText etRealName;
    @BindView(R.id.et_bank_name)
    TrimEditText etBankName;
    @BindView(R.id.et_card_num)
    TrimEditText etCardNum;
    @BindView(R.id.et_phone)
    TrimEditText etPhone;

    private MemberInfoUpdatePresenter presenter;
    private String userId;

    public static void start(Activity ctx, int requestCode, String userId) {
        Intent starter = new Intent(ctx, AddBankCardActivity.class);
        starter.putExtra("userId", userId);
        ctx.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Returns early when isDoubleClick reports a repeat for this button, so one burst of taps
        // sends a single update.
        if (super.presenter.isFastClick(R.id.btn_add)) {
            return;
        }
        // Fields are checked in argument order, and only the first empty one is reported, with its
        // hint as the message.
        if (checkInputsFilled(etRealName, etBankName, etCardNum, etPhone)) {
            // A 10-character phone is rejected. This check uses the trimmed length, like the
            // emptiness check.
            if (etPhone.getTrimLength() < 11) {
                ToastUtils.showToast(this, R.string.info_please_input_correct_phone);
                return;
            }
            // Card numbers longer than 25 trimmed characters are rejected, and shorter ones get no
            // further check.
            if (etCardNum.getTrimLength() > 25) {
                ToastUtils.showToast(this, getString(R.string.info_please_input_ture_bank_card_num));
                return;
            }
            // The argument order is user id, card number, bank name, phone, real name, which
            // differs from the order of the fields on the form.
            presenter.updateMemberInfo(userId, etCardNum.getTrimText(), etBankName.getTrimText(), etPhone.getTrimText(), etRealName.getTrimText());
        }
    }

    private boolean checkInputsFilled(TrimEditText... editTexts) {
        for (TrimEditText editText : editTexts) {
            if (editText.getTrimLength() == 0) {
                ToastUtils.showToast(this, editText.getHint().toString());
                return false;
            }
        }
        return true;
    }

    @Override
    public void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(this, msg);
        }
        // Every call, with or without a message, reports success to the caller and closes the
        // screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        presenter = new MemberInfoUpdatePresenter(this, ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {

    }
}
