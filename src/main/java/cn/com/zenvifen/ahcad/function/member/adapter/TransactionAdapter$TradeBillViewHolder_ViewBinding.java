/*
 * Connects the trade-bill holder's image view and three text views to the row view by id, and
 * unbind drops those references.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TransactionAdapter$TradeBillViewHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.TradeBillViewHolder target;

  public TransactionAdapter$TradeBillViewHolder_ViewBinding(
      TransactionAdapter.TradeBillViewHolder target, View source) {
    this.target = target;

    // The icon is looked up as a SimpleDraweeView from the Fresco library, so a plain ImageView at
    // that id would fail the required cast.
    target.sdvTransactionType = Utils.findRequiredViewAsType(source, R.id.sdv_transaction_type, "field 'sdvTransactionType'", SimpleDraweeView.class);
    target.tvTransactionTypeName = Utils.findRequiredViewAsType(source, R.id.tv_transaction_type_name, "field 'tvTransactionTypeName'", TextView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tvTransactionTime'", TextView.class);
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionAdapter.TradeBillViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so the holder cannot be filled with data again
    // without a new binding.
    target.sdvTransactionType = null;
    target.tvTransactionTypeName = null;
    target.tvTransactionTime = null;
    target.tvTransactionAmount = null;
  }
}
