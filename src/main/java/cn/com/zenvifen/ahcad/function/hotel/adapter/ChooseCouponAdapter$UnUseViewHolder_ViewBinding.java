/*
 * Wires an UnUseViewHolder to its row layout. The constructor finds eight views by id in the given
 * root view, casts each to a RelativeLayout or TextView and assigns it to the holder's field of
 * the same name. unbind clears the stored holder and all eight fields, and it can succeed only
 * once per binding.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class ChooseCouponAdapter$UnUseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind nulls this reference, and that null is how a repeated
   * call is detected.
   */
  private ChooseCouponAdapter.UnUseViewHolder target;

  public ChooseCouponAdapter$UnUseViewHolder_ViewBinding(ChooseCouponAdapter.UnUseViewHolder target,
      View source) {
    this.target = target;

    // The divider row is looked up like every other view: a missing id makes ButterKnife throw
    // with the quoted field name. onBindViewHolder later shows this divider only above the first
    // unused coupon.
    target.rlUnUseCouponLine = Utils.findRequiredViewAsType(source, R.id.rl_un_use_coupon_line, "field 'rlUnUseCouponLine'", RelativeLayout.class);
    target.tvUnUseCouponName = Utils.findRequiredViewAsType(source, R.id.tv_un_use_coupon_name, "field 'tvUnUseCouponName'", TextView.class);
    target.tvUnUseCouponAvailDate = Utils.findRequiredViewAsType(source, R.id.tv_un_use_coupon_avail_date, "field 'tvUnUseCouponAvailDate'", TextView.class);
    target.tvUnUseCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_un_use_coupon_rule, "field 'tvUnUseCouponRule'", TextView.class);
    target.tvUnUseCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_un_use_coupon_amount, "field 'tvUnUseCouponAmount'", TextView.class);
    target.tvUnUseCouponMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_un_use_coupon_min_amount, "field 'tvUnUseCouponMinAmount'", TextView.class);
    target.tvUnUseLabelCouponUseCase = Utils.findRequiredViewAsType(source, R.id.tv_un_use_label_coupon_use_case, "field 'tvUnUseLabelCouponUseCase'", TextView.class);
    target.rlUnUseCoupon = Utils.findRequiredViewAsType(source, R.id.rl_un_use_coupon, "field 'rlUnUseCoupon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCouponAdapter.UnUseViewHolder target = this.target;
    // A second call throws, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so the holder keeps none of
    // the row's views.
    target.rlUnUseCouponLine = null;
    target.tvUnUseCouponName = null;
    target.tvUnUseCouponAvailDate = null;
    target.tvUnUseCouponRule = null;
    target.tvUnUseCouponAmount = null;
    target.tvUnUseCouponMinAmount = null;
    target.tvUnUseLabelCouponUseCase = null;
    target.rlUnUseCoupon = null;
  }
}
