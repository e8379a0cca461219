/*
 * Wires an AvailViewHolder to its row layout. The constructor looks up each view by resource id
 * inside the given root view, casts it to the expected widget type and stores it in the holder's
 * matching field, so the holder's views are usable as soon as construction ends. unbind reverses
 * this by dropping the stored holder and setting every view field back to null, and it may be
 * called only once.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class ChooseCouponAdapter$AvailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ChooseCouponAdapter.AvailViewHolder target;

  public ChooseCouponAdapter$AvailViewHolder_ViewBinding(ChooseCouponAdapter.AvailViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is not present in the row layout, ButterKnife throws, and
    // the quoted field description names the field in the message.
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponAvailDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_avail_date, "field 'tvCouponAvailDate'", TextView.class);
    target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule, "field 'tvCouponRule'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvCouponMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_min_amount, "field 'tvCouponMinAmount'", TextView.class);
    target.tvLabelCouponUseCase = Utils.findRequiredViewAsType(source, R.id.tv_label_coupon_use_case, "field 'tvLabelCouponUseCase'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCouponAdapter.AvailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so any later unbind call hits the
    // exception above.
    this.target = null;

    target.tvCouponName = null;
    target.tvCouponAvailDate = null;
    target.tvCouponRule = null;
    target.tvCouponAmount = null;
    target.tvCouponMinAmount = null;
    target.tvLabelCouponUseCase = null;
    target.rlCoupon = null;
  }
}
