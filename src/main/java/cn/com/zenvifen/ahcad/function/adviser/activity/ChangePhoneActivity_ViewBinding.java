/*
 * Binds ChangePhoneActivity's toolbar, its phone and code inputs, and its send-code label to the
 * layout. Clicks on the send-code label and the complete button both go to onViewClicked(View),
 * which tells them apart by id. unbind() reverses every step and can run only once.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    /**
     * Kept so unbind() can detach their listeners; btn_complete has no activity field, so
     * viewComplete is the only reference to it here.
     */
    private View viewSendVerifyCode;
    private View viewComplete;

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TrimEditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", TrimEditText.class);
        // Fetched once as a View, so a single lookup serves both the field cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
        target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
        viewSendVerifyCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // target doubles as the bound flag: null means unbind() has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.tvSendVerifyCode = null;

        // Removing the listeners breaks the link that runs from the views back to target through
        // the anonymous listeners.
        viewSendVerifyCode.setOnClickListener(null);
        viewSendVerifyCode = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
    }
}
