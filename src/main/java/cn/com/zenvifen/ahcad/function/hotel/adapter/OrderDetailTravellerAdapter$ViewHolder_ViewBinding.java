/*
 * Attaches the traveller holder's tip and detail text views by finding each one by id under the
 * item view, which fails if either is absent. unbind nulls the target before clearing the fields,
 * so a second call throws instead of clearing the holder twice.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class OrderDetailTravellerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailTravellerAdapter.ViewHolder target;

  public OrderDetailTravellerAdapter$ViewHolder_ViewBinding(
      OrderDetailTravellerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTravellerTip = Utils.findRequiredViewAsType(source, R.id.tv_traveller_tip, "field 'tvTravellerTip'", TextView.class);
    target.tvTravellerDetail = Utils.findRequiredViewAsType(source, R.id.tv_traveller_detail, "field 'tvTravellerDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailTravellerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTravellerTip = null;
    target.tvTravellerDetail = null;
  }
}
