/*
 * Binds ChangePswActivity's toolbar, both password inputs and both show/hide checkboxes to the
 * layout, and sends clicks on btn_complete to the no-argument onViewClicked(). The checkbox
 * listeners are set by the activity itself, so unbind() only nulls those fields and leaves their
 * listeners in place.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class ChangePswActivity_ViewBinding implements Unbinder {
    private ChangePswActivity target;

    /**
     * The only clickable view; btn_complete has no activity field, so this is the one reference
     * unbind() can use to remove its listener.
     */
    private View viewComplete;

    public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.etOriginPsw = Utils.findRequiredViewAsType(source, R.id.et_origin_psw, "field 'etOriginPsw'", TrimEditText.class);
        target.cbOriginPswWatch = Utils.findRequiredViewAsType(source, R.id.cb_origin_psw_watch, "field 'cbOriginPswWatch'", CheckBox.class);
        target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", TrimEditText.class);
        target.cbNewPswWatch = Utils.findRequiredViewAsType(source, R.id.cb_new_psw_watch, "field 'cbNewPswWatch'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no View because only one button is routed to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePswActivity target = this.target;
        // A second unbind() fails here, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etOriginPsw = null;
        target.cbOriginPswWatch = null;
        target.etNewPsw = null;
        target.cbNewPswWatch = null;

        viewComplete.setOnClickListener(null);
        viewComplete = null;
    }
}
