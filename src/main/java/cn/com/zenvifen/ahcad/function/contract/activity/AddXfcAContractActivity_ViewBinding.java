/*
 * Looks up each view of a contract-entry screen by resource ID inside a supplied root view, stores
 * it in the matching field of an AddXfcAContractActivity, and sends clicks from ten of those views
 * to the activity's single onViewClicked handler. The constructor does all the lookups and
 * listener wiring in one pass, and unbind reverses that work by nulling the activity's view fields
 * and detaching every listener. The activity and each clickable view are kept in fields of this
 * object so that unbind can reach them later. unbind may run only once per binding.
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
 * Holds what is needed to undo a binding: the bound activity and each view that was given a click
 * listener.
 */
public class AddXfcAContractActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind runs; unbind treats a null value as proof of an
     * earlier call.
     */
    private AddXfcAContractActivity target;

    /**
     * Kept only so unbind can remove the listener. The last two views have no matching field on
     * the activity, so these fields are the binding's only references to them.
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
     * Every lookup is required, so the layout must already be present under source. A missing ID
     * makes ButterKnife throw an IllegalStateException whose message includes the quoted
     * description, and a view of the wrong class fails in the cast. Lookups run in the order
     * written, so the first failure leaves all later fields unset.
     */
    public AddXfcAContractActivity_ViewBinding(final AddXfcAContractActivity target, View source) {
        this.target = target;

        // Reused for each clickable view to carry it from the untyped lookup, through the typed
        // cast into the activity field, to the listener wiring.
        View view;
        // Display-only views are found and cast in one step and get no listener.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                CenterTitleActionbar.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'",
                TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'",
                TextView.class);
        target.tvCertificateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type_name,
                "field 'tvCertificateTypeName'", TextView.class);
        target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num,
                "field 'tvCertificateNum'", TextView.class);
        target.tvPostcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tvPostcode'",
                TextView.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'",
                TextView.class);
        target.tvIcCardNum = Utils.findRequiredViewAsType(source, R.id.tv_ic_card_num, "field 'tvIcCardNum'",
                TextView.class);
        // Using findRequiredView and then castView, instead of the one-step lookup, keeps the
        // untyped View, so the same object can be stored in the typed field and also registered
        // for clicks.
        view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard' and method 'onViewClicked'");
        target.tvBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
        viewBankCard = view;
        // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap triggers the handler once. The anonymous
        // listener captures target, which is why unbind has to detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call the same onViewClicked, so the view passed in is the only
                // thing that tells the handler which control was tapped.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contract_revenue_type,
                "field 'tvContractRevenueType' and method 'onViewClicked'");
        target.tvContractRevenueType = Utils.castView(view, R.id.tv_contract_revenue_type,
                "field 'tvContractRevenueType'", TextView.class);
        viewContractRevenueType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_area, "field 'tvSignArea' and method 'onViewClicked'");
        target.tvSignArea = Utils.castView(view, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
        viewSignArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvContractNum sits among the clickable fields but is display-only, so it uses the
        // one-step typed lookup.
        target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contract_start_date,
                "field 'tvContractStartDate' and method 'onViewClicked'");
        target.tvContractStartDate = Utils.castView(view, R.id.tv_contract_start_date, "field 'tvContractStartDate'",
                TextView.class);
        viewContractStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_entrusted_year,
                "field 'tvEntrustedYear' and method 'onViewClicked'");
        target.tvEntrustedYear = Utils.castView(view, R.id.tv_entrusted_year, "field 'tvEntrustedYear'",
                TextView.class);
        viewEntrustedYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lease_term_year,
                "field 'tvLeaseTermYear' and method 'onViewClicked'");
        target.tvLeaseTermYear = Utils.castView(view, R.id.tv_lease_term_year, "field 'tvLeaseTermYear'",
                TextView.class);
        viewLeaseTermYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEntrustedEndDate = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_end_date,
                "field 'tvEntrustedEndDate'", TextView.class);
        target.tvLeaseEndDate = Utils.findRequiredViewAsType(source, R.id.tv_lease_end_date, "field 'tvLeaseEndDate'",
                TextView.class);
        // The cast checks that the layout view really is a TrimEditText, so a plain EditText under
        // this ID fails at bind time.
        target.etLeaseTimes = Utils.findRequiredViewAsType(source, R.id.et_lease_times, "field 'etLeaseTimes'",
                TrimEditText.class);
        target.etDeposit = Utils.findRequiredViewAsType(source, R.id.et_deposit, "field 'etDeposit'",
                TrimEditText.class);
        target.etProportion = Utils.findRequiredViewAsType(source, R.id.et_proportion, "field 'etProportion'",
                TrimEditText.class);
        target.etThreeYearRental = Utils.findRequiredViewAsType(source, R.id.et_three_year_rental,
                "field 'etThreeYearRental'", TrimEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
        target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        viewPayType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etContractRemark = Utils.findRequiredViewAsType(source, R.id.et_contract_remark, "field 'etContractRemark'",
                TrimEditText.class);
        target.tvInvestmentPrincipalTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_principal_title,
                "field 'tvInvestmentPrincipalTitle'", TextView.class);
        target.tvInvestmentPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_investment_principal,
                "field 'tvInvestmentPrincipal'", TextView.class);
        target.tvTotalAnnualRevenue = Utils.findRequiredViewAsType(source, R.id.tv_total_annual_revenue,
                "field 'tvTotalAnnualRevenue'", TextView.class);
        target.etBankShare = Utils.findRequiredViewAsType(source, R.id.et_bank_share, "field 'etBankShare'",
                TrimEditText.class);
        target.etAnnualOffSeasonGiftDian = Utils.findRequiredViewAsType(source, R.id.et_annual_off_season_gift_dian,
                "field 'etAnnualOffSeasonGiftDian'", TrimEditText.class);
        // btnAdd is cast to Button, so the view in the layout must be a Button or one of its
        // subclasses.
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for field access only; no listener is attached here.
        target.rvUploadPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic, "field 'rvUploadPic'",
                RecyclerView.class);
        // These are click-only views. The description names only the method, and the activity has
        // no field for them.
        view = Utils.findRequiredView(source, R.id.tv_member_info_edit, "method 'onViewClicked'");
        viewMemberInfoEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview_transfer_result, "method 'onViewClicked'");
        viewPreviewTransferResult = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Safe to call only after a successful construction, and only once. Clears the activity's
     * fields first and then the clickable views.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still reach the activity.
        AddXfcAContractActivity target = this.target;
        // A second call finds the field already null and throws here. Without this check, the
        // second call would run on into the listener fields, which are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this object stops referencing the activity and any later call hits the
        // check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the views. Any view access after
        // unbind then fails with a NullPointerException instead of reaching a stale view.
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
        target.etLeaseTimes = null;
        target.etDeposit = null;
        target.etProportion = null;
        target.etThreeYearRental = null;
        target.tvPayType = null;
        target.etContractRemark = null;
        target.tvInvestmentPrincipalTitle = null;
        target.tvInvestmentPrincipal = null;
        target.tvTotalAnnualRevenue = null;
        target.etBankShare = null;
        target.etAnnualOffSeasonGiftDian = null;
        target.btnAdd = null;
        target.rvUploadPic = null;

        // Removing each listener breaks the chain from the view, through the listener's captured
        // target, to the activity. The stored view is released only after that, because the field
        // is needed to reach the view.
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
        // The click-only views are released the same way. After this, the binding holds no
        // reference to any view or to the activity.
        viewMemberInfoEdit.setOnClickListener(null);
        viewMemberInfoEdit = null;
        viewPreviewTransferResult.setOnClickListener(null);
        viewPreviewTransferResult = null;
    }
}
