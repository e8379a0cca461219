/*
 * Lets an adviser change the password. There are two password fields, each with a show/hide
 * checkbox, and a complete button that checks both fields are non-empty and hands them to
 * AdviserUpdatePresenter. The presenter's answer comes back through showResult, which toasts any
 * message and closes the screen. The presenter is created in initData and detached in onDestroy.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.adviser.presenter.AdviserUpdatePresenter;
import cn.com.zenvifen.ahcad.function.adviser.view.SimpleResultView;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class ChangePswActivity extends PortraitActivity implements SimpleResultView {


    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_origin_psw)
    TrimEditText etOriginPsw;
    @BindView(R.id.cb_origin_psw_watch)
    CheckBox cbOriginPswWatch;
    @BindView(R.id.et_new_psw)
    TrimEditText etNewPsw;
    @BindView(R.id.cb_new_psw_watch)
    CheckBox cbNewPswWatch;

    private AdviserUpdatePresenter presenter;

    /**
     * Started without a request code, so the caller gets no result back; closing the screen is the
     * only outcome of showResult.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePswActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_psw);
        ButterKnife.bind(this);

        setupActionBar(toolbar);

        // Checking the box shows the text, and unchecking it masks the text again.
        cbOriginPswWatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The visible-password variation already contains the password bits, so OR-ing
                // both flags gives the visible variation; the unchecked state uses plain password
                // masking.
                etOriginPsw.setInputType(isChecked ?
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD) :
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));

                // Puts the cursor at the end after the type change, so typing continues after the
                // existing characters.
                etOriginPsw.setSelection(etOriginPsw.length());
            }
        });

        cbNewPswWatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                etNewPsw.setInputType(isChecked ?
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD) :
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));

                etNewPsw.setSelection(etNewPsw.length());
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new AdviserUpdatePresenter(this, ServiceFactory.createAdviserRepository(this));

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

    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        // ignore repeated clicks in quick succession
        if(super.presenter.isFastClick(R.id.btn_complete))
        {
            return;
        }

        // The checks run in field order, so when both fields are empty only the original field's
        // hint is shown. length() is used here, not getTrimLength() as on the phone screens.
        if(etOriginPsw.length() == 0)
        {
            ToastUtils.show(this, etOriginPsw.getHint().toString());
            return;
        }

        if(etNewPsw.length() == 0)
        {
            ToastUtils.show(this, etNewPsw.getHint().toString());
            return;
        }

        // Passwords are sent as typed, through getText() rather than getTrimText().
        presenter.updateAdviserField(etOriginPsw.getText().toString(), etNewPsw.getText().toString());
    }

    @Override
    public void showResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.show(this, result);
        }

        // finish() runs whatever the message is, so the screen closes even when result is empty.
        finish();
    }
}
