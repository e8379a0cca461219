/*
 * Shows the details of one rent contract and sends the user on to edit it, renew it or view its
 * electronic contract. A contract summary arrives in the launch intent through start. initData
 * reads it and builds the presenter, initView binds the views and sets up a three-column picture
 * grid, and initListeners picks which actions are visible and asks the presenter for the full
 * detail. The RentEcontractView callbacks take the results: showRentContractDetail fills the text
 * fields and the picture list, and showEcontract opens the electronic contract screen. The
 * adviser's stored role and the contract's status name decide whether the renew bar and the
 * toolbar's right action appear.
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
import cn.com.zenvifen.ahcad.function.contract.view.RentEcontractView;
import cn.com.zenvifen.ahcad.function.contract.presenter.RentContractPresenter2;
import cn.com.zenvifen.ahcad.function.contract.adapter.DisplayPicAdapter;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.common.ContractItemDecoration;
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.contract.common.ContractTextUtils;
import cn.com.zenvifen.ahcad.model.common.ImageUrlModel;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.AmountFormatter;
import cn.com.zenvifen.ahcad.util.MoneyUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.ShadowHelper;

import java.util.ArrayList;
import java.util.List;

public class XfcBContractDetailActivity extends PortraitActivity implements RentEcontractView {
    @BindView(R.id.btn_renew_contract)
    Button btnRenewContract;
    @BindView(R.id.ll_change_name_from)
    LinearLayout llChangeNameFrom;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.ll_transfer_contract_from)
    LinearLayout llTransferContractFrom;
    @BindView(R.id.rv_display_pic)
    RecyclerView rvDisplayPic;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_change_name_from)
    TextView tvChangeNameFrom;
    @BindView(R.id.tv_change_name_from_member)
    TextView tvChangeNameFromMember;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_contract_start_date)
    TextView tvContractStartDate;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_entrusted_end_date)
    TextView tvEntrustedEndDate;
    @BindView(R.id.tv_entrusted_year)
    TextView tvEntrustedYear;
    @BindView(R.id.tv_floor_room_num)
    TextView tvFloorRoomNum;
    @BindView(R.id.tv_freeze_content)
    TextView tvFreezeContent;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_lease_end_date)
    TextView tvLeaseEndDate;
    @BindView(R.id.tv_lease_term_year)
    TextView tvLeaseTermYear;
    @BindView(R.id.tv_left_content)
    TextView tvLeftContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_sign_area)
    TextView tvSignArea;
    @BindView(R.id.tv_total_annual_revenue)
    TextView tvTotalAnnualRevenue;
    @BindView(R.id.tv_total_rent_money)
    TextView tvTotalRentMoney;
    @BindView(R.id.tv_transfer_contract_from)
    TextView tvTransferContractFrom;
    @BindView(R.id.tv_transfer_contract_from_member)
    TextView tvTransferContractFromMember;
    /**
     * Summary from the launch intent. Its contract_id drives both presenter requests. Its status
     * name, not the one in the detail response, decides the reject and re-edit behaviour.
     */
    private ContractModel contractModel;
    /**
     * True only when start was called with renewal requested; while false, the operation bar
     * holding the renew button stays hidden.
     */
    private boolean isRenewContract;
    /**
     * Created in initData and refilled from each detail response before the adapter is notified.
     */
    private List<ImageUrlModel> imageUrls;
    private DisplayPicAdapter displayPicAdapter;
    /**
     * Built in initData and released in onDestroy.
     */
    private RentContractPresenter2 presenter;

    /**
     * Stores the contract and the renewal flag under the keys that initData reads back,
     * "ContractModel" and "isRenewContract". The keys must stay the same in both places, and the
     * contract is read back with getParcelableExtra.
     */
    public static void start(Context mContext, ContractModel contractModel,
                             boolean isRenewContract) {
        Intent intent = new Intent(mContext, XfcBContractDetailActivity.class);
        intent.putExtra("ContractModel", contractModel);
        intent.putExtra("isRenewContract", isRenewContract);
        mContext.startActivity(intent);
    }

    /**
     * Passes imageUrls to the adapter, so initData must have run first; otherwise the adapter is
     * given null.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xfc_b_contract_detail);
        // Must follow setContentView so that the @BindView ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        setupActionBar(toolbar);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvDisplayPic.setLayoutManager(gridLayoutManager);
        displayPicAdapter = new DisplayPicAdapter(this, imageUrls);
        rvDisplayPic.setAdapter(displayPicAdapter);
        // Spacing between grid cells comes from the space_5 dimension; the int cast truncates it
        // to whole pixels.
        ContractItemDecoration dividerItemDecoration = new ContractItemDecoration.Builder(this)
                .setColor(R.color.translate)
                .setSpacing((int) getResources().getDimension(R.dimen.space_5),
                        (int) getResources().getDimension(R.dimen.space_5))
                .setDrawHeaderDivider(false)
                .setHideLastRowDivider(false)
                .build();
        rvDisplayPic.addItemDecoration(dividerItemDecoration);
        rvDisplayPic.setNestedScrollingEnabled(false);
    }

    /**
     * Callback for the detail response. Each of the two "from" blocks is shown only when its
     * contract number is non-empty, so a null or empty number hides the whole block.
     */
    @Override
    public void showRentContractDetail(GetRentContractDetailResModel model) {
        // 处理拼接的数据
        if (TextUtils.isEmpty(model.change_contract_num)) {
            llTransferContractFrom.setVisibility(View.GONE);
        } else {
            // Name and phone are joined with a tab. The next line puts type name and number
            // together with no separator, so type "A" and number "123" give "A123".
            tvTransferContractFromMember.setText(model.change_contract_user_name + "\t" + model.change_contract_user_phone);
            tvTransferContractFrom.setText(model.change_contract_type_name + model.change_contract_num);
            llTransferContractFrom.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(model.change_from_contract_num)) {
            llChangeNameFrom.setVisibility(View.GONE);
        } else {
            tvChangeNameFromMember.setText(model.change_from_contract_user_name + "\t" + model.change_from_contract_user_phone);
            tvChangeNameFrom.setText(model.change_from_contract_type_name + model.change_from_contract_num);
            llChangeNameFrom.setVisibility(View.VISIBLE);
        }


        tvContractNum.setText(model.contract_num);
        tvName.setText(model.real_name);
        tvContractStartDate.setText(model.date_start);
        String[] signAreaNames = getResources().getStringArray(R.array.array_sign_area);
        // An area_code of 1 picks the first entry of array_sign_area, and any other value,
        // including 0, picks the second. The array therefore needs at least two entries.
        tvSignArea.setText(model.area_code == 1 ? signAreaNames[0] : signAreaNames[1]);
        // Appending "" turns the value into a String, so setText shows it as text; a bare int
        // would be read as a string resource id.
        tvEntrustedYear.setText(model.years + "");
        tvLeaseTermYear.setText(model.rent_year);
        tvEntrustedEndDate.setText(model.date_end);
        tvLeaseEndDate.setText(model.rent_end_date);
        tvFloorRoomNum.setText(model.floor_room);
        // acreage must hold a number: Double.parseDouble throws NumberFormatException on other
        // text and NullPointerException on null.
        double acreage = Double.parseDouble(model.acreage);
        tvArea.setText(AmountFormatter.format(AmountFormatter.DEFAULT_PATTERN, acreage));
        tvTotalRentMoney.setText(MoneyUtils.divide(model.invest_amount, "10000", 2));
        // rebate_amount is turned into a String the same way as years, then divided by "2" with a
        // scale of 2.
        tvTotalAnnualRevenue.setText(MoneyUtils.divide(model.rebate_amount + "", "2", 2));
        // The points unit is appended to each of the three points figures below.
        final String pointUnit = getString(R.string.info_unit_point);
        tvGiftContent.setText(AmountFormatter.format(AmountFormatter.DEFAULT_PATTERN,
                model.all_point) + pointUnit);
        tvLeftContent.setText(AmountFormatter.format(AmountFormatter.DEFAULT_PATTERN,
                model.total_amount_left) + pointUnit);
        tvFreezeContent.setText(AmountFormatter.format(AmountFormatter.DEFAULT_PATTERN,
                model.total_amount_freeze) + pointUnit);
        // A null or empty remark shows the info_temp_none text instead of a blank field.
        if (!TextUtils.isEmpty(model.remark)) {
            tvRemark.setText(model.remark);
        } else {
            tvRemark.setText(R.string.info_temp_none);
        }
        tvPayType.setText(ContractTextUtils.getPayTypeName(this, model.pay_type));

        // Uses the launch-intent status, so contractModel must be non-null here. A rejected
        // contract shows its reject reason, with info_temp_none in place of an empty
        // econtract_remark; any other status hides the line.
        if (ContractFilters.isRejected(contractModel.contract_status_name)) {
            tvRejectReason.setText(getString(R.string.format_reject_reason,
                    TextUtils.isEmpty(model.econtract_remark) ? getString(
                            R.string.info_temp_none) : model.econtract_remark));
            tvRejectReason.setVisibility(View.VISIBLE);
        } else {
            tvRejectReason.setVisibility(View.GONE);
        }

        // The list is cleared first so that pictures from an earlier response are not kept; a null
        // or empty image_url_list hides the grid.
        imageUrls.clear();
        if (model.image_url_list != null && model.image_url_list.size() > 0) {
            imageUrls.addAll(model.image_url_list);
            rvDisplayPic.setVisibility(View.VISIBLE);
        } else {
            rvDisplayPic.setVisibility(View.GONE);
        }
        // Runs in both branches, so the adapter also sees the list after it was emptied.
        displayPicAdapter.notifyDataSetChanged();
    }

    /**
     * The response model is not read. The electronic contract screen is opened with the intent's
     * contract summary instead.
     */
    @Override
    public void showEcontract(GetUserEcontractResModel model) {
       EContractActivity.start(this, contractModel);
    }

    /**
     * If start was not used, getBooleanExtra defaults to false, which leaves renewal off, and the
     * contract can be null, which initListeners checks for.
     */
    @Override
    protected void initData() {
        contractModel = getIntent().getParcelableExtra("ContractModel");
        isRenewContract = getIntent().getBooleanExtra("isRenewContract", false);
        imageUrls = new ArrayList<>();

        presenter = new RentContractPresenter2(this, ServiceFactory.createContractRepository(this));
    }

    /**
     * Role 2, or a contract not being renewed, hides the operation bar; in every other case it is
     * shown with a shadow.
     */
    @Override
    protected void initListeners() {
        // Role 2, or a contract not being renewed, gets no operation bar
        if (AdviserPrefs.getInstance(this)
                .getRole() == 2 || !isRenewContract) {
            llOperation.setVisibility(View.GONE);
        } else {
            llOperation.setVisibility(View.VISIBLE);
            ShadowHelper.setShadow(llOperation, 0,
                    ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
        }

        // With no contract in the intent, the toolbar action, the type and status labels and the
        // detail request are all skipped, so the fields stay empty.
        if (contractModel != null) {
            if (ContractFilters.isRejected(contractModel.contract_status_name)) {
                toolbar.setRightText(getString(R.string.info_re_edit));
                // Role 2 may view a rejected contract but gets no re-edit action; for other
                // statuses the right text shows for every role.
                if (AdviserPrefs.getInstance(this).getRole() == 2) {
                    toolbar.setRightTextVisible(false);
                } else {
                    toolbar.setRightTextVisible(true);
                }
            } else {
                toolbar.setRightText(getString(R.string.info_contract_detail_info));
                toolbar.setRightTextVisible(true);
            }
            toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
                @Override
                public void onRightClick() {
                    // The status is checked again at click time, matching the label chosen above.
                    // Re-edit opens the add-contract screen with the existing contract's ids and
                    // false as the last argument; otherwise the presenter is asked to load the
                    // electronic contract.
                    if (ContractFilters.isRejected(contractModel.contract_status_name)) {
                        ContractNavigator.openAddContractWithInfo(XfcBContractDetailActivity.this,
                                contractModel.contract_type_id, contractModel.user_id,
                                contractModel.contract_id, contractModel.contract_status_name,
                                false);
                    } else {
                        presenter.loadEcontract(contractModel.contract_id);
                    }
                }
            });

            tvContractType.setText(contractModel.contract_type_name);
            tvContractStatus.setText(contractModel.contract_status_name);
            // Requested last, after the type and status labels have been filled from the summary.
            presenter.loadRentContractDetail(contractModel.contract_id);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter built in initData, after the base class has done its own
        // teardown.
        presenter.release();
    }

    /**
     * Renew action: it opens the same add-contract screen as re-edit, but with true as the last
     * argument.
     */
    @OnClick(R.id.btn_renew_contract)
    public void onViewClicked() {
        // super.presenter is the base class's field, which the private RentContractPresenter2
        // field of the same name hides. The method returns early whenever its isFastClick reports
        // true for this button id.
        if (super.presenter.isFastClick(R.id.btn_renew_contract)) {
            return;
        }
        ContractNavigator.openAddContractWithInfo(this, contractModel.contract_type_id,
                contractModel.user_id, contractModel.contract_id,
                contractModel.contract_status_name, true);
    }
}
