/*
 * Fills the order-time, order-number and amount text fields of an activity-fee row holder from its
 * row view. Unbind clears all three fields and can run only once.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class ActivityFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityFeeAdapter.ViewHolder target;

  public ActivityFeeAdapter$ViewHolder_ViewBinding(ActivityFeeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCostAmount = Utils.findRequiredViewAsType(source, R.id.tv_cost_amount, "field 'tvCostAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityFeeAdapter.ViewHolder target = this.target;
    // Nulling this.target first turns any repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTime = null;
    target.tvOrderNum = null;
    target.tvCostAmount = null;
  }
}
