/*
 * Drives a form screen that creates, edits or renews a lease contract for one member, collecting
 * the bank card, sign area, contract number, dates, years, amounts, pay type and uploaded pictures.
 * initData reads the launch extras and builds leaseContractPresenter. initView inflates and binds
 * the layout and wires text watchers, and initListeners sets the button text, title and field
 * enablement and asks for the contract detail when a contract id exists. onResume asks
 * leaseContractPresenter for the lease bundle, and the ContractPaymentView callbacks fill the form.
 * Pickers change fields and recompute dependent end dates, and submitContract validates the form
 * and sends every value back through leaseContractPresenter.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DateUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.common.ContractTextUtils;
import cn.com.zenvifen.ahcad.function.contract.presenter.LeaseContractPresenter;
import cn.com.zenvifen.ahcad.function.contract.view.ContractPaymentView;
import cn.com.zenvifen.ahcad.function.member.activity.EditMemberInfoActivity;
import cn.com.zenvifen.ahcad.function.member.activity.SelectBankCardActivity;
import cn.com.zenvifen.ahcad.helper.CustomerDialogHelper;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.RebateRemindModel;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import java.util.ArrayList;
import java.util.List;

public class AddXfcBContractActivity extends ContractPicUploadActivity implements ContractPaymentView {

    @BindView(R.id.tv_investment_principal_title)
    TextView tvInvestmentPrincipalTitle;

    @BindView(R.id.tv_contract_revenue_type)
    TextView tvContractRevenueType;

    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_sign_area)
    TextView tvSignArea;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_contract_start_date)
    TextView tvContractStartDate;
    @BindView(R.id.tv_entrusted_year)
    TextView tvEntrustedYear;
    @BindView(R.id.tv_entrusted_end_date)
    TextView tvEntrustedEndDate;
    @BindView(R.id.tv_investment_principal)
    TextView tvInvestmentPrincipal;
    @BindView(R.id.et_bank_share)
    TrimEditText etBankShare;
    @BindView(R.id.tv_total_annual_revenue)
    TextView tvTotalAnnualRevenue;
    @BindView(R.id.et_annual_off_season_gift_dian)
    TrimEditText etAnnualOffSeasonGiftDian;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.et_contract_remark)
    TrimEditText etContractRemark;
    @BindView(R.id.rv_upload_pic)
    RecyclerView rvUploadPic;

    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.et_total_rent_money)
    TrimEditText etTotalRentMoney;
    @BindView(R.id.tv_lease_term_year)
    TextView tvLeaseTermYear;
    @BindView(R.id.tv_lease_end_date)
    TextView tvLeaseEndDate;
    @BindView(R.id.et_floor_room_num)
    TrimEditText etFloorRoomNum;
    @BindView(R.id.et_room_area)
    TrimEditText etRoomArea;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_certificate_type_name)
    TextView tvCertificateTypeName;
    @BindView(R.id.tv_certificate_num)
    TextView tvCertificateNum;
    @BindView(R.id.tv_postcode)
    TextView tvPostcode;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_ic_card_num)
    TextView tvIcCardNum;

    /**
     * Built in initData and unsubscribed in onDestroy, so any use after onDestroy or before
     * initData has no live presenter behind it.
     */
    private LeaseContractPresenter leaseContractPresenter;

    /**
     * One dialog helper serves every picker on the screen; each picker registers its own select
     * listener right after showing its dialog.
     */
    private CustomerDialogHelper dialogHelper;

    /**
     * Formatted with SERIAL_DATE_FORMAT, not DATE_FORMAT, because it feeds the contract serial
     * number and the lease bundle request rather than a displayed date.
     */
    private String today;

    private String userId;
    /**
     * Null or empty when the screen was opened through start, which is how the code tells a new
     * contract from an existing one.
     */
    private String contractId;
    /**
     * Read with a false default, so a plain add or edit launch is never treated as a renewal.
     */
    private boolean isRenewContract;
    /**
     * Stays null until showNewestContractNum stores it, and updateContractNum does nothing while
     * it is null.
     */
    private GetNewestContractNumResModel newestContractNum;
    /**
     * Passed unchanged to EditMemberInfoActivity, so it is null if the edit link is tapped before
     * showMemberDetail has run.
     */
    private GetMemberDetailResModel memberDetail;

    /**
     * Set by the default card in showBankCardList, by the card picked in SelectBankCardActivity,
     * or rebuilt from the contract detail; buildRebateRemindList returns an empty list while it is
     * null.
     */
    private BankCardModel bankCard;
    /**
     * No view shows this value; it is set only by applyRevenueTypePreset or showRentContractDetail
     * and otherwise reaches submitLeaseContract as null.
     */
    private String rentMoney;

    /**
     * Compared through ContractFilters.isServiceRejected to lock the form and to skip the contract
     * number update, and passed on to showUpdateSuccess.
     */
    private String contractStatusName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        leaseContractPresenter.release();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so the callbacks guard against a second
        // delivery: showBankCardList keeps a card already chosen and showNewestContractNum leaves
        // an edited contract's number alone.
        leaseContractPresenter.loadLeaseBundle(userId, today);

    }

    private void updateEntrustedEndDate() {
        // Both inputs are needed, so a missing start date or year count clears the end date
        // instead of leaving a stale one.
        if (tvEntrustedYear.length() == 0 || tvContractStartDate.length() == 0) {
            tvEntrustedEndDate.setText("");
        } else {
            String specifiedTime = tvContractStartDate.getText().toString();
            // The year text only ever comes from the number picker, a preset or the contract
            // detail, which is why it is parsed without a format check.
            int years = Integer.parseInt(tvEntrustedYear.getText().toString());
            String newTime = DateUtils.getEndDateAfterYears(specifiedTime, DateUtils.DATE_FORMAT, years);
            tvEntrustedEndDate.setText(newTime);
        }
    }

    private void showLeaseTermPicker() {
        // An empty field opens the picker at 1 and any stored value opens it there, within the
        // fixed range of 1 to 99 years.
        int initialNumber = tvLeaseTermYear.length() == 0 ? 1 : Integer.parseInt(tvLeaseTermYear.getText().toString());
        dialogHelper.showNumberPicker(1, 99, initialNumber);
        dialogHelper.setNumberSelectListener(new CustomerDialogHelper.OnNumberSelectListener() {
            @Override
            public void onNumberSelected(int number) {
                // The end date is recomputed only when the chosen number differs, so picking the
                // current value again changes nothing.
                if (tvLeaseTermYear.length() == 0 || !tvLeaseTermYear.getText().toString().equals("" + number)) {
                    tvLeaseTermYear.setText("" + number);
                    updateLeaseEndDate();
                }
            }
        });
    }

    private void updateLeaseEndDate() {
        // Same rule as updateEntrustedEndDate but for the lease term; for a term of 13 the end
        // date is what getEndDateAfterYears returns for 13 years after the start date.
        if (tvLeaseTermYear.length() == 0 || tvContractStartDate.length() == 0) {
            tvLeaseEndDate.setText("");
        } else {
            String specifiedTime = tvContractStartDate.getText().toString();
            int years = Integer.parseInt(tvLeaseTermYear.getText().toString());
            String newTime = DateUtils.getEndDateAfterYears(specifiedTime, DateUtils.DATE_FORMAT, years);
            tvLeaseEndDate.setText(newTime);
        }
    }

    private void previewTransferResult() {
        // A preview needs only the four fields that buildRebateRemindList reads, so it can be
        // shown before the rest of the form is filled.
        if (!checkRequiredFields(new TextView[] { tvBankCard, tvContractStartDate, tvEntrustedYear, etBankShare })) return;

        dialogHelper.showContractPreview(buildRebateRemindList());
    }

    private List<RebateRemindModel> buildRebateRemindList() {
        List<RebateRemindModel> rebateRemindModels = new ArrayList<>();
        // This guard returns an empty list instead of letting parseInt or parseDouble fail on
        // empty text or using a missing card.
        if (bankCard == null ||
                tvContractStartDate.length() == 0 ||
                tvEntrustedYear.length() == 0 ||
                etBankShare.getTrimLength() == 0) {
            return rebateRemindModels;
        }

        // With 3 entrusted years the loop below makes 6 reminders: three dated by
        // getDateInMonthAfterYears with year offsets 0, 1 and 2 and the value 6, and three dated
        // on the first, second and third anniversaries by addYears.
        int contractYears = Integer.parseInt(tvEntrustedYear.getText().toString());
        // The bank share text is used as is for every reminder, so each of the 6 entries in the
        // 3-year case carries the same amount, for example 25000.
        double quarterlyRebateSum = Double.parseDouble(etBankShare.getTrimText());

        // two rebate reminders per entrusted year
        for (int i = 0; i < contractYears; i++) {
            String date = DateUtils.getDateInMonthAfterYears(tvContractStartDate.getText().toString(), DateUtils.DATE_FORMAT, i, 6);

            // Every reminder is tied to the selected card's number, which is why a null bankCard
            // yields no list at all.
            rebateRemindModels.add(new RebateRemindModel(bankCard.bank_card_number, date, quarterlyRebateSum));

            date = DateUtils.addYears(tvContractStartDate.getText().toString(), DateUtils.DATE_FORMAT, i + 1);
            rebateRemindModels.add(new RebateRemindModel(bankCard.bank_card_number, date, quarterlyRebateSum));
        }

        return rebateRemindModels;
    }

    private void submitContract() {
        // The checks run in this order and stop at the first failure: the main fields, then the
        // uploaded pictures, then the two amount fields.
        if (!checkRequiredFields(new TextView[] {
                tvBankCard,
                tvSignArea,
                tvContractNum,
                tvContractStartDate,
                tvEntrustedYear,
                tvLeaseTermYear,
                etFloorRoomNum,
                etRoomArea,
                etTotalRentMoney,
                tvPayType
        })) return;

        if (!hasPic()) return;

        if (!checkRequiredFields(new TextView[] {
                etBankShare,
                etAnnualOffSeasonGiftDian,
        })) return;

        // Only the first entry of array_sign_area maps to area code 1, and any other shown value
        // maps to 2; showRentContractDetail reverses this mapping when loading a contract.
        String[] signAreaValues = getResources().getStringArray(R.array.array_sign_area);
        int areaCode;
        if (tvSignArea.getText().toString().equals(signAreaValues[0])) {
            areaCode = 1;
        } else {
            areaCode = 2;
        }

        // The total rebate is the bank share times two times the entrusted years; a share of 25000
        // over 3 years gives 25000 × 2 × 3 = 150000.0.
        int entrustedYears = Integer.parseInt(tvEntrustedYear.getText().toString());

        double annualRebateAmount_double = Double.parseDouble(etBankShare.getTrimText());
        annualRebateAmount_double *= 2;
        annualRebateAmount_double = annualRebateAmount_double * entrustedYears;

        // This view mirrors etTotalRentMoney through the watcher set up in initView, so the
        // principal sent here is whatever total rent money was last typed or loaded.
        String investAmount = tvInvestmentPrincipal.getText().toString();
        String yearRebate = etBankShare.getTrimText();

        String yearPoint = etAnnualOffSeasonGiftDian.getTrimText();

        // Pay type is chosen by matching the shown text against array_pay_type_show: index 0 gives
        // 1, index 1 gives 2, and any other text, including empty, gives 3.
        String payTypeString = tvPayType.getText().toString();
        String[] payTypeArray = getResources().getStringArray(R.array.array_pay_type_show);
        int payType;
        if (payTypeString.equals(payTypeArray[0])) {
            payType = 1;
        } else if (payTypeString.equals(payTypeArray[1])) {
            payType = 2;
        } else {
            payType = 3;
        }

        // The reminder list is rebuilt here from the current fields, so it always matches the
        // dates, years and card being submitted, not an earlier preview.
        leaseContractPresenter.submitLeaseContract(
                isRenewContract,
                contractId,
                userId,
                6,
                bankCard,
                areaCode,
                tvContractNum.getText().toString().trim(),
                tvContractRevenueType.getText().toString(),
                tvContractStartDate.getText().toString(),
                tvEntrustedEndDate.getText().toString(),
                tvEntrustedYear.getText().toString(),
                investAmount, // 投资本金
                yearRebate,
                annualRebateAmount_double,
                annualRebateAmount_double,
                yearPoint, // 年淡季礼品点
                etContractRemark.getTrimText(),
                getImageUrls(),
                buildRebateRemindList(),
                tvLeaseTermYear.getText().toString(),
                tvLeaseEndDate.getText().toString(),
                 rentMoney,
                etFloorRoomNum.getTrimText(),
                etRoomArea.getTrimText(),
                payType
        );
    }

    /**
     * Each entry of array_xfc_b_contract selects a fixed set of lease years, entrusted years,
     * total rent, rent money, off-season gift points and bank share; picking the first entry, for
     * instance, gives 13 lease years, 3 entrusted years, total rent 51, rent money 10000, 6000
     * points and share 25000.
     */
    private void applyRevenueTypePreset() {
        String[] revenueTypeArray = getResources().getStringArray(R.array.array_xfc_b_contract);
        // Without at least six entries the indexed comparisons below could run past the array, so
        // the preset is skipped entirely.
        if (tvContractRevenueType.length() == 0 || revenueTypeArray.length < 6) return;
        String revenueType = tvContractRevenueType.getText().toString();
        if (revenueType.equals(revenueTypeArray[0])) {
            tvLeaseTermYear.setText("13");
            tvEntrustedYear.setText("3");
            etTotalRentMoney.setText("51");
            rentMoney = "10000";
            etAnnualOffSeasonGiftDian.setText("6000");
            etBankShare.setText("25000");
        } else if (revenueType.equals(revenueTypeArray[1])) {
            tvLeaseTermYear.setText("15");
            tvEntrustedYear.setText("3");
            etTotalRentMoney.setText("61.2");
            rentMoney = "12000";
            etAnnualOffSeasonGiftDian.setText("7500");
            etBankShare.setText("30000");
        } else if (revenueType.equals(revenueTypeArray[2])) {
            tvLeaseTermYear.setText("17");
            tvEntrustedYear.setText("3");
            etTotalRentMoney.setText("71.4");
            rentMoney = "14000";
            etAnnualOffSeasonGiftDian.setText("9000");
            etBankShare.setText("35000");
        } else if (revenueType.equals(revenueTypeArray[3])) {
            tvLeaseTermYear.setText("13");
            tvEntrustedYear.setText("3");
            etTotalRentMoney.setText("51");
            rentMoney = "10000";
            etAnnualOffSeasonGiftDian.setText("0");
            etBankShare.setText("26500");
        } else if (revenueType.equals(revenueTypeArray[4])) {
            tvLeaseTermYear.setText("15");
            tvEntrustedYear.setText("3");
            etTotalRentMoney.setText("61.2");
            rentMoney = "12000";
            etAnnualOffSeasonGiftDian.setText("0");
            etBankShare.setText("31875");
        } else if (revenueType.equals(revenueTypeArray[5])) {
            tvLeaseTermYear.setText("17");
            tvEntrustedYear.setText("3");
            etTotalRentMoney.setText("71.4");
            rentMoney = "14000";
            etAnnualOffSeasonGiftDian.setText("0");
            etBankShare.setText("37250");
        }
        // Both end dates depend on the year counts just set, so they are recomputed even when no
        // branch matched.
        updateEntrustedEndDate();
        updateLeaseEndDate();
    }

    private void updateFormEnabled() {
        // A renewal locks only the sign area and the three room and rent fields, leaving other
        // views in their current state, and keeps pictures editable.
        if (isRenewContract) {
            setViewsEnabled(false, new View[] {
                    tvSignArea,

                    etFloorRoomNum,
                    etRoomArea,
                    etTotalRentMoney
            });
        } else if (ContractFilters.isServiceRejected(contractStatusName)) {
            setViewsEnabled(false, new View[] {
                    tvBankCard,
                    tvContractRevenueType,
                    tvSignArea,
                    tvContractStartDate,
                    tvPayType,

                    etFloorRoomNum,
                    etRoomArea,
                    etTotalRentMoney,
                    etBankShare
            });
            // The early return keeps pictures locked for a service-rejected contract; the shared
            // setPicEditable(true) below applies only to the other two branches.
            setPicEditable(false);
            return;
        } else {
            // New contracts and plain edits enable every field, including the two year pickers
            // that the service-rejected branch leaves alone.
            setViewsEnabled(true, new View[] {
                    tvBankCard,
                    tvContractRevenueType,
                    tvSignArea,
                    tvContractStartDate,
                    tvEntrustedYear,
                    tvLeaseTermYear,
                    tvPayType,

                    etFloorRoomNum,
                    etRoomArea,
                    etTotalRentMoney,
                    etBankShare
            });
        }
        setPicEditable(true);
    }

    /**
     * 添加时使用
     */
    public static void start(Context context, String userId) {
        // No contract extras are added, so initData leaves contractId empty and the screen runs in
        // add mode.
        Intent intent = new Intent(context, AddXfcBContractActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * 显示、编辑、续签时使用
     * @param contractId 合同ID
     * @param contractStatusName 合同状态
     * @param isRenewContract 是否是续签
     */
    public static void startWithContract(Context context,
                                         String userId,
                                         String contractId,
                                         String contractStatusName,
                                         boolean isRenewContract) {
        // When the stored role is 2 the screen is not opened and a toast is shown instead.
        boolean isAdmin = AdviserPrefs.getInstance(context).getRole() == 2;
        if (isAdmin) {
            ToastUtils.show(context, R.string.info_admin_cannot_do_member_operation);
        } else {
            Intent intent = new Intent(context, AddXfcBContractActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("contract_id", contractId);
            intent.putExtra("contract_status_name", contractStatusName);
            intent.putExtra("isRenewContract", isRenewContract);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreateSuccess(String string) {
        // Called when the presenter reports that a new contract was created, forwarding its
        // message to the base class.
        showAddSuccess(string);
    }

    @Override
    public void onUpdateSuccess(String string) {
        // The status name is passed along so the base class knows which contract state the update
        // came from.
        showUpdateSuccess(string, contractStatusName);
    }

    @OnClick({
            R.id.btn_add,
            R.id.tv_bank_card,
            R.id.tv_sign_area,
            R.id.tv_contract_start_date,
            R.id.tv_entrusted_year,
            R.id.tv_lease_term_year,
            R.id.tv_pay_type,
            R.id.tv_contract_revenue_type,
            R.id.tv_preview_transfer_result,
            R.id.tv_member_info_edit //编辑用户信息
    })
    public void onViewClicked(View view) {
        // Ignores the click when the fast-click check reports it as a rapid repeat for the same view
        // id, so a double tap cannot open two pickers or submit twice.
        if (presenter.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.tv_member_info_edit:
                EditMemberInfoActivity.start(this, memberDetail);
                break;
            case R.id.tv_contract_revenue_type:
                // This opens the revenue type picker, whose choice then applies a preset to the
                // amount and year fields.
                showRevenueTypePicker();
                break;
            case R.id.tv_preview_transfer_result:
                previewTransferResult();
                break;
            case R.id.btn_add:
                submitContract();
                break;
            case R.id.tv_bank_card:
                // Request code 3 must match the check in onActivityResult, which reads the chosen
                // card back.
                SelectBankCardActivity.startForResult(this, 3, userId);
                break;
            case R.id.tv_entrusted_year:
                showEntrustedYearPicker();
                break;
            case R.id.tv_lease_term_year:
                showLeaseTermPicker();
                break;
            case R.id.tv_sign_area:
                showSignAreaPicker();
                break;
            case R.id.tv_contract_start_date:
                showStartDatePicker();
                break;
            case R.id.tv_pay_type:
                showPayTypeDialog(tvPayType);
                break;
        }
    }

    private void showEntrustedYearPicker() {
        // Same pattern as showLeaseTermPicker but for entrusted years, recomputing only the
        // entrusted end date.
        int initialNumber = tvEntrustedYear.length() == 0 ? 1 : Integer.parseInt(tvEntrustedYear.getText().toString());
        dialogHelper.showNumberPicker(1, 99, initialNumber);
        dialogHelper.setNumberSelectListener(new CustomerDialogHelper.OnNumberSelectListener() {
            @Override
            public void onNumberSelected(int number) {
                if (tvEntrustedYear.length() == 0 || !tvEntrustedYear.getText().toString().equals(number + "")) {
                    tvEntrustedYear.setText(number + "");
                    updateEntrustedEndDate();
                }
            }
        });
    }

    private void showStartDatePicker() {
        String initialDate = tvContractStartDate.getText().toString();
        dialogHelper.showDatePicker("", initialDate, DateUtils.DATE_FORMAT);
        dialogHelper.setDateSelectListener(new CustomerDialogHelper.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                // A new start date moves both end dates, so both are recomputed, and only when the
                // date actually changed.
                if (tvContractStartDate.length() == 0 || !tvContractStartDate.getText().toString().equals(date)) {
                    tvContractStartDate.setText(date);
                    updateEntrustedEndDate();
                    updateLeaseEndDate();
                }
            }
        });
    }

    private void showSignAreaPicker() {
        String[] signAreaValues = getResources().getStringArray(R.array.array_sign_area);
        String initialDisplayedValue = tvSignArea.getText().toString();
        dialogHelper.showDisplayedValuesPicker(signAreaValues, initialDisplayedValue);
        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int position, String value) {
                // The position is checked against a fresh copy of the array before use, and the
                // contract number is rebuilt because its prefix depends on the area.
                if (position < getResources().getStringArray(R.array.array_sign_area).length &&
                        (tvSignArea.length() == 0 || !tvSignArea.getText().toString().equals(value))) {
                    tvSignArea.setText(value);
                    updateContractNum();
                }
            }
        });
    }

    private void showRevenueTypePicker() {
        String[] revenueTypes = getResources().getStringArray(R.array.array_xfc_b_contract);
        String selectedType = tvContractRevenueType.getText().toString();
        dialogHelper.showDisplayedValuesPicker(revenueTypes, selectedType);
        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int position, String value) {
                // Only a changed, in-range choice replaces the revenue type, so reselecting the
                // same type does not overwrite amounts the user has edited.
                if (position < getResources().getStringArray(R.array.array_xfc_b_contract).length &&
                        (tvContractRevenueType.length() == 0 ||
                        !tvContractRevenueType.getText().toString().equals(value))) {
                    tvContractRevenueType.setText(value);
                    applyRevenueTypePreset();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with request code 3 come from SelectBankCardActivity and are handled here; all
        // others go to the base class, which owns the picture results.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                assert data != null;
                // If no card comes back, both bankCard and the shown card number are left as they
                // were.
                bankCard = data.getParcelableExtra("BankCardModel");
                if (bankCard != null) {
                    tvBankCard.setText(bankCard.bank_card_number);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateContractNum() {
        // The number can only be built once both the sign area and the newest numbers are known,
        // so this is called again from each of those events.
        if (tvSignArea.length() == 0 || newestContractNum == null) return;
        String[] signAreaValues = getResources().getStringArray(R.array.array_sign_area);
        if (tvSignArea.getText().toString().equals(signAreaValues[0])) {
            // The first sign area uses the info_contract_num_hz prefix with hz_contract_num, and
            // any other area uses the info_contract_num_sh prefix with sh_contract_num, each
            // combined with today.
            tvContractNum.setText(ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_hz), today, newestContractNum.hz_contract_num));
        } else {
            tvContractNum.setText(ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_sh), today, newestContractNum.sh_contract_num));
        }
    }

    @Override
    public void showNewestContractNum(GetNewestContractNumResModel contractNum) {
        // An edited (not renewed) service-rejected contract keeps its number, so the newest
        // numbers are not even stored for it.
        if (!isRenewContract && !TextUtils.isEmpty(contractId) && ContractFilters.isServiceRejected(contractStatusName)) return;

        this.newestContractNum = contractNum;
        // Only new contracts and renewals get a generated number; a plain edit keeps the number
        // set from the contract detail.
        if (TextUtils.isEmpty(contractId) || isRenewContract) {
            updateContractNum();
        }
    }

    @Override
    public void showRentContractDetail(GetRentContractDetailResModel contractDetail) {
        // Fills the whole form from an existing contract, and the start date and end dates depend
        // on whether this is a renewal.
        tvBankCard.setText(contractDetail.deposit_card_no);
        tvContractRevenueType.setText(contractDetail.rights_contract_type);
        rentMoney = contractDetail.rent_money;
        String[] signAreaValues = getResources().getStringArray(R.array.array_sign_area);
        tvSignArea.setText(contractDetail.area_code == 1 ? signAreaValues[0] : signAreaValues[1]);

        if (isRenewContract) {
            // 续签时起始时间显示为原合同结束时间1天
            tvContractStartDate.setText(DateUtils.addDays(contractDetail.date_end, DateUtils.DATE_FORMAT, 1));
            // For a renewal the year counts are kept but both end dates are recomputed from the
            // new start date.
            tvEntrustedYear.setText(contractDetail.years + "");
            tvLeaseTermYear.setText(contractDetail.rent_year);
            updateEntrustedEndDate();
            updateLeaseEndDate();
        } else {
            // 编辑时使用原合同中的信息显示
            tvContractStartDate.setText(contractDetail.date_start);
            tvEntrustedYear.setText(contractDetail.years + "");
            tvLeaseTermYear.setText(contractDetail.rent_year);
            tvEntrustedEndDate.setText(contractDetail.date_end);
            tvLeaseEndDate.setText(contractDetail.rent_end_date);
        }

        etFloorRoomNum.setText(contractDetail.floor_room);
        etRoomArea.setText(contractDetail.acreage);
        // Total rent money and the principal below both come from invest_amount; the watcher would
        // copy it to the principal anyway.
        etTotalRentMoney.setText(contractDetail.invest_amount);

        String remark = contractDetail.remark;
        etContractRemark.setText(TextUtils.isEmpty(remark) ? "" : remark);

        tvPayType.setText(getContractTypeText(contractDetail.pay_type));

        tvInvestmentPrincipal.setText(contractDetail.invest_amount);
        // Setting the bank share also triggers its watcher, so the total annual revenue shows
        // twice this amount.
        etBankShare.setText(contractDetail.rebate_amount);
        etAnnualOffSeasonGiftDian.setText(contractDetail.year_point);

        // A card model is built from the contract's card fields so the rebate list and submission
        // work without the user picking a card again.
        bankCard = new BankCardModel();
        bankCard.bank_card_number = contractDetail.deposit_card_no;
        bankCard.bank_name = contractDetail.bank_name;
        bankCard.cardholder_name = contractDetail.bank_user_name;

        // A renewal needs a fresh contract number; otherwise the stored number is shown unchanged.
        if (isRenewContract) {
            updateContractNum();
        } else {
            tvContractNum.setText(contractDetail.contract_num);
        }

        setImages(contractDetail.image_url_list);
    }

    @Override
    public void showBankCardList(GetBankCardListResModel bankCardListResModel) {
        // contractId为空表示是新增合同，否则表示显示或者编辑合同
        if (!TextUtils.isEmpty(contractId)) return;

        // A card already picked or loaded is kept when the list arrives again on a later resume.
        if (bankCard != null) return;

        if (bankCardListResModel.bank_card_list == null || bankCardListResModel.bank_card_list.size() <= 0) return;
        for (BankCardModel model :
                bankCardListResModel.bank_card_list) {
            // Every default card is applied in turn, so if the list holds more than one default
            // the last one is the one kept.
            if (model.is_default == 1) {
                bankCard = model;
                tvBankCard.setText(model.bank_card_number);
            }
        }
    }

    @Override
    public void showMemberDetail(GetMemberDetailResModel memberDetail) {
        this.memberDetail = memberDetail;

        tvUserName.setText(memberDetail.real_name);
        tvUserPhone.setText(memberDetail.telephone);
        tvCertificateTypeName.setText(memberDetail.cttype_name);
        tvCertificateNum.setText(memberDetail.certificate);
        tvPostcode.setText(memberDetail.zip_code);
        tvUserAddress.setText(memberDetail.address);
        // An empty IC card number is shown as empty text rather than as whatever the model holds.
        if (TextUtils.isEmpty(memberDetail.ic_card_number)) {
            tvIcCardNum.setText("");
        } else {
            tvIcCardNum.setText(memberDetail.ic_card_number);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_add_xfc_b_contract);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        // Mirrors total rent money into the investment principal view, which submitContract reads
        // as the principal.
        etTotalRentMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvInvestmentPrincipal.setText(s.toString());
            }
        });

        etBankShare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a lone dot clears the total; text with a dot is doubled as a double
                // ("12.5" gives "25.0"), otherwise as an int ("25000" gives "50000").
                if (TextUtils.isEmpty(s) || ".".equals(s.toString())) {
                    tvTotalAnnualRevenue.setText("");
                } else if (s.toString().contains(".")) {
                    double annualRevenue = Double.parseDouble(s.toString());
                    annualRevenue *= 2;
                    tvTotalAnnualRevenue.setText(annualRevenue + "");
                } else {
                    int annualRevenue = Integer.parseInt(s.toString());
                    annualRevenue *= 2;
                    tvTotalAnnualRevenue.setText(annualRevenue + "");
                }
            }
        });

        // These format watchers are added after the mirroring watchers, so they run after them on
        // each change.
        etTotalRentMoney.addTextChangedListener(decimal4Watcher);
        etBankShare.addTextChangedListener(decimal2Watcher);
        initPicRecycler(rvUploadPic);
    }

    @Override
    protected void initData() {
        super.initData();
        dialogHelper = new CustomerDialogHelper(this);

        // These extra keys must match the ones written by start and startWithContract.
        userId = getIntent().getStringExtra("userId");
        contractId = getIntent().getStringExtra("contract_id");
        contractStatusName = getIntent().getStringExtra("contract_status_name");
        isRenewContract = getIntent().getBooleanExtra("isRenewContract", false);

        // Fixed once per screen, so a contract number built after midnight still uses the date
        // when the screen opened.
        today = DateUtils.formatNow(DateUtils.SERIAL_DATE_FORMAT);

        leaseContractPresenter = new LeaseContractPresenter(this,
                ServiceFactory.createMemberRepository(this),
                ServiceFactory.createContractRepository(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        tvInvestmentPrincipalTitle.setText(R.string.info_total_rent_money_w);
        tvInvestmentPrincipal.setHint(R.string.info_total_rent_money_only);

        // An empty contract id means add mode, shown by the add label; any other id shows submit,
        // and a plain edit also changes the title.
        if (TextUtils.isEmpty(contractId)) {
            btnAdd.setText(R.string.info_add);
        } else {
            btnAdd.setText(R.string.info_submit);
            if (!isRenewContract) {
                toolbar.setTitle(getString(R.string.title_activity_edit_xfc_b_contract));
            }
        }
        // Reads contractId, isRenewContract and contractStatusName, so it depends on initData
        // having run before this method.
        updateFormEnabled();

        // The detail is requested only for an existing contract, and it arrives through
        // showRentContractDetail.
        if (!TextUtils.isEmpty(contractId)) {
            leaseContractPresenter.loadLeaseContractDetail(contractId);
        }
    }
}
