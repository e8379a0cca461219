/*
 * Wires the views of AddXfcBContractActivity's layout into that activity's fields and routes taps
 * on the clickable views to its single onViewClicked method, following ButterKnife's binding
 * pattern. The constructor does every lookup at once against a root view and keeps a private
 * reference to each view that got a click listener. Later, unbind clears the activity's fields and
 * detaches those listeners. The two methods share the target field and the ten view fields, so
 * unbind is valid only once after construction, and a second call throws.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

/**
 * The instance is tied to one target activity: constructing it performs the binding, and the
 * instance itself is the handle for undoing it.
 */
public class AddXfcBContractActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled in unbind, so a null value marks the bindings as already
	 * cleared.
	 */
	private AddXfcBContractActivity target;

	/**
	 * Each of these holds a view that received a click listener, so unbind can remove the listener
	 * even from the two views (member info edit and transfer result preview) that have no field on
	 * the activity.
	 */
	private View viewBankCard;
	private View viewContractRevenueType;
	private View viewSignArea;
	private View viewContractStartDate;
	private View viewEntrustedYear;
	private View viewLeaseTermYear;
	private View viewPayType;
	private View viewAdd;
	private View viewMemberInfoEdit;
	private View viewPreviewTransferResult;

	/**
	 * Every lookup goes through findRequiredView or findRequiredViewAsType, which fail with an
	 * exception carrying the quoted description when an id is absent from source or the view has
	 * the wrong type. The layout must therefore contain all of these ids. No lookup depends on
	 * another, so their order can change freely.
	 */
	public AddXfcBContractActivity_ViewBinding(final AddXfcBContractActivity target, View source) {
		this.target = target;

		// Reused scratch variable for the views that need both a field and a click listener.
		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
		target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
		target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
		target.tvCertificateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type_name, "field 'tvCertificateTypeName'", TextView.class);
		target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", TextView.class);
		target.tvPostcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tvPostcode'", TextView.class);
		target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
		target.tvIcCardNum = Utils.findRequiredViewAsType(source, R.id.tv_ic_card_num, "field 'tvIcCardNum'", TextView.class);
		// Clickable views are fetched as plain View first, so the same instance can be cast for
		// the field, stored for unbind and given a listener. The description names both the field
		// and the method, so a missing id reports both.
		view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard' and method 'onViewClicked'");
		target.tvBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
		viewBankCard = view;
		// All ten listeners forward to the one onViewClicked method, which tells the sources apart
		// by the clicked view's id; the debouncing wrapper drops rapid repeat clicks.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_contract_revenue_type, "field 'tvContractRevenueType' and method 'onViewClicked'");
		target.tvContractRevenueType = Utils.castView(view, R.id.tv_contract_revenue_type, "field 'tvContractRevenueType'", TextView.class);
		viewContractRevenueType = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sign_area, "field 'tvSignArea' and method 'onViewClicked'");
		target.tvSignArea = Utils.castView(view, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
		viewSignArea = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_contract_start_date, "field 'tvContractStartDate' and method 'onViewClicked'");
		target.tvContractStartDate = Utils.castView(view, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
		viewContractStartDate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_entrusted_year, "field 'tvEntrustedYear' and method 'onViewClicked'");
		target.tvEntrustedYear = Utils.castView(view, R.id.tv_entrusted_year, "field 'tvEntrustedYear'", TextView.class);
		viewEntrustedYear = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_lease_term_year, "field 'tvLeaseTermYear' and method 'onViewClicked'");
		target.tvLeaseTermYear = Utils.castView(view, R.id.tv_lease_term_year, "field 'tvLeaseTermYear'", TextView.class);
		viewLeaseTermYear = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvEntrustedEndDate = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_end_date, "field 'tvEntrustedEndDate'", TextView.class);
		target.tvLeaseEndDate = Utils.findRequiredViewAsType(source, R.id.tv_lease_end_date, "field 'tvLeaseEndDate'", TextView.class);
		// The editable inputs are bound as TrimEditText, so the layout must declare that class at
		// these ids or the typed lookup fails.
		target.etFloorRoomNum = Utils.findRequiredViewAsType(source, R.id.et_floor_room_num, "field 'etFloorRoomNum'", TrimEditText.class);
		target.etRoomArea = Utils.findRequiredViewAsType(source, R.id.et_room_area, "field 'etRoomArea'", TrimEditText.class);
		target.etTotalRentMoney = Utils.findRequiredViewAsType(source, R.id.et_total_rent_money, "field 'etTotalRentMoney'", TrimEditText.class);
		view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
		target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
		viewPayType = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.etContractRemark = Utils.findRequiredViewAsType(source, R.id.et_contract_remark, "field 'etContractRemark'", TrimEditText.class);
		target.tvInvestmentPrincipalTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_principal_title, "field 'tvInvestmentPrincipalTitle'", TextView.class);
		target.tvInvestmentPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_investment_principal, "field 'tvInvestmentPrincipal'", TextView.class);
		target.tvTotalAnnualRevenue = Utils.findRequiredViewAsType(source, R.id.tv_total_annual_revenue, "field 'tvTotalAnnualRevenue'", TextView.class);
		target.etBankShare = Utils.findRequiredViewAsType(source, R.id.et_bank_share, "field 'etBankShare'", TrimEditText.class);
		target.etAnnualOffSeasonGiftDian = Utils.findRequiredViewAsType(source, R.id.et_annual_off_season_gift_dian, "field 'etAnnualOffSeasonGiftDian'", TrimEditText.class);
		view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
		target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
		viewAdd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.rvUploadPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic, "field 'rvUploadPic'", RecyclerView.class);
		// Bound for its click only: the activity keeps no field for this view, so afterwards it is
		// reachable only through viewMemberInfoEdit.
		view = Utils.findRequiredView(source, R.id.tv_member_info_edit, "method 'onViewClicked'");
		viewMemberInfoEdit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_preview_transfer_result, "method 'onViewClicked'");
		viewPreviewTransferResult = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		// Reads and clears target first, so a second unbind call hits the null check and throws
		// instead of running again on a detached activity.
		AddXfcBContractActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulls every field the constructor assigned, dropping the activity's references to the
		// bound views.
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
		target.tvEntrustedYear = null;
		target.tvLeaseTermYear = null;
		target.tvEntrustedEndDate = null;
		target.tvLeaseEndDate = null;
		target.etFloorRoomNum = null;
		target.etRoomArea = null;
		target.etTotalRentMoney = null;
		target.tvPayType = null;
		target.etContractRemark = null;
		target.tvInvestmentPrincipalTitle = null;
		target.tvInvestmentPrincipal = null;
		target.tvTotalAnnualRevenue = null;
		target.etBankShare = null;
		target.etAnnualOffSeasonGiftDian = null;
		target.btnAdd = null;
		target.rvUploadPic = null;

		// Listeners are detached through the stored views because two of them have no activity
		// field, and each stored reference is then dropped.
		viewBankCard.setOnClickListener(null);
		viewBankCard = null;
		viewContractRevenueType.setOnClickListener(null);
		viewContractRevenueType = null;
		viewSignArea.setOnClickListener(null);
		viewSignArea = null;
		viewContractStartDate.setOnClickListener(null);
		viewContractStartDate = null;
		viewEntrustedYear.setOnClickListener(null);
		viewEntrustedYear = null;
		viewLeaseTermYear.setOnClickListener(null);
		viewLeaseTermYear = null;
		viewPayType.setOnClickListener(null);
		viewPayType = null;
		viewAdd.setOnClickListener(null);
		viewAdd = null;
		viewMemberInfoEdit.setOnClickListener(null);
		viewMemberInfoEdit = null;
		viewPreviewTransferResult.setOnClickListener(null);
		viewPreviewTransferResult = null;
	}
}
