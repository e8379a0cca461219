/*
 * Fills all thirty view fields of HouseContractDetailActivity from activity_house_contract_detail
 * by id and type, and connects the renew button to the activity's no-argument onViewClicked. Every
 * lookup is required. A missing id, or a view of another type, throws with the quoted field
 * description in its message. This includes ids of blocks the activity only hides, such as the
 * transfer-from and change-of-name rows, so dropping any of them from the layout breaks binding
 * when the screen starts. The lookups are independent, so their order does not matter.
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
 * Binds the views of HouseContractDetailActivity to its fields and wires the renew button; unbind()
 * reverses every assignment made here.
 */
public class HouseContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the top of unbind relies on that.
   */
  private HouseContractDetailActivity target;

  /**
   * The renew button again, held so unbind can still remove its listener after the activity's
   * field has been cleared.
   */
  private View viewRenewContract;

  public HouseContractDetailActivity_ViewBinding(final HouseContractDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContractStartDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
    target.tvSignArea = Utils.findRequiredViewAsType(source, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
    target.tvEntrustedYear = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_year, "field 'tvEntrustedYear'", TextView.class);
    target.tvEntrustedEndDate = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_end_date, "field 'tvEntrustedEndDate'", TextView.class);
    target.tvFloorRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_floor_room_num, "field 'tvFloorRoomNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvFourthYearBankShare = Utils.findRequiredViewAsType(source, R.id.tv_fourth_year_bank_share, "field 'tvFourthYearBankShare'", TextView.class);
    target.tvFifthYearBankShare = Utils.findRequiredViewAsType(source, R.id.tv_fifth_year_bank_share, "field 'tvFifthYearBankShare'", TextView.class);
    target.tvAnnualOffSeasonGiftDian = Utils.findRequiredViewAsType(source, R.id.tv_annual_off_season_gift_dian, "field 'tvAnnualOffSeasonGiftDian'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tvLeftContent'", TextView.class);
    target.tvFreezeContent = Utils.findRequiredViewAsType(source, R.id.tv_freeze_content, "field 'tvFreezeContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The picture grid is bound like the text views; initView sets its layout manager and adapter
    // after binding.
    target.rvDisplayPic = Utils.findRequiredViewAsType(source, R.id.rv_display_pic, "field 'rvDisplayPic'", RecyclerView.class);
    // Found as a plain View first, so the same object can both fill btnRenewContract and take the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_renew_contract, "field 'btnRenewContract' and method 'onViewClicked'");
    target.btnRenewContract = Utils.castView(view, R.id.btn_renew_contract, "field 'btnRenewContract'", Button.class);
    viewRenewContract = view;
    // Butter Knife's debouncing listener drops a tap that arrives before the main thread is done
    // with the previous one, before the activity's own isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tap is forwarded without the view, matching onViewClicked's empty parameter list.
        target.onViewClicked();
      }
    });
    // The operation bar that holds the renew button is bound after it; initListeners decides
    // whether the bar shows and adds its shadow.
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
    HouseContractDetailActivity target = this.target;
    // A second unbind throws here instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds its views.
    target.toolbar = null;
    target.tvRejectReason = null;
    target.tvContractType = null;
    target.tvContractStatus = null;
    target.tvContractNum = null;
    target.tvName = null;
    target.tvContractStartDate = null;
    target.tvSignArea = null;
    target.tvEntrustedYear = null;
    target.tvEntrustedEndDate = null;
    target.tvFloorRoomNum = null;
    target.tvArea = null;
    target.tvTotalMoney = null;
    target.tvFourthYearBankShare = null;
    target.tvFifthYearBankShare = null;
    target.tvAnnualOffSeasonGiftDian = null;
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

    // Clearing the listener drops the button's reference, through the anonymous class, back to the
    // activity.
    viewRenewContract.setOnClickListener(null);
    viewRenewContract = null;
  }
}
