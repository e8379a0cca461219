/*
 * Shows the details of one contract passed in through the launching intent. start packs the
 * contract and a renew flag into the intent, and initData reads them back and creates the picture
 * list and a ContractDetailPresenter. initView binds the layout and sets up a three-column picture
 * grid. initListeners decides whether the renew bar and the toolbar's right action are shown, then
 * asks the presenter for the contract detail. The presenter answers through showContractDetail,
 * which fills the summary views. It also answers through showEcontract, which opens the e-contract
 * screen after the toolbar action requests it.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.contract.view.ContractEcontractView;
import cn.com.zenvifen.ahcad.function.contract.presenter.ContractDetailPresenter;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.common.ContractItemDecoration;
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.contract.common.ContractTextUtils;
import cn.com.zenvifen.ahcad.function.contract.adapter.DisplayPicAdapter;
import cn.com.zenvifen.ahcad.model.common.ImageUrlModel;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;
import cn.com.zenvifen.ahcad.model.contract.SummaryModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.AmountFormatter;
import cn.com.zenvifen.ahcad.util.MoneyUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.ShadowHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonContractDetailActivity extends PortraitActivity implements ContractEcontractView {

    @BindView(R.id.tv_contract_no)
    TextView tvContractNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_contract_time)
    TextView tvContractTime;
    @BindView(R.id.tv_has_xi_an_rebate)
    TextView tvHasXiAnRebate;
    @BindView(R.id.tv_sign_area)
    TextView tvSignArea;
    @BindView(R.id.tv_member_eligible_fee)
    TextView tvMemberEligibleFee;
    @BindView(R.id.tv_annual_income_include_xian)
    TextView tvAnnualIncomeIncludeXian;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_left_content)
    TextView tvLeftContent;
    @BindView(R.id.tv_freeze_content)
    TextView tvFreezeContent;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.rv_display_pic)
    RecyclerView rvDisplayPic;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.tv_transfer_contract_from)
    TextView tvTransferContractFrom;
    @BindView(R.id.tv_transfer_contract_from_member)
    TextView tvTransferContractFromMember;
    @BindView(R.id.ll_transfer_contract_from)
    LinearLayout llTransferContractFrom;
    @BindView(R.id.ll_change_name_from)
    LinearLayout llChangeNameFrom;
    @BindView(R.id.tv_change_name_from)
    TextView tvChangeNameFrom;
    @BindView(R.id.tv_change_name_from_member)
    TextView tvChangeNameFromMember;
    @BindView(R.id.ll_has_xi_an_rebate)
    LinearLayout llHasXiAnRebate;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.btn_renew_contract)
    Button btnRenewContract;
    /**
     * The adapter and the list are used together: showContractDetail refills imageUrls in place
     * and then notifies picAdapter, which was built with this list.
     */
    private DisplayPicAdapter picAdapter;
    private List<ImageUrlModel> imageUrls;
    private ContractModel contractModel;
    /**
     * Comes from the intent. Together with the adviser role and the contract type, it decides
     * whether the renew bar is shown.
     */
    private boolean renewContract;
    /**
     * This presenter is separate from the one in the base class, which onViewClicked uses only for
     * click throttling.
     */
    private ContractDetailPresenter presenter;

    /**
     * The extra keys used here must match the ones initData reads. Otherwise contractModel comes
     * back null and renewContract falls back to false.
     */
    public static void start(Context context, ContractModel contractModel, boolean renewContract) {
        Intent intent = new Intent(context, CommonContractDetailActivity.class);
        intent.putExtra("ContractModel", contractModel);
        intent.putExtra("isRenewContract", renewContract);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_contract_detail);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        // Pictures are laid out three per row, and the decoration below adds equal spacing between
        // them.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvDisplayPic.setLayoutManager(manager);
        // imageUrls is the list created in initData. showContractDetail later fills that same list
        // and notifies this adapter.
        picAdapter = new DisplayPicAdapter(this, imageUrls);
        rvDisplayPic.setAdapter(picAdapter);
        ContractItemDecoration decoration = new ContractItemDecoration.Builder(this)
                .setColor(R.color.translate)
                .setSpacing((int) this.getResources().getDimension(R.dimen.space_5), (int) this.getResources().getDimension(R.dimen.space_5))
                .setDrawHeaderDivider(false)
                .setHideLastRowDivider(false)
                .build();
        rvDisplayPic.addItemDecoration(decoration);
        // Nested scrolling is turned off so the grid moves with the enclosing page instead of
        // scrolling on its own.
        rvDisplayPic.setNestedScrollingEnabled(false);
    }

    @Override
    public void showContractDetail(GetContractDetailResModel model) {
        // Only the first summary is shown. A null or empty list, or a null first entry, leaves
        // every view as it was.
        if (model.summary != null && model.summary.size() > 0) {
            SummaryModel summary = model.summary.get(0);
            if (summary != null) {
                // Each transfer row appears only when its source contract number is present. The
                // member line joins the name and phone with a tab.
                if (TextUtils.isEmpty(summary.change_contract_num)) {
                    llTransferContractFrom.setVisibility(View.GONE);
                } else {
                    tvTransferContractFromMember.setText(summary.change_contract_user_name + "\t" + summary.change_contract_user_phone);
                    tvTransferContractFrom.setText(summary.change_contract_type_name + summary.change_contract_num);
                    llTransferContractFrom.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(summary.change_from_contract_num)) {
                    llChangeNameFrom.setVisibility(View.GONE);
                } else {
                    tvChangeNameFromMember.setText(summary.change_from_contract_user_name + "\t" + summary.change_from_contract_user_phone);
                    tvChangeNameFrom.setText(summary.change_from_contract_type_name + summary.change_from_contract_num);
                    llChangeNameFrom.setVisibility(View.VISIBLE);
                }
                tvContractNo.setText(summary.contract_num);
                tvName.setText(summary.real_name);
                tvContractTime.setText(ContractTextUtils.joinRange(summary.date_start, summary.date_end));
                // Only an is_xian of 1 reads as yes; any other value, including 0, shows no.
                tvHasXiAnRebate.setText(summary.is_xian == 1 ? R.string.info_yes : R.string.info_no);
                String[] areaCodeName = getResources().getStringArray(R.array.array_sign_area);
                // An area_code of 1 picks the first entry of the sign-area array, and every other
                // code picks the second.
                tvSignArea.setText(summary.area_code == 1 ? areaCodeName[0] : areaCodeName[1]);
                // A missing amount shows 0.00. A present one is divided by 10000 to two places, so
                // a rebate_amount of "250000" is shown as 25.00.
                if (TextUtils.isEmpty(summary.rebate_amount)) {
                    tvMemberEligibleFee.setText("0.00");
                } else {
                    String rebateAmount = MoneyUtils.divide(summary.rebate_amount, "10000", 2);
                    tvMemberEligibleFee.setText(rebateAmount);
                }
                if (TextUtils.isEmpty(summary.rebate_income)) {
                    tvAnnualIncomeIncludeXian.setText("0.00");
                } else {
                    String rebateIncome = MoneyUtils.divide(summary.rebate_income, "10000", 2);
                    tvAnnualIncomeIncludeXian.setText(rebateIncome);
                }

                String unitStr = getString(R.string.info_unit_point);
                // The unit depends on the contract type from the intent, not on the summary. Type
                // 1 uses a different unit string from all other types.
                if (contractModel.contract_type_id == 1) {
                    unitStr = getString(R.string.info_unit_jian);
                }
                tvGiftContent.setText(AmountFormatter.format(AmountFormatter.DEFAULT_FORMAT, summary.total_amount) + unitStr);
                tvLeftContent.setText(AmountFormatter.format(AmountFormatter.DEFAULT_FORMAT, summary.total_amount_left) + unitStr);
                tvFreezeContent.setText(AmountFormatter.format(AmountFormatter.DEFAULT_FORMAT, summary.total_amount_freeze) + unitStr);
                if (!TextUtils.isEmpty(summary.remark)) {
                    tvRemark.setText(summary.remark);
                } else {
                    tvRemark.setText(R.string.info_temp_none);
                }
                tvPayType.setText(ContractTextUtils.getPayTypeName(this, summary.pay_type));
                // The reject-reason row is shown only for rejected contracts, with a placeholder
                // when econtract_remark is empty.
                if (ContractFilters.isRejected(contractModel.contract_status_name)) {
                    tvRejectReason.setText(getString(R.string.format_reject_reason,
                            TextUtils.isEmpty(summary.econtract_remark) ? getString(R.string.info_temp_none) : summary.econtract_remark));
                    tvRejectReason.setVisibility(View.VISIBLE);
                } else {
                    tvRejectReason.setVisibility(View.GONE);
                }
                // The list is cleared before the check, so a summary without images also removes
                // pictures from an earlier load and hides the grid. The adapter is notified in
                // both cases.
                imageUrls.clear();
                if (summary.image_url_list != null && summary.image_url_list.size() > 0) {
                    imageUrls.addAll(summary.image_url_list);
                    rvDisplayPic.setVisibility(View.VISIBLE);
                } else {
                    rvDisplayPic.setVisibility(View.GONE);
                }
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.btn_renew_contract)
    public void onViewClicked() {
        // Returns early on a throttled repeat tap, so one press opens the edit screen only once.
        if (super.presenter.isFastClick(R.id.btn_renew_contract))
            return;

        // The renew button passes true, while the toolbar's re-edit action on a rejected contract
        // passes false. Both send the same ids from contractModel.
        openContractEdit(true);
    }

    private void openContractEdit(boolean isAdded) {
        ContractNavigator.openAddContractWithInfo(this, contractModel.contract_type_id, contractModel.user_id, contractModel.contract_id,
                contractModel.contract_status_name, isAdded);
    }

    @Override
    protected void initData() {
        // contractModel is null when the activity was started without this extra.
        contractModel = getIntent().getParcelableExtra("ContractModel");
        renewContract = getIntent().getBooleanExtra("isRenewContract", false);
        imageUrls = new ArrayList<>();
        // The presenter reports back through showContractDetail and showEcontract.
        presenter = new ContractDetailPresenter(this, ServiceFactory.createContractRepository(this));
    }

    @Override
    protected void initListeners() {
        // The renew bar appears only when the adviser role is not 2, the screen was opened for
        // renewal and the contract type is not 1. In every other case it is hidden.
        if (AdviserPrefs.getInstance(this).getRole() != 2 && renewContract && contractModel.contract_type_id != 1) {
            llOperation.setVisibility(View.VISIBLE);
            ShadowHelper.applyShadow(llOperation, 0,
                    ContextCompat.getColor(this, R.color.black_5),
                    4, 0, -2);
        } else {
            llOperation.setVisibility(View.GONE);
        }
        if (contractModel != null) {
            // For a rejected contract, the right action means re-edit and is hidden from role 2.
            // Otherwise it opens the e-contract and is hidden for type 4.
            if (ContractFilters.isRejected(contractModel.contract_status_name)) {
                toolbar.setRightText(getString(R.string.info_re_edit));
                if (AdviserPrefs.getInstance(this).getRole() != 2) {
                    toolbar.setRightVisible(true);
                } else {
                    toolbar.setRightVisible(false);
                }
            } else {
                toolbar.setRightText(getString(R.string.info_contract_detail_info));
                if (contractModel.contract_type_id != 4) {
                    toolbar.setRightVisible(true);
                } else {
                    toolbar.setRightVisible(false);
                }
            }
            toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
                @Override
                public void onRightClick() {
                    // The status is checked again at click time. A rejected contract goes to the
                    // edit screen; otherwise the e-contract is loaded and its result arrives in
                    // showEcontract.
                    if (ContractFilters.isRejected(contractModel.contract_status_name)) {
                        openContractEdit(false);
                    } else {
                        presenter.loadEcontract(contractModel.contract_id);
                    }
                }
            });
            tvContractType.setText(contractModel.contract_type_name);
            tvContractStatus.setText(contractModel.contract_status_name);
            // Starts the detail request. The summary views keep their layout defaults until
            // showContractDetail receives the answer.
            presenter.loadContractDetail(contractModel.contract_id);
            // The rebate row is shown only for contract types 1 and 3.
            llHasXiAnRebate.setVisibility(contractModel.contract_type_id == 3 || contractModel.contract_type_id == 1 ?
                    View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showEcontract(GetUserEcontractResModel getUserEcontractResModel) {
        // The response is not read here; the e-contract screen is opened with the same
        // contractModel this screen was started with.
        EContractActivity.start(this, contractModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter created in initData is released when the screen is destroyed, after the
        // base class's own teardown.
        presenter.release();
    }
}
