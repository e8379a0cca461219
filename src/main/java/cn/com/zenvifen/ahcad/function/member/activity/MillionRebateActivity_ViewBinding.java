/*
 * Looks up the toolbar and history list by id and stores them in MillionRebateActivity's fields.
 * unbind clears them again and can run only once, because it nulls target and throws if target is
 * already null.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class MillionRebateActivity_ViewBinding implements Unbinder {
    private MillionRebateActivity target;

    public MillionRebateActivity_ViewBinding(MillionRebateActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.rvMillionRebateHistory = Utils.findRequiredViewAsType(source, R.id.rv_million_rebate_history, "field 'rvMillionRebateHistory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MillionRebateActivity target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvMillionRebateHistory = null;
    }
}
