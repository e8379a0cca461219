/*
 * Wires CommonContractDetailActivity's view fields to the views in its layout and sends taps on
 * the renew-contract button to the activity's onViewClicked. The constructor looks up each view in
 * source by resource id and assigns it straight into the target's fields, so the layout must
 * contain every listed id with a matching view class. unbind reverses this by clearing every field
 * and the button's listener, and it may run only once per binding.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class CommonContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private CommonContractDetailActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view that received it, because
   * target.btnRenewContract is nulled before the listener is removed.
   */
  private View viewBtnRenewContract;

  public CommonContractDetailActivity_ViewBinding(final CommonContractDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong class fails with an exception
    // whose message carries the quoted description. Renaming a layout id or a field therefore
    // means updating both the id and this string.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'tvContractNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    target.tvSignArea = Utils.findRequiredViewAsType(source, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
    target.tvMemberEligibleFee = Utils.findRequiredViewAsType(source, R.id.tv_member_eligible_fee, "field 'tvMemberEligibleFee'", TextView.class);
    target.tvAnnualIncomeIncludeXian = Utils.findRequiredViewAsType(source, R.id.tv_annual_income_include_xian, "field 'tvAnnualIncomeIncludeXian'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tvLeftContent'", TextView.class);
    target.tvFreezeContent = Utils.findRequiredViewAsType(source, R.id.tv_freeze_content, "field 'tvFreezeContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    target.rvDisplayPic = Utils.findRequiredViewAsType(source, R.id.rv_display_pic, "field 'rvDisplayPic'", RecyclerView.class);
    // The button is fetched as a plain View first, so one reference serves both the typed field
    // and the click listener. Its description names the method as well because both depend on this
    // id.
    view = Utils.findRequiredView(source, R.id.btn_renew_contract, "field 'btnRenewContract' and method 'onViewClicked'");
    target.btnRenewContract = Utils.castView(view, R.id.btn_renew_contract, "field 'btnRenewContract'", Button.class);
    viewBtnRenewContract = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after an accepted
    // one, so rapid taps reach onViewClicked once. The anonymous class captures target, which is
    // why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.tvHasXiAnRebate = Utils.findRequiredViewAsType(source, R.id.tv_has_xi_an_rebate, "field 'tvHasXiAnRebate'", TextView.class);
    target.llHasXiAnRebate = Utils.findRequiredViewAsType(source, R.id.ll_has_xi_an_rebate, "field 'llHasXiAnRebate'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTransferContractFromMember = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from_member, "field 'tvTransferContractFromMember'", TextView.class);
    target.tvTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from, "field 'tvTransferContractFrom'", TextView.class);
    target.llTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.ll_transfer_contract_from, "field 'llTransferContractFrom'", LinearLayout.class);
    target.tvChangeNameFromMember = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from_member, "field 'tvChangeNameFromMember'", TextView.class);
    target.tvChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from, "field 'tvChangeNameFrom'", TextView.class);
    target.llChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.ll_change_name_from, "field 'llChangeNameFrom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonContractDetailActivity target = this.target;
    // A second unbind throws instead of silently succeeding. The target is copied to a local and
    // the field nulled before the view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvContractType = null;
    target.tvContractStatus = null;
    target.tvContractNo = null;
    target.tvName = null;
    target.tvContractTime = null;
    target.tvSignArea = null;
    target.tvMemberEligibleFee = null;
    target.tvAnnualIncomeIncludeXian = null;
    target.tvGiftContent = null;
    target.tvLeftContent = null;
    target.tvFreezeContent = null;
    target.tvRemark = null;
    target.tvRejectReason = null;
    target.rvDisplayPic = null;
    target.btnRenewContract = null;
    target.llOperation = null;
    target.tvHasXiAnRebate = null;
    target.llHasXiAnRebate = null;
    target.tvPayType = null;
    target.tvTransferContractFromMember = null;
    target.tvTransferContractFrom = null;
    target.llTransferContractFrom = null;
    target.tvChangeNameFromMember = null;
    target.tvChangeNameFrom = null;
    target.llChangeNameFrom = null;

    // Removing the listener drops the button's last path back to the activity through the captured
    // target.
    viewBtnRenewContract.setOnClickListener(null);
    viewBtnRenewContract = null;
  }
}
