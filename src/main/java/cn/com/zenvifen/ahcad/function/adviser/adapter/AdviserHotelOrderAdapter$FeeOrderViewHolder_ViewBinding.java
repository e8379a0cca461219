/*
 * Looks up the five text views of a fee-order row by ID and stores them on FeeOrderViewHolder.
 * unbind then nulls them, so the holder no longer keeps the row's views.
 */
package cn.com.zenvifen.ahcad.function.adviser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class AdviserHotelOrderAdapter$FeeOrderViewHolder_ViewBinding implements Unbinder {
  private AdviserHotelOrderAdapter.FeeOrderViewHolder target;

  public AdviserHotelOrderAdapter$FeeOrderViewHolder_ViewBinding(
      AdviserHotelOrderAdapter.FeeOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the ID to be present in source as a TextView; if it is not, the quoted
    // field name appears in the failure message.
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCostAmount = Utils.findRequiredViewAsType(source, R.id.tv_cost_amount, "field 'tvCostAmount'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvCheckInDate = Utils.findRequiredViewAsType(source, R.id.tv_check_in_date, "field 'tvCheckInDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviserHotelOrderAdapter.FeeOrderViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException because target was already nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvOrderNum = null;
    target.tvCostAmount = null;
    target.tvCreateDate = null;
    target.tvCheckInDate = null;
  }
}
