/*
 * Connects the contract detail activity to its inflated layout. The constructor finds each view by
 * resource id in the given root, casts it to the field's type and stores it on the activity, and
 * it wires the renew-contract button to the activity's onViewClicked. unbind reverses this by
 * nulling every field and detaching that click listener. It must come after the constructor and
 * can run only once per binding, because a second call throws.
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

/**
 * Holds the activity only between construction and unbind; a non-null target field is the sign
 * that the bindings are still live.
 */
public class XfcBContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a repeated unbind finds null and
   * throws instead of clearing twice.
   */
  private XfcBContractDetailActivity target;

  /**
   * Kept only so unbind can take the click listener back off the renew button, because the
   * activity's btnRenewContract field is nulled before that point.
   */
  private View renewButtonView;

  public XfcBContractDetailActivity_ViewBinding(XfcBContractDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout, or of another type, makes the
    // library throw with the quoted field name, so layout ids and field types must change
    // together.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContractStartDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
    target.tvSignArea = Utils.findRequiredViewAsType(source, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
    target.tvEntrustedYear = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_year, "field 'tvEntrustedYear'", TextView.class);
    target.tvLeaseTermYear = Utils.findRequiredViewAsType(source, R.id.tv_lease_term_year, "field 'tvLeaseTermYear'", TextView.class);
    target.tvEntrustedEndDate = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_end_date, "field 'tvEntrustedEndDate'", TextView.class);
    target.tvLeaseEndDate = Utils.findRequiredViewAsType(source, R.id.tv_lease_end_date, "field 'tvLeaseEndDate'", TextView.class);
    target.tvFloorRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_floor_room_num, "field 'tvFloorRoomNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTotalRentMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_rent_money, "field 'tvTotalRentMoney'", TextView.class);
    target.tvTotalAnnualRevenue = Utils.findRequiredViewAsType(source, R.id.tv_total_annual_revenue, "field 'tvTotalAnnualRevenue'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tvLeftContent'", TextView.class);
    target.tvFreezeContent = Utils.findRequiredViewAsType(source, R.id.tv_freeze_content, "field 'tvFreezeContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvDisplayPic = Utils.findRequiredViewAsType(source, R.id.rv_display_pic, "field 'rvDisplayPic'", RecyclerView.class);
    // The renew button is looked up once and used for both the field and the click wiring; the
    // description names both uses, so a failure message points at each.
    View view = Utils.findRequiredView(source, R.id.btn_renew_contract, "field 'btnRenewContract' and method 'onViewClicked'");
    target.btnRenewContract = Utils.castView(view, R.id.btn_renew_contract, "field 'btnRenewContract'", Button.class);
    renewButtonView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor parameter, not the field, so the call still reaches the activity
        // after unbind nulls the field; only removing the listener stops it.
        target.onViewClicked();
      }
    });
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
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
    XfcBContractDetailActivity target = this.target;
    // Copying the field to a local and checking it first makes a second unbind fail with a clear
    // message rather than a null dereference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the views be released while the activity object lives on;
    // any activity code that reads these fields after unbind sees null.
    target.toolbar = null;
    target.tvRejectReason = null;
    target.tvContractType = null;
    target.tvContractStatus = null;
    target.tvContractNum = null;
    target.tvName = null;
    target.tvContractStartDate = null;
    target.tvSignArea = null;
    target.tvEntrustedYear = null;
    target.tvLeaseTermYear = null;
    target.tvEntrustedEndDate = null;
    target.tvLeaseEndDate = null;
    target.tvFloorRoomNum = null;
    target.tvArea = null;
    target.tvTotalRentMoney = null;
    target.tvTotalAnnualRevenue = null;
    target.tvGiftContent = null;
    target.tvLeftContent = null;
    target.tvFreezeContent = null;
    target.tvRemark = null;
    target.rvDisplayPic = null;
    target.btnRenewContract = null;
    target.llOperation = null;
    target.tvPayType = null;
    target.tvTransferContractFromMember = null;
    target.tvTransferContractFrom = null;
    target.llTransferContractFrom = null;
    target.tvChangeNameFromMember = null;
    target.tvChangeNameFrom = null;
    target.llChangeNameFrom = null;

    // Detaches the listener from the saved button view so the button no longer holds the inner
    // class that refers to the activity.
    renewButtonView.setOnClickListener(null);
    renewButtonView = null;
  }
}
