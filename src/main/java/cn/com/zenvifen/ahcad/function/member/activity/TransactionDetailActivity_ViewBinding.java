/*
 * Binds TransactionDetailActivity's toolbar, detail list and check-order button, and routes clicks
 * on that button to onViewClicked(). A single lookup of the button both fills btnCheckOrderDetail
 * and receives the listener. checkOrderDetailView keeps that view so unbind can detach the
 * listener. unbind clears all three fields and is valid only once.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
    private TransactionDetailActivity target;

    private View checkOrderDetailView;

    public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.rvTransactionDetail = Utils.findRequiredViewAsType(source, R.id.rv_transaction_detail, "field 'rvTransactionDetail'", RecyclerView.class);
        // The description names both the field and the method because a missing button breaks both
        // bindings at once.
        view = Utils.findRequiredView(source, R.id.btn_check_order_detail, "field 'btnCheckOrderDetail' and method 'onViewClicked'");
        target.btnCheckOrderDetail = Utils.castView(view, R.id.btn_check_order_detail, "field 'btnCheckOrderDetail'", Button.class);
        checkOrderDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TransactionDetailActivity target = this.target;
        // A repeated call fails here with a clear message instead of going on to use
        // checkOrderDetailView after it was set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvTransactionDetail = null;
        target.btnCheckOrderDetail = null;

        checkOrderDetailView.setOnClickListener(null);
        checkOrderDetailView = null;
    }
}
