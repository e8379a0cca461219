/*
 * Connects WalletActivity's annotated fields to views in the inflated layout by id, and routes
 * clicks from seven views to its onViewClicked. The constructor looks up each view and type-checks
 * it, and fails at once if a required view is absent. The three summary cards each fill a field
 * and get a click listener, while the add-card button and the three detail links only get
 * listeners. Each clickable view is also kept in a field here, so that unbind, which may run only
 * once, can detach the listeners and clear every field it set on the activity.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WalletActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the add-card button and
   * the detail links are reachable through these fields alone.
   */
  private View viewMoney;

  private View viewRoomCoupon;

  private View viewWalletPoint;

  private View viewAddBankCard;

  private View viewCardAccountDetail;

  private View viewPointCheckDetail;

  private View viewJianCheckDetail;

  /**
   * Every lookup uses a findRequired method, which throws IllegalStateException naming the field
   * or method from the description string when the id is missing from source. A layout change
   * therefore fails here rather than as a later null.
   */
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so it is stored in its own
    // field before the next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvPointAmount = Utils.findRequiredViewAsType(source, R.id.tv_point_amount, "field 'tvPointAmount'", TextView.class);
    target.tvPointAmountDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_point_amount_detail2, "field 'tvPointAmountDetail2'", TextView.class);
    target.tvPointAmountZc = Utils.findRequiredViewAsType(source, R.id.tv_point_amount_zc, "field 'tvPointAmountZc'", TextView.class);
    target.tvPointAmountDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_point_amount_detail3, "field 'tvPointAmountDetail3'", TextView.class);
    // Looked up as a plain View first because the same object needs a listener as well as the
    // typed field; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_wallet_point, "field 'llWalletPoint' and method 'onViewClicked'");
    target.llWalletPoint = Utils.castView(view, R.id.ll_wallet_point, "field 'llWalletPoint'", LinearLayout.class);
    viewWalletPoint = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled; onViewClicked then applies its own fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRoomCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_room_coupon_amount, "field 'tvRoomCouponAmount'", TextView.class);
    target.tvRoomCouponAmountDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_room_coupon_amount_detail2, "field 'tvRoomCouponAmountDetail2'", TextView.class);
    target.tvRoomCouponAmountDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_room_coupon_amount_detail3, "field 'tvRoomCouponAmountDetail3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_room_coupon, "field 'llRoomCoupon' and method 'onViewClicked'");
    target.llRoomCoupon = Utils.castView(view, R.id.ll_room_coupon, "field 'llRoomCoupon'", LinearLayout.class);
    viewRoomCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'tvMoneyAmount'", TextView.class);
    target.tvMoneyAmountDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_detail2, "field 'tvMoneyAmountDetail2'", TextView.class);
    target.tvMoneyAmountDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_detail3, "field 'tvMoneyAmountDetail3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    viewMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id and the field name differ; the field receives whatever ViewPager has this id.
    target.vpCreditCard = Utils.findRequiredViewAsType(source, R.id.vp_hot_hotels, "field 'vpCreditCard'", ViewPager.class);
    target.ivWalletPoint = Utils.findRequiredViewAsType(source, R.id.iv_wallet_point, "field 'ivWalletPoint'", ImageView.class);
    target.ivRoomCoupon = Utils.findRequiredViewAsType(source, R.id.iv_room_coupon, "field 'ivRoomCoupon'", ImageView.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llWalletPointHeader = Utils.findRequiredViewAsType(source, R.id.ll_wallet_point_header, "field 'llWalletPointHeader'", LinearLayout.class);
    target.llRoomHeader = Utils.findRequiredViewAsType(source, R.id.ll_room_header, "field 'llRoomHeader'", LinearLayout.class);
    target.llMoneyHeader = Utils.findRequiredViewAsType(source, R.id.ll_money_header, "field 'llMoneyHeader'", LinearLayout.class);
    target.tvNoBankCard = Utils.findRequiredViewAsType(source, R.id.tv_no_bank_card, "field 'tvNoBankCard'", TextView.class);
    target.tvMoneyAmountMillionRechargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_million_recharge_balance, "field 'tvMoneyAmountMillionRechargeBalance'", TextView.class);
    target.tvMoneyAmountXianBalance = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_xian_balance, "field 'tvMoneyAmountXianBalance'", TextView.class);
    target.tvMoneyAmountConsumableBalance = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_consumable_balance, "field 'tvMoneyAmountConsumableBalance'", TextView.class);
    // This button gets no field on the activity; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_add_bank_card, "method 'onViewClicked'");
    viewAddBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_account_detail, "method 'onViewClicked'");
    viewCardAccountDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point_check_detail, "method 'onViewClicked'");
    viewPointCheckDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jian_check_detail, "method 'onViewClicked'");
    viewJianCheckDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, since target is already null by then.
   */
  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its view references; any later code that uses
    // them gets null.
    target.toolbar = null;
    target.tvPointAmount = null;
    target.tvPointAmountDetail2 = null;
    target.tvPointAmountZc = null;
    target.tvPointAmountDetail3 = null;
    target.llWalletPoint = null;
    target.tvRoomCouponAmount = null;
    target.tvRoomCouponAmountDetail2 = null;
    target.tvRoomCouponAmountDetail3 = null;
    target.llRoomCoupon = null;
    target.tvMoneyAmount = null;
    target.tvMoneyAmountDetail2 = null;
    target.tvMoneyAmountDetail3 = null;
    target.llMoney = null;
    target.vpCreditCard = null;
    target.ivWalletPoint = null;
    target.ivRoomCoupon = null;
    target.ivMoney = null;
    target.llParent = null;
    target.llWalletPointHeader = null;
    target.llRoomHeader = null;
    target.llMoneyHeader = null;
    target.tvNoBankCard = null;
    target.tvMoneyAmountMillionRechargeBalance = null;
    target.tvMoneyAmountXianBalance = null;
    target.tvMoneyAmountConsumableBalance = null;

    // Listeners are removed so these views no longer call back into the activity once the bindings
    // are cleared.
    viewWalletPoint.setOnClickListener(null);
    viewWalletPoint = null;
    viewRoomCoupon.setOnClickListener(null);
    viewRoomCoupon = null;
    viewMoney.setOnClickListener(null);
    viewMoney = null;
    viewAddBankCard.setOnClickListener(null);
    viewAddBankCard = null;
    viewCardAccountDetail.setOnClickListener(null);
    viewCardAccountDetail = null;
    viewPointCheckDetail.setOnClickListener(null);
    viewPointCheckDetail = null;
    viewJianCheckDetail.setOnClickListener(null);
    viewJianCheckDetail = null;
  }
}
