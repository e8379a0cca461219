package cn.com.zenvifen.ahcad.function.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

/**
 * Fills the group holder's nested list and divider views.
 */
public class TransactionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionDetailAdapter.ViewHolder target;

  public TransactionDetailAdapter$ViewHolder_ViewBinding(TransactionDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rvTransactionDetailChild = Utils.findRequiredViewAsType(source, R.id.rv_transaction_detail_child, "field 'rvTransactionDetailChild'", RecyclerView.class);
    // The divider is looked up as a plain View, so any view type works for it.
    target.viewLineDivider = Utils.findRequiredView(source, R.id.view_line_divider, "field 'viewLineDivider'");
  }

  @Override
  public void unbind() {
    TransactionDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind throws rather than being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransactionDetailChild = null;
    target.viewLineDivider = null;
  }
}
