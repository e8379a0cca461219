/*
 * Binds SelectBankCardActivity's toolbar and card list fields and attaches a click listener on the
 * add-card button that calls onViewClicked() with no arguments. The button itself is not stored on
 * the activity. addBankCardView keeps it only so that unbind can remove the listener, which
 * captures the activity.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class SelectBankCardActivity_ViewBinding implements Unbinder {
    private SelectBankCardActivity target;

    private View addBankCardView;

    public SelectBankCardActivity_ViewBinding(final SelectBankCardActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.rvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'rvBankCard'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_bank_card, "method 'onViewClicked'");
        addBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvBankCard = null;

        // Removing the listener drops the anonymous listener that captures the activity, so the
        // button no longer keeps the activity reachable.
        addBankCardView.setOnClickListener(null);
        addBankCardView = null;
    }
}
