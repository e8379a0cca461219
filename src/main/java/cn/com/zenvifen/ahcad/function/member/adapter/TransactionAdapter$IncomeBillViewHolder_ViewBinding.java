/*
 * Binds the income-bill holder's three text views from the row view by id and releases them on
 * unbind.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class TransactionAdapter$IncomeBillViewHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.IncomeBillViewHolder target;

  public TransactionAdapter$IncomeBillViewHolder_ViewBinding(
      TransactionAdapter.IncomeBillViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without tv_bill_num, tv_time or tv_bill_amount fails
    // here, when the holder is built, rather than later when the adapter sets the text.
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionAdapter.IncomeBillViewHolder target = this.target;
    // Clearing this.target before the fields makes a repeated unbind fail at once instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillNum = null;
    target.tvTime = null;
    target.tvBillAmount = null;
  }
}
