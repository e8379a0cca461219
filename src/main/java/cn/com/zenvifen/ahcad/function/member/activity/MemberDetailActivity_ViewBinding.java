/*
 * Connects the views in the member detail layout to fields of MemberDetailActivity and sends
 * clicks on seven of them to its onViewClicked(View) handler. The constructor looks up each view
 * under the given root, stores it in the activity, and attaches a click listener where one is
 * needed. It also keeps its own reference to every clickable view. unbind reverses all of this
 * once: it nulls the activity's fields, detaches the listeners, and drops its own references.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, so a second unbind call can be
   * detected.
   */
  private MemberDetailActivity target;

  /**
   * The seven clickable views are also held here, two of them only here, so unbind can remove
   * their listeners after the activity's fields have been nulled.
   */
  private View rlMemberCardView;

  private View rlMemberContractView;

  private View rlMemberOrderView;

  private View rlMemberWalletView;

  private View btnAddContractView;

  private View btnBookRoomView;

  private View tvCallPhoneView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the quoted
   * description names the field or method in the error message.
   */
  public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.ivMemberBg = Utils.findRequiredViewAsType(source, R.id.iv_member_bg, "field 'ivMemberBg'", ImageView.class);
    target.sdvMember = Utils.findRequiredViewAsType(source, R.id.sdv_member, "field 'sdvMember'", SimpleDraweeView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMemberTypeName = Utils.findRequiredViewAsType(source, R.id.tv_member_type_name, "field 'tvMemberTypeName'", TextView.class);
    target.tvInvestTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_invest_total_money, "field 'tvInvestTotalMoney'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    // Lookup and cast are separate steps so the same View object can be stored as the typed field
    // and also given a click listener; the card, contract, order, wallet and add-contract views
    // all follow this pattern.
    view = Utils.findRequiredView(source, R.id.rl_member_card, "field 'rlMemberCard' and method 'onViewClicked'");
    target.rlMemberCard = Utils.castView(view, R.id.rl_member_card, "field 'rlMemberCard'", RelativeLayout.class);
    rlMemberCardView = view;
    // Each clickable view passes itself to the single onViewClicked(View) handler, so one method
    // serves all seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_contract, "field 'rlMemberContract' and method 'onViewClicked'");
    target.rlMemberContract = Utils.castView(view, R.id.rl_member_contract, "field 'rlMemberContract'", RelativeLayout.class);
    rlMemberContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_order, "field 'rlMemberOrder' and method 'onViewClicked'");
    target.rlMemberOrder = Utils.castView(view, R.id.rl_member_order, "field 'rlMemberOrder'", RelativeLayout.class);
    rlMemberOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_wallet, "field 'rlMemberWallet' and method 'onViewClicked'");
    target.rlMemberWallet = Utils.castView(view, R.id.rl_member_wallet, "field 'rlMemberWallet'", RelativeLayout.class);
    rlMemberWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_contract, "field 'btnAddContract' and method 'onViewClicked'");
    target.btnAddContract = Utils.castView(view, R.id.btn_add_contract, "field 'btnAddContract'", Button.class);
    btnAddContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIcCardNum = Utils.findRequiredViewAsType(source, R.id.tv_ic_card_num, "field 'tvIcCardNum'", TextView.class);
    // The book-room and call-phone views get no field in the activity; the fields in this class
    // are the only references to them.
    view = Utils.findRequiredView(source, R.id.btn_book_room, "method 'onViewClicked'");
    btnBookRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onViewClicked'");
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberDetailActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llOperation = null;
    target.ivMemberBg = null;
    target.sdvMember = null;
    target.tvMemberName = null;
    target.tvSex = null;
    target.tvMemberTypeName = null;
    target.tvInvestTotalMoney = null;
    target.tvMemberPhone = null;
    target.rlMemberCard = null;
    target.rlMemberContract = null;
    target.rlMemberOrder = null;
    target.rlMemberWallet = null;
    target.btnAddContract = null;
    target.tvIcCardNum = null;

    // Listeners are removed through the fields in this class, because the activity's own fields
    // are already null at this point and two of these views have no activity field at all.
    rlMemberCardView.setOnClickListener(null);
    rlMemberCardView = null;
    rlMemberContractView.setOnClickListener(null);
    rlMemberContractView = null;
    rlMemberOrderView.setOnClickListener(null);
    rlMemberOrderView = null;
    rlMemberWalletView.setOnClickListener(null);
    rlMemberWalletView = null;
    btnAddContractView.setOnClickListener(null);
    btnAddContractView = null;
    btnBookRoomView.setOnClickListener(null);
    btnBookRoomView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
  }
}
