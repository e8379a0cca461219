/*
 * Binds the toolbar, coupon RecyclerView and empty-state text of ChooseCouponActivity by id,
 * throwing if any is absent or of another class; unbind nulls the three fields and fails if called
 * twice.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class ChooseCouponActivity_ViewBinding implements Unbinder {
  private ChooseCouponActivity target;

  public ChooseCouponActivity_ViewBinding(ChooseCouponActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the guard above instead of running again.
    this.target = null;

    target.toolbar = null;
    target.rvCoupon = null;
    target.tvNoData = null;
  }
}
