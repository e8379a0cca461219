/*
 * Binds FindPswActivity's toolbar, its phone, code and password inputs, its send-code label and
 * its show/hide checkbox to the layout. Clicks on the send-code label and btn_complete go to
 * onViewClicked(View). Fields are assigned in lookup order, interleaved with listener setup, and
 * unbind() nulls all six fields before removing the two listeners.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class FindPswActivity_ViewBinding implements Unbinder {
    private FindPswActivity target;

    /**
     * References kept only so unbind() can remove their listeners; the complete button has no
     * activity field.
     */
    private View viewSendVerifyCode;
    private View viewComplete;

    public FindPswActivity_ViewBinding(final FindPswActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TrimEditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", TrimEditText.class);
        // One lookup yields the view for both the tvSendVerifyCode cast and the click listener; a
        // missing id or a wrong type raises an error naming that field.
        view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
        target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
        viewSendVerifyCode = view;
        // Debounced, so a click that arrives before the previous one has been handled is dropped;
        // this is on top of the activity's own quick-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", TrimEditText.class);
        target.cbPswWatch = Utils.findRequiredViewAsType(source, R.id.cb_psw_watch, "field 'cbPswWatch'", CheckBox.class);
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
        FindPswActivity target = this.target;
        // Nulling target first marks the binding as cleared, so any repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.tvSendVerifyCode = null;
        target.etPsw = null;
        target.cbPswWatch = null;

        viewSendVerifyCode.setOnClickListener(null);
        viewSendVerifyCode = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
    }
}
