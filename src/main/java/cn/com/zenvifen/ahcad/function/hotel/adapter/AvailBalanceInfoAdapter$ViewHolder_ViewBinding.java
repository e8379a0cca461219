/*
 * Finds the validity-period and remaining-amount text views in a row by id and stores them on the
 * data-row holder; unbind nulls those fields, and a second unbind throws because the stored holder
 * is already cleared.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class AvailBalanceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AvailBalanceInfoAdapter.ViewHolder target;

  public AvailBalanceInfoAdapter$ViewHolder_ViewBinding(AvailBalanceInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the row or the view is not a TextView.
    target.tvBalanceValidity = Utils.findRequiredViewAsType(source, R.id.tv_balance_validity, "field 'tvBalanceValidity'", TextView.class);
    target.tvBalanceValidityAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_validity_amount, "field 'tvBalanceValidityAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    AvailBalanceInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceValidity = null;
    target.tvBalanceValidityAmount = null;
  }
}
