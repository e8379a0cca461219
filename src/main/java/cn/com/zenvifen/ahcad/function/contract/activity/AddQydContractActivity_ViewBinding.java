/*
 * Finds the form views of AddQydContractActivity under a root view, assigns them to the activity's
 * fields, and hooks nine of them to its click handler. unbind reverses that. Construction runs
 * every lookup in order, and any missing or mistyped view throws. Views that accept clicks are
 * stored twice: once in the activity, and once untyped here. The untyped copy lets unbind remove
 * their debouncing listeners after the activity's fields are nulled. A binding can be unbound
 * once; nulling target on the first call is what makes any further call throw.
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
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class AddQydContractActivity_ViewBinding implements Unbinder {
  /**
   * Target of all assignments and listener callbacks. Null after unbind, which is the sole check
   * against a second call.
   */
  private AddQydContractActivity target;

  /**
   * Kept only for unbind to call setOnClickListener(null) on. Each view* field here pairs with one
   * listener set in the constructor.
   */
  private View viewTvBankCard;

  private View viewTvContractRevenueType;

  private View viewTvSignArea;

  private View viewTvContractStartDate;

  private View viewTvContractYear;

  private View viewTvPayType;

  private View viewBtnAdd;

  private View viewTvMemberInfoEdit;

  private View viewTvPreviewTransferResult;

  /**
   * Every id looked up must exist under source with the expected type. Otherwise the Utils call
   * throws, and its message carries the quoted field or method description.
   */
  public AddQydContractActivity_ViewBinding(final AddQydContractActivity target, View source) {
    this.target = target;

    // Holds the current clickable view between lookup, cast, handle store and listener setup.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvCertificateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type_name, "field 'tvCertificateTypeName'", TextView.class);
    target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", TextView.class);
    target.tvPostcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tvPostcode'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvIcCardNum = Utils.findRequiredViewAsType(source, R.id.tv_ic_card_num, "field 'tvIcCardNum'", TextView.class);
    // A clickable view is found untyped and then cast, so the same instance lands in the activity
    // field and in viewTvBankCard. A non-TextView fails in castView.
    view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard' and method 'onViewClicked'");
    target.tvBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    viewTvBankCard = view;
    // The listener keeps the captured target alive through the view until unbind clears it. Its
    // debouncing base drops a click that arrives before the re-enable it posted has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same onViewClicked. The passed view is what distinguishes
        // the clicked source.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_revenue_type, "field 'tvContractRevenueType' and method 'onViewClicked'");
    target.tvContractRevenueType = Utils.castView(view, R.id.tv_contract_revenue_type, "field 'tvContractRevenueType'", TextView.class);
    viewTvContractRevenueType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_area, "field 'tvSignArea' and method 'onViewClicked'");
    target.tvSignArea = Utils.castView(view, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
    viewTvSignArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_start_date, "field 'tvContractStartDate' and method 'onViewClicked'");
    target.tvContractStartDate = Utils.castView(view, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
    viewTvContractStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_contract_year takes clicks, while tv_contract_end_date just below is bound for display
    // only, with no handle or listener.
    view = Utils.findRequiredView(source, R.id.tv_contract_year, "field 'tvContractYear' and method 'onViewClicked'");
    target.tvContractYear = Utils.castView(view, R.id.tv_contract_year, "field 'tvContractYear'", TextView.class);
    viewTvContractYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContractEndDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_end_date, "field 'tvContractEndDate'", TextView.class);
    target.etMemberEligibleFee = Utils.findRequiredViewAsType(source, R.id.et_member_eligible_fee, "field 'etMemberEligibleFee'", TrimEditText.class);
    target.etContractRemark = Utils.findRequiredViewAsType(source, R.id.et_contract_remark, "field 'etContractRemark'", TrimEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    viewTvPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This run of totals, rebates and percentage inputs is bound by type only. None take clicks,
    // so unbind just nulls their fields.
    target.tvInvestmentPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_investment_principal, "field 'tvInvestmentPrincipal'", TextView.class);
    target.tvTotalAnnualRevenue = Utils.findRequiredViewAsType(source, R.id.tv_total_annual_revenue, "field 'tvTotalAnnualRevenue'", TextView.class);
    target.tvBankRebate = Utils.findRequiredViewAsType(source, R.id.tv_bank_rebate, "field 'tvBankRebate'", TextView.class);
    target.tvXianRebate = Utils.findRequiredViewAsType(source, R.id.tv_xian_rebate, "field 'tvXianRebate'", TextView.class);
    target.etAnnualOffSeasonGiftDian = Utils.findRequiredViewAsType(source, R.id.et_annual_off_season_gift_dian, "field 'etAnnualOffSeasonGiftDian'", TrimEditText.class);
    target.tvTotalOffSeasonGiftDian = Utils.findRequiredViewAsType(source, R.id.tv_total_off_season_gift_dian, "field 'tvTotalOffSeasonGiftDian'", TextView.class);
    target.etAnnualPeakSeasonGiftDian = Utils.findRequiredViewAsType(source, R.id.et_annual_peak_season_gift_dian, "field 'etAnnualPeakSeasonGiftDian'", TrimEditText.class);
    target.etBankSharePercent = Utils.findRequiredViewAsType(source, R.id.et_bank_share_percent, "field 'etBankSharePercent'", TrimEditText.class);
    target.etXianRebatePercent = Utils.findRequiredViewAsType(source, R.id.et_xian_rebate_percent, "field 'etXianRebatePercent'", TrimEditText.class);
    target.llSelfRebatePercent = Utils.findRequiredViewAsType(source, R.id.ll_self_rebate_percent, "field 'llSelfRebatePercent'", LinearLayout.class);
    // btn_add uses the same two-step lookup; castView requires a Button here.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvUploadPic is the final field binding; the remaining two views take clicks but have no
    // field in the activity.
    target.rvUploadPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic, "field 'rvUploadPic'", RecyclerView.class);
    // Click-only binding: nothing in the activity points to this view. viewTvMemberInfoEdit is
    // therefore the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_member_info_edit, "method 'onViewClicked'");
    viewTvMemberInfoEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding for tv_preview_transfer_result, handled the same way.
    view = Utils.findRequiredView(source, R.id.tv_preview_transfer_result, "method 'onViewClicked'");
    viewTvPreviewTransferResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the field clears after this.target is set to
    // null.
    AddQydContractActivity target = this.target;
    // Throws on a second unbind rather than calling setOnClickListener on handles that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so even a failure further down leaves this binding marked as cleared.
    this.target = null;

    // Clears exactly the fields the constructor assigned, dropping the activity's references to
    // the bound views.
    target.toolbar = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvCertificateTypeName = null;
    target.tvCertificateNum = null;
    target.tvPostcode = null;
    target.tvUserAddress = null;
    target.tvIcCardNum = null;
    target.tvBankCard = null;
    target.tvContractRevenueType = null;
    target.tvSignArea = null;
    target.tvContractNum = null;
    target.tvContractStartDate = null;
    target.tvContractYear = null;
    target.tvContractEndDate = null;
    target.etMemberEligibleFee = null;
    target.etContractRemark = null;
    target.tvPayType = null;
    target.tvInvestmentPrincipal = null;
    target.tvTotalAnnualRevenue = null;
    target.tvBankRebate = null;
    target.tvXianRebate = null;
    target.etAnnualOffSeasonGiftDian = null;
    target.tvTotalOffSeasonGiftDian = null;
    target.etAnnualPeakSeasonGiftDian = null;
    target.etBankSharePercent = null;
    target.etXianRebatePercent = null;
    target.llSelfRebatePercent = null;
    target.btnAdd = null;
    target.rvUploadPic = null;

    // Removing each listener drops the captured target from the view, and nulling the handle drops
    // the view from this binding. This assumes the constructor completed, since none of the
    // handles are null-checked.
    viewTvBankCard.setOnClickListener(null);
    viewTvBankCard = null;
    viewTvContractRevenueType.setOnClickListener(null);
    viewTvContractRevenueType = null;
    viewTvSignArea.setOnClickListener(null);
    viewTvSignArea = null;
    viewTvContractStartDate.setOnClickListener(null);
    viewTvContractStartDate = null;
    viewTvContractYear.setOnClickListener(null);
    viewTvContractYear = null;
    viewTvPayType.setOnClickListener(null);
    viewTvPayType = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewTvMemberInfoEdit.setOnClickListener(null);
    viewTvMemberInfoEdit = null;
    viewTvPreviewTransferResult.setOnClickListener(null);
    viewTvPreviewTransferResult = null;
  }
}
