/*
 * Binds the payment screen's widgets from a root view into the fields of an OrderPayActivity and
 * sends clicks on nine views to its single onViewClicked(View) handler. The constructor does all
 * lookups and listener setup at once. It keeps each clickable view in a private field so that
 * unbind can later detach its listener. unbind then clears the activity's view fields and those
 * listeners. It can run only once per binding, and a second call throws.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

/**
 * Each clickable view is looked up once, stored where a field exists, and kept here for unbind.
 * Views that are only displayed are just assigned to the activity.
 */
public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks a binding that has already
   * been cleared.
   */
  private OrderPayActivity target;

  /**
   * This field and the next eight hold exactly the views that got a click listener, because unbind
   * must reach them after the activity's own fields have been nulled.
   */
  private View rlBulletJianView;

  private View rlBulletDianQuanyiView;

  private View rlBulletDianXiaofeiView;

  private View rlCouponView;

  private View llCbBulletJianView;

  private View llCbBulletDianQuanyiView;

  private View llCbBulletDianXiaofeiView;

  /**
   * The ll_cb_bullet_money container is the clickable part of the money row, while rl_bullet_money
   * below is bound as a plain field with no listener.
   */
  private View llCbBulletMoneyView;

  /**
   * The submit button has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View btnSubmitOrderView;

  /**
   * Every lookup is a required one, and the quoted description string names the field or method in
   * the error raised when an id is missing or has the wrong type.
   */
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvCostPreviewContext = Utils.findRequiredViewAsType(source, R.id.tv_cost_preview_context, "field 'tvCostPreviewContext'", TextView.class);
    target.cbBulletJian = Utils.findRequiredViewAsType(source, R.id.cb_bullet_jian, "field 'cbBulletJian'", CheckBox.class);
    // One view serves as both a field and a click target, so it is found once, cast for the field,
    // and reused for the listener and for rlBulletJianView.
    view = Utils.findRequiredView(source, R.id.rl_bullet_jian, "field 'rlBulletJian' and method 'onViewClicked'");
    target.rlBulletJian = Utils.castView(view, R.id.rl_bullet_jian, "field 'rlBulletJian'", RelativeLayout.class);
    rlBulletJianView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled. Its enabled flag is shared by all such listeners, so two quick taps on
    // different rows call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbBulletDianQuanyi = Utils.findRequiredViewAsType(source, R.id.cb_bullet_dian_quanyi, "field 'cbBulletDianQuanyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_bullet_dian_quanyi, "field 'rlBulletDianQuanyi' and method 'onViewClicked'");
    target.rlBulletDianQuanyi = Utils.castView(view, R.id.rl_bullet_dian_quanyi, "field 'rlBulletDianQuanyi'", RelativeLayout.class);
    rlBulletDianQuanyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbBulletDianXiaofei = Utils.findRequiredViewAsType(source, R.id.cb_bullet_dian_xiaofei, "field 'cbBulletDianXiaofei'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_bullet_dian_xiaofei, "field 'rlBulletDianXiaofei' and method 'onViewClicked'");
    target.rlBulletDianXiaofei = Utils.castView(view, R.id.rl_bullet_dian_xiaofei, "field 'rlBulletDianXiaofei'", RelativeLayout.class);
    rlBulletDianXiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbBulletMoney = Utils.findRequiredViewAsType(source, R.id.cb_bullet_money, "field 'cbBulletMoney'", CheckBox.class);
    // This row is bound without a listener, because its taps are handled by ll_cb_bullet_money
    // further down.
    target.rlBulletMoney = Utils.findRequiredViewAsType(source, R.id.rl_bullet_money, "field 'rlBulletMoney'", RelativeLayout.class);
    target.tvNoAvailCoupon = Utils.findRequiredViewAsType(source, R.id.tv_no_avail_coupon, "field 'tvNoAvailCoupon'", TextView.class);
    target.tvCouponLabelAvailNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_label_avail_num, "field 'tvCouponLabelAvailNum'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPreviewPrice = Utils.findRequiredViewAsType(source, R.id.tv_preview_price, "field 'tvPreviewPrice'", TextView.class);
    target.tvPreviewJianAndPoint = Utils.findRequiredViewAsType(source, R.id.tv_preview_jian_and_point, "field 'tvPreviewJianAndPoint'", TextView.class);
    target.rlPreviewPrice = Utils.findRequiredViewAsType(source, R.id.rl_preview_price, "field 'rlPreviewPrice'", RelativeLayout.class);
    target.tvChoosePriceResult = Utils.findRequiredViewAsType(source, R.id.tv_choose_price_result, "field 'tvChoosePriceResult'", TextView.class);
    target.tvCouponResult = Utils.findRequiredViewAsType(source, R.id.tv_coupon_result, "field 'tvCouponResult'", TextView.class);
    target.rlChoosePrice = Utils.findRequiredViewAsType(source, R.id.rl_choose_price, "field 'rlChoosePrice'", RelativeLayout.class);
    // Bound only for its click, with no matching field on the activity. The handler tells this
    // view from the others by the id of the View it receives.
    view = Utils.findRequiredView(source, R.id.ll_cb_bullet_jian, "method 'onViewClicked'");
    llCbBulletJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cb_bullet_dian_quanyi, "method 'onViewClicked'");
    llCbBulletDianQuanyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cb_bullet_dian_xiaofei, "method 'onViewClicked'");
    llCbBulletDianXiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cb_bullet_money, "method 'onViewClicked'");
    llCbBulletMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "method 'onViewClicked'");
    btnSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches and drops each stored click view, leaving
   * neither side holding the other.
   */
  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind, or one after a failed constructor, finds target null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCostPreviewContext = null;
    target.cbBulletJian = null;
    target.rlBulletJian = null;
    target.cbBulletDianQuanyi = null;
    target.rlBulletDianQuanyi = null;
    target.cbBulletDianXiaofei = null;
    target.rlBulletDianXiaofei = null;
    target.cbBulletMoney = null;
    target.rlBulletMoney = null;
    target.tvNoAvailCoupon = null;
    target.tvCouponLabelAvailNum = null;
    target.tvCouponAmount = null;
    target.rlCoupon = null;
    target.tvPreviewPrice = null;
    target.tvPreviewJianAndPoint = null;
    target.rlPreviewPrice = null;
    target.tvChoosePriceResult = null;
    target.tvCouponResult = null;
    target.rlChoosePrice = null;

    // Each anonymous listener captures target, so removing it here stops the views from keeping
    // the activity reachable.
    rlBulletJianView.setOnClickListener(null);
    rlBulletJianView = null;
    rlBulletDianQuanyiView.setOnClickListener(null);
    rlBulletDianQuanyiView = null;
    rlBulletDianXiaofeiView.setOnClickListener(null);
    rlBulletDianXiaofeiView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    llCbBulletJianView.setOnClickListener(null);
    llCbBulletJianView = null;
    llCbBulletDianQuanyiView.setOnClickListener(null);
    llCbBulletDianQuanyiView = null;
    llCbBulletDianXiaofeiView.setOnClickListener(null);
    llCbBulletDianXiaofeiView = null;
    llCbBulletMoneyView.setOnClickListener(null);
    llCbBulletMoneyView = null;
    btnSubmitOrderView.setOnClickListener(null);
    btnSubmitOrderView = null;
  }
}
