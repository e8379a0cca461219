/*
 * Fills CouponRuleActivity's three view fields from the inflated layout in the constructor and
 * nulls them in unbind. No click listeners are wired, so this class keeps no view references of
 * its own.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

/**
 * Binds the toolbar and the two text sections of CouponRuleActivity.
 */
public class CouponRuleActivity_ViewBinding implements Unbinder {
  private CouponRuleActivity target;

  public CouponRuleActivity_ViewBinding(CouponRuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvCouponRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule_content, "field 'tvCouponRuleContent'", TextView.class);
    target.tvCouponNotesContent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_notes_content, "field 'tvCouponNotesContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponRuleActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCouponRuleContent = null;
    target.tvCouponNotesContent = null;
  }
}
