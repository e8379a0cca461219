/*
 * Looks up the views of a contract form under a root view, stores them in
 * AddHouseContractActivity's fields, and routes clicks on nine of them to the activity, then
 * undoes all of this on request. The constructor does the lookups in one pass: each id is found,
 * its type is checked and it is assigned. Clickable views also get a debouncing listener and a
 * private handle in this binding. unbind uses those handles to detach the listeners after nulling
 * the activity's fields. unbind works once per binding; the cleared target reference is what marks
 * it as used.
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

public class AddHouseContractActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set in the constructor and nulled by unbind, so
   * null here means the bindings are already cleared.
   */
  private AddHouseContractActivity target;

  /**
   * Untyped handle to a clicked view, kept only so unbind can remove its listener. Every view*
   * field below follows the same pattern.
   */
  private View viewTvBankCard;

  private View viewTvContractRevenueType;

  private View viewTvSignArea;

  private View viewTvContractStartDate;

  private View viewTvEntrustedYear;

  private View viewTvPayType;

  private View viewBtnAdd;

  private View viewTvMemberInfoEdit;

  private View viewTvPreviewTransferResult;

  /**
   * source must contain every id looked up here. A missing id or a view of the wrong type throws
   * during construction, and the quoted description string is what that exception names. Fields
   * assigned before the failing lookup stay assigned.
   */
  public AddHouseContractActivity_ViewBinding(final AddHouseContractActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvCertificateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type_name, "field 'tvCertificateTypeName'", TextView.class);
    target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", TextView.class);
    target.tvPostcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tvPostcode'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.llMemberInfo = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'llMemberInfo'", LinearLayout.class);
    target.tvIcCardNum = Utils.findRequiredViewAsType(source, R.id.tv_ic_card_num, "field 'tvIcCardNum'", TextView.class);
    // A view that takes clicks is found untyped first and cast separately. One lookup then serves
    // the typed field, the stored handle and the listener, and castView fails if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard' and method 'onViewClicked'");
    target.tvBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    viewTvBankCard = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind detaches it. The debouncing base ignores a second click that arrives before its
    // posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each source passes itself in, so a single onViewClicked serves all nine listeners; the
        // view argument is the only thing telling them apart here.
        target.onViewClicked(v);
      }
    });
    target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'llCardInfo'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_entrusted_year, "field 'tvEntrustedYear' and method 'onViewClicked'");
    target.tvEntrustedYear = Utils.castView(view, R.id.tv_entrusted_year, "field 'tvEntrustedYear'", TextView.class);
    viewTvEntrustedYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display text views and TrimEditText inputs bound by type alone get no listener. They
    // therefore need no handle for unbind.
    target.tvEntrustedEndDate = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_end_date, "field 'tvEntrustedEndDate'", TextView.class);
    target.etFloorRoomNum = Utils.findRequiredViewAsType(source, R.id.et_floor_room_num, "field 'etFloorRoomNum'", TrimEditText.class);
    target.etRoomArea = Utils.findRequiredViewAsType(source, R.id.et_room_area, "field 'etRoomArea'", TrimEditText.class);
    target.etTotalMoney = Utils.findRequiredViewAsType(source, R.id.et_total_money, "field 'etTotalMoney'", TrimEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    viewTvPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContractRemark = Utils.findRequiredViewAsType(source, R.id.et_contract_remark, "field 'etContractRemark'", TrimEditText.class);
    target.llContractInfo = Utils.findRequiredViewAsType(source, R.id.ll_contract_info, "field 'llContractInfo'", LinearLayout.class);
    target.tvInvestmentPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_investment_principal, "field 'tvInvestmentPrincipal'", TextView.class);
    target.etFourthYearBankShare = Utils.findRequiredViewAsType(source, R.id.et_fourth_year_bank_share, "field 'etFourthYearBankShare'", TrimEditText.class);
    target.etFifthYearBankShare = Utils.findRequiredViewAsType(source, R.id.et_fifth_year_bank_share, "field 'etFifthYearBankShare'", TrimEditText.class);
    target.etAnnualOffSeasonGiftDian = Utils.findRequiredViewAsType(source, R.id.et_annual_off_season_gift_dian, "field 'etAnnualOffSeasonGiftDian'", TrimEditText.class);
    target.llServiceSettlementInfo = Utils.findRequiredViewAsType(source, R.id.ll_service_settlement_info, "field 'llServiceSettlementInfo'", LinearLayout.class);
    // btn_add goes through the same find, cast, store and listen steps, with the cast checking for
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvUploadPic is the last field binding; the two bindings after it exist only for clicks.
    target.rvUploadPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic, "field 'rvUploadPic'", RecyclerView.class);
    // Bound for its click alone, so the activity gets no field for this view. viewTvMemberInfoEdit
    // is the only reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.tv_member_info_edit, "method 'onViewClicked'");
    viewTvMemberInfoEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only binding, for tv_preview_transfer_result.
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
    // Copied to a local so the field clears below still reach the activity after this.target is
    // nulled.
    AddHouseContractActivity target = this.target;
    // A repeated unbind fails here before touching any view, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call is refused even if a step below throws.
    this.target = null;

    // Nulling each field removes the activity's references to the bound views; the list matches
    // the fields assigned in the constructor one for one.
    target.toolbar = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvCertificateTypeName = null;
    target.tvCertificateNum = null;
    target.tvPostcode = null;
    target.tvUserAddress = null;
    target.llMemberInfo = null;
    target.tvIcCardNum = null;
    target.tvBankCard = null;
    target.llCardInfo = null;
    target.tvContractRevenueType = null;
    target.tvSignArea = null;
    target.tvContractNum = null;
    target.tvContractStartDate = null;
    target.tvEntrustedYear = null;
    target.tvEntrustedEndDate = null;
    target.etFloorRoomNum = null;
    target.etRoomArea = null;
    target.etTotalMoney = null;
    target.tvPayType = null;
    target.etContractRemark = null;
    target.llContractInfo = null;
    target.tvInvestmentPrincipal = null;
    target.etFourthYearBankShare = null;
    target.etFifthYearBankShare = null;
    target.etAnnualOffSeasonGiftDian = null;
    target.llServiceSettlementInfo = null;
    target.btnAdd = null;
    target.rvUploadPic = null;

    // Detaching each listener breaks the view-to-activity link held through the captured target.
    // Nulling the handles leaves the binding holding no views. There is no null check, so this
    // relies on the constructor having finished.
    viewTvBankCard.setOnClickListener(null);
    viewTvBankCard = null;
    viewTvContractRevenueType.setOnClickListener(null);
    viewTvContractRevenueType = null;
    viewTvSignArea.setOnClickListener(null);
    viewTvSignArea = null;
    viewTvContractStartDate.setOnClickListener(null);
    viewTvContractStartDate = null;
    viewTvEntrustedYear.setOnClickListener(null);
    viewTvEntrustedYear = null;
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
