/*
 * Runs the screen for creating, editing or renewing a QYD contract for one member. Pickers and text
 * inputs fill the form, and the dependent values are recomputed whenever an input changes: end
 * date, total off-season gift points, the bank and xian rebates, and total annual revenue. The
 * presenter loads data (in onResume, and in initListeners when a contract id exists) and answers
 * through the ContractInfoView callbacks, which fill shared fields such as newestContractNumModel,
 * bankCard and memberDetail. initListeners relies on contractId, renewContract and
 * saleContractPresenter, which initData sets from the launch intent. submitContract validates the
 * form, derives the totals and passes everything to the presenter in one call.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.common.ContractTextUtils;
import cn.com.zenvifen.ahcad.function.contract.presenter.SaleContractPresenter;
import cn.com.zenvifen.ahcad.function.contract.view.ContractInfoView;
import cn.com.zenvifen.ahcad.function.member.activity.EditMemberInfoActivity;
import cn.com.zenvifen.ahcad.function.member.activity.SelectBankCardActivity;
import cn.com.zenvifen.ahcad.helper.CustomerDialogHelper;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailInfoResModel;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.contract.RebateRemindModel;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DateUtils;
import cn.com.zenvifen.ahcad.util.MoneyUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

/**
 * 新增、编辑或续签QYD合同页面
 */
public class AddQydContractActivity extends ContractPicUploadActivity implements ContractInfoView {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_sign_area)
    TextView tvSignArea;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_contract_revenue_type)
    TextView tvContractRevenueType;
    /**
     * Used only for the custom revenue type; its trimmed text is parsed as an int percentage when
     * rebates are recalculated.
     */
    @BindView(R.id.et_bank_share_percent)
    TrimEditText etBankSharePercent;
    @BindView(R.id.et_xian_rebate_percent)
    TrimEditText etXianRebatePercent;
    /**
     * Visible only while the selected revenue type equals the seventh entry of array_qyd_contract.
     */
    @BindView(R.id.ll_self_rebate_percent)
    LinearLayout llSelfRebatePercent;
    @BindView(R.id.tv_contract_start_date)
    TextView tvContractStartDate;
    @BindView(R.id.tv_contract_year)
    TextView tvContractYear;
    @BindView(R.id.tv_contract_end_date)
    TextView tvContractEndDate;
    @BindView(R.id.et_annual_peak_season_gift_dian)
    TrimEditText etAnnualPeakSeasonGiftDian;
    @BindView(R.id.et_annual_off_season_gift_dian)
    TrimEditText etAnnualOffSeasonGiftDian;
    @BindView(R.id.tv_total_off_season_gift_dian)
    TextView tvTotalOffSeasonGiftDian;
    @BindView(R.id.et_member_eligible_fee)
    TrimEditText etMemberEligibleFee;
    @BindView(R.id.et_contract_remark)
    TrimEditText etContractRemark;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rv_upload_pic)
    RecyclerView rvUploadPic;
    @BindView(R.id.btn_add)
    Button btnAdd;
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
    @BindView(R.id.tv_investment_principal)
    TextView tvInvestmentPrincipal;
    /**
     * Holds the annual bank rebate as text; buildRebateRemindList and submitContract parse it back
     * as a number.
     */
    @BindView(R.id.tv_bank_rebate)
    TextView tvBankRebate;
    @BindView(R.id.tv_xian_rebate)
    TextView tvXianRebate;
    /**
     * Shows the sum of the bank and xian rebates, passed through MoneyUtils.scaleAmount.
     */
    @BindView(R.id.tv_total_annual_revenue)
    TextView tvTotalAnnualRevenue;

    private CustomerDialogHelper dialogHelper;

    private String memberId;
    private String contractId;
    private String contractStatusName;
    private boolean renewContract;      // 是否续签

    /**
     * Today's date in COMPACT_DATE_FORMAT; used to build contract numbers and passed to
     * loadContractBundle.
     */
    private String currentDate;
    /**
     * Stays null until showNewestContractNum stores it; updateContractNum does nothing while it is
     * null.
     */
    private GetNewestContractNumResModel newestContractNumModel;
    private SaleContractPresenter saleContractPresenter;

    /**
     * Set from the member's default card, from a card picked in SelectBankCardActivity, or from
     * the loaded contract; reminders are empty while it is null.
     */
    private BankCardModel bankCard;

    /**
     * Null until showMemberDetail runs; it is handed unchanged to EditMemberInfoActivity.
     */
    private GetMemberDetailResModel memberDetail;

    /**
     * Shared by both custom percentage inputs, so editing either one recomputes all rebate totals.
     */
    private TextWatcher rebateTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            recalculateRebates();
        }
    };


    /**
     * 根据合同年限和合同开始时间计算合同结束时间
     */
    private void updateContractEndDate() {
        // Both the year count and the start date are needed; if either is missing, any stale end
        // date is cleared.
        if (tvContractYear.length() == 0 || tvContractStartDate.length() == 0) {
            tvContractEndDate.setText("");
            return;
        }
        String contractStartTime = tvContractStartDate.getText().toString();
        // The year text only comes from the 1–99 number picker or from loaded contract data, so it
        // is expected to be numeric.
        int contractYear = Integer.parseInt(tvContractYear.getText().toString());
        String contractEndDate = DateUtils.calculateEndDate(contractStartTime, DateUtils.DATE_FORMAT, contractYear);
        tvContractEndDate.setText(contractEndDate);
    }

    /**
     * 计算总淡季礼盒点数
     */
    private void updateTotalOffSeasonGiftDian() {
        // The total needs both the yearly point value and the year count; without either the total
        // is cleared.
        if (etAnnualOffSeasonGiftDian.getTrimLength() == 0 || tvContractYear.length() == 0) {
            tvTotalOffSeasonGiftDian.setText("");
            return;
        }
        final String annualOffSeasonGiftDianStr = etAnnualOffSeasonGiftDian.getTrimText();

        int year = Integer.parseInt(tvContractYear.getText().toString());

        // Whole numbers stay in int arithmetic so no ".0" is shown: "12" over 3 years shows "36",
        // while "1.5" over 3 years takes the double path and shows "4.5".
        if (!annualOffSeasonGiftDianStr.contains(".")) {
            int annualOffSeasonGiftDian = Integer.parseInt(annualOffSeasonGiftDianStr);
            int total = annualOffSeasonGiftDian * year;
            tvTotalOffSeasonGiftDian.setText(total+"");
            return;
        }

        double annualOffSeasonGiftDian = Double.parseDouble(annualOffSeasonGiftDianStr);
        double total = year * annualOffSeasonGiftDian;
        tvTotalOffSeasonGiftDian.setText(total+"");
    }

    /**
     * 选择合同收益类型后
     */
    private void onRevenueTypeChanged() {
        String contractType = tvContractRevenueType.getText().toString();
        String[] typeValues = getResources().getStringArray(R.array.array_qyd_contract);
        // Returns early when no type is selected or the array is too short to hold the seventh
        // entry compared below.
        if (tvContractRevenueType.length() == 0
                || typeValues.length < 7) {
            return;
        }

        // Clears percentages from an earlier custom selection so they do not carry over to the new
        // type.
        etBankSharePercent.setText("");
        etXianRebatePercent.setText("");
        // The custom-percentage row is shown only for the seventh type; every other type uses
        // fixed percentages.
        llSelfRebatePercent.setVisibility((contractType.equals(typeValues[6])) ? View.VISIBLE : View.GONE);

        // 根据合同收益类型，重新计算返点金额
        recalculateRebates();
    }

    /**
     * 根据合同收益类型，重新计算返点金额
     */
    private void recalculateRebates() {
        // Rebates need both a fee amount and a revenue type; otherwise all three result labels are
        // cleared together.
        if (etMemberEligibleFee.getTrimLength() == 0 || tvContractRevenueType.length() == 0) {
            tvBankRebate.setText("");
            tvXianRebate.setText("");
            tvTotalAnnualRevenue.setText("");
            return;
        }

        // Both rebates start at "0", so a type that matches no branch, or a custom type with an
        // empty percentage, contributes zero.
        String bankRebate = "0";
        String xianRebate = "0";
        String contractType = tvContractRevenueType.getText().toString();
        String totalAmount = etMemberEligibleFee.getTrimText();

        String[] typeValues = getResources().getStringArray(R.array.array_qyd_contract);

        // 第7项为自定义返点百分比，其余类型使用固定百分比
        if (contractType.equals(typeValues[6])) {
            // Custom percentages are parsed as ints, so these inputs are expected to hold whole
            // numbers.
            if (etBankSharePercent.getTrimLength() != 0) {
                bankRebate = MoneyUtils.calculatePercent(totalAmount,
                        "50",
                        Integer.parseInt(etBankSharePercent.getTrimText()),
                        2);
            }
            if (etXianRebatePercent.getTrimLength() != 0) {
                xianRebate = MoneyUtils.calculatePercent(totalAmount,
                        "50",
                        Integer.parseInt(etXianRebatePercent.getTrimText()),
                        2);
            }

        } else if (contractType.equals(typeValues[0])) {
            // The fixed types differ only in the integer percentages: index 0 uses 7 and 1, index
            // 1 uses 8 and 1, index 2 uses 8 and 2, index 3 uses 9 and 1, index 4 uses 10 and 1.
            bankRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    7,
                    2);
            xianRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    1,
                    2);

        } else if (contractType.equals(typeValues[1])) {
            bankRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    8,
                    2);
            xianRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    1,
                    2);

        } else if (contractType.equals(typeValues[2])) {
            bankRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    8,
                    2);
            xianRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    2,
                    2);

        } else if (contractType.equals(typeValues[3])) {
            bankRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    9,
                    2);
            xianRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    1,
                    2);

        } else if (contractType.equals(typeValues[4])) {
            bankRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    10,
                    2);
            xianRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    1,
                    2);

        } else if (contractType.equals(typeValues[5])) {
            // Index 5 has a bank rebate only; its xian rebate is fixed at "0".
            bankRebate = MoneyUtils.calculatePercent(totalAmount,
                    "50",
                    10,
                    2);
            xianRebate = "0";
        }

        tvBankRebate.setText("" + bankRebate);
        tvXianRebate.setText("" + xianRebate);

        // The total is the sum of the two rebate strings, scaled with 2.0; the same formula is
        // used when a saved contract is shown.
        tvTotalAnnualRevenue.setText("" + MoneyUtils.scaleAmount(MoneyUtils.addAmounts(bankRebate, xianRebate), 2.0));
    }

    /**
     * 显示返利提醒
     */
    private void showRebateRemind() {
        // checkRequiredFields rejects the preview unless the card, start date, year and bank
        // rebate are filled.
        if (!checkRequiredFields(tvBankCard, tvContractStartDate, tvContractYear, tvBankRebate)) {
            return;
        }
        dialogHelper.showContractPreview(buildRebateRemindList());
    }

    /**
     * 生成返利提醒列表model
     */
    private List<RebateRemindModel> buildRebateRemindList() {
        // Returns an empty list instead of failing when any input is missing, because
        // submitContract also calls this method.
        List<RebateRemindModel> rebateRemindModelList = new ArrayList<>();

        if (bankCard == null
                || tvContractStartDate.length() == 0
                || tvContractYear.length() == 0
                || tvBankRebate.length() == 0) {
            return rebateRemindModelList;
        }

        // Every entry carries the full tvBankRebate value, so a term of N years yields 2N entries
        // of that amount. Example: a 2-year term starting on the start date gives entries at +6
        // months, +12 months, +18 months and +24 months.
        int contractYear = Integer.parseInt(tvContractYear.getText().toString());
        double annualRebate = Double.parseDouble(tvBankRebate.getText().toString());

        //每年返两次，一次半年
        for (int year = 0; year < contractYear; year++) {

            // The first entry of each year is that year's anniversary plus 6 months.
            String firstTransferDate = DateUtils.addYearsAndMonths(tvContractStartDate.getText().toString(),
                    DateUtils.DATE_FORMAT, year,
                    6);
            RebateRemindModel firstRebateRemindModel = new RebateRemindModel(bankCard.bank_card_number,
                    firstTransferDate,
                    annualRebate);
            rebateRemindModelList.add(firstRebateRemindModel);

            // The second entry falls on the next anniversary, year + 1 years after the start.
            String secondTransferDate = DateUtils.addYears(tvContractStartDate.getText().toString(),
                    DateUtils.DATE_FORMAT,
                    year + 1);
            RebateRemindModel secondRebateRemindModel = new RebateRemindModel(bankCard.bank_card_number,
                    secondTransferDate,
                    annualRebate);
            rebateRemindModelList.add(secondRebateRemindModel);
        }
        return rebateRemindModelList;
    }

    /**
     * 点击确定按钮后调用
     */
    private void submitContract() {
        // Validation runs in order: core fields, then uploaded pictures, then both gift-point
        // inputs. Each stage returns at its first failure, so later checks only run once earlier
        // ones pass.
        if (!checkRequiredFields(tvBankCard,
                tvContractRevenueType,
                tvSignArea,
                tvContractNum,
                tvContractStartDate,
                tvContractYear,
                etMemberEligibleFee,
                tvPayType)) {
            return;
        }

        if (!hasPic()) {
            return;
        }

        if (!checkRequiredFields(etAnnualOffSeasonGiftDian, etAnnualPeakSeasonGiftDian)) {
            return;
        }

        String contractStyle = tvContractRevenueType.getText().toString();
        // For the custom type the contract style sent is the two percentages joined by "+", for
        // example "7+1"; every other type sends its display text.
        if (contractStyle.equals(getResources().getStringArray(R.array.array_qyd_contract)[6])) {
            contractStyle = etBankSharePercent.getText().toString().trim()
                    + "+"
                    + etXianRebatePercent.getText().toString().trim();
        }

        String[] signAreaValues = getResources().getStringArray(R.array.array_sign_area);
        // The first sign-area entry maps to code 1 and any other entry to 2;
        // showContractDetailInfo uses the same mapping in reverse.
        int areaCode = (tvSignArea.getText().toString().equals(signAreaValues[0])) ? 1 : 2;

        int contractYear = Integer.parseInt(tvContractYear.getText().toString());

        // Two payments per year over the whole term, each of one full rebate amount. For example,
        // a bank rebate of 350.00 over 3 years gives 2 × 350 × 3 = 2100.0, which matches the sum
        // of the reminder list entries.
        double totalBankPrincieam = 2 * (Double.parseDouble(tvBankRebate.getText().toString()))* contractYear;
        double totalPercentPrincieam = 2 * Double.parseDouble(tvXianRebate.getText().toString()) * contractYear;
        //险返利总额不为0时为1，否则为-1
        int expectedPayType = (totalPercentPrincieam != 0) ? 1 : -1;

        // The overall total sent is the bank total plus the xian total. The per-payment rebate
        // strings and the reminder list are sent along with it.
        saleContractPresenter.submitSaleContract(renewContract,
                contractId, memberId, 3, areaCode, tvContractNum.getText().toString().trim(), tvContractYear.getText()
                        .toString(), tvContractStartDate.getText().toString(),
                tvContractEndDate.getText().toString(),
                etMemberEligibleFee.getTrimText(),
                etContractRemark.getTrimText(),
                getImageUrls(),
                bankCard,
                contractStyle,
                MoneyUtils.addValues(totalBankPrincieam, totalPercentPrincieam),
                totalPercentPrincieam,
                totalBankPrincieam,
                tvXianRebate.getText().toString(),
                tvBankRebate.getText().toString(),
                etAnnualPeakSeasonGiftDian.getTrimText(),
                etAnnualOffSeasonGiftDian.getTrimText(),
                buildRebateRemindList(),
                expectedPayType,
                getPayTypeIndex(tvPayType));
    }

    /**
     * 根据传入的合同状态名称和是否是续签，更新当前页面输入框的状态（可编辑或不可编辑）
     */
    private void updateFieldsEnabled() {
        // Renewal locks only the sign area and fee and leaves other fields in their current state.
        // A contract whose status is not rejected gets the main fields enabled. A rejected one has
        // them disabled and its pictures made read-only.
        if (renewContract) {
            setViewsEnabled(false, tvSignArea, etMemberEligibleFee);

        } else if (!ContractFilters.isServiceRejected(contractStatusName)) {//如果不是审核不通过
            setViewsEnabled(true, tvBankCard, tvContractRevenueType, tvSignArea, tvContractStartDate, tvContractYear,
                    tvPayType, etMemberEligibleFee);

        } else {
            setViewsEnabled(false, tvBankCard, tvContractRevenueType, tvSignArea, tvContractStartDate,
                    tvPayType, etMemberEligibleFee);
            setPicEditable(false);
            return;
        }
        setPicEditable(true);
    }

    /**
     * 启动此页面
     *
     * @param context  上下文
     * @param memberId 会员id
     */
    public static void open(Context context, String memberId) {
        // Sends no contract id, so the screen starts in create mode.
        Intent intent = new Intent(context, AddQydContractActivity.class);
        intent.putExtra("userId", memberId);
        context.startActivity(intent);
    }

    /**
     * 启动此页面，编辑或续签合同
     *
     * @param context        上下文
     * @param memberId       会员id
     * @param contractId     合同id
     * @param contractStatus 合同审核状态
     * @param renewContract  是否续签
     */
    public static void openRenew(Context context, String memberId, String contractId, String contractStatus,
                                 boolean renewContract) {
        // Role value 2 gets a toast and the screen is not opened.
        if (AdviserPrefs.getInstance(context).getRole() == 2) {
            ToastUtils.showToast(context, R.string.info_admin_cannot_do_member_operation);
            return;
        }
        Intent intent = new Intent(context, AddQydContractActivity.class);
        intent.putExtra("userId", memberId);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("contract_status_name", contractStatus);
        intent.putExtra("isRenewContract", renewContract);
        context.startActivity(intent);
    }

    /**
     * dialogHelper is shared by all pickers, so each picker installs its own listener right before
     * showing.
     */
    private void showRevenueTypeDialog() {
        String[] typeValues = getResources().getStringArray(R.array.array_qyd_contract);
        String selectedItem = tvContractRevenueType.getText().toString();
        dialogHelper.showDisplayedValuesPicker(typeValues, selectedItem);
        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int position, String value) {
                // Ignores positions beyond the array, which would not correspond to a revenue
                // type.
                if (position >= getResources().getStringArray(R.array.array_qyd_contract).length) {
                    return;
                }
                // Reacts only to a real change, so picking the same type again keeps the custom
                // percentages instead of clearing them.
                if (tvContractRevenueType.length() == 0
                        || !tvContractRevenueType.getText().toString().equals(value)) {
                    tvContractRevenueType.setText(value);
                    onRevenueTypeChanged();
                }
            }
        });
    }

    private void showSignAreaDialog() {
        String[] typeValues = getResources().getStringArray(R.array.array_sign_area);
        String selectedItem = tvSignArea.getText().toString();
        dialogHelper.showDisplayedValuesPicker(typeValues, selectedItem);
        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int position, String value) {
                if (position >= getResources().getStringArray(R.array.array_sign_area).length) {
                    return;
                }
                // A new sign area rebuilds the contract number with that area's prefix and
                // counter.
                if (tvSignArea.length() == 0
                        || !tvSignArea.getText().toString().equals(value)) {
                    tvSignArea.setText(value);
                    updateContractNum();
                }
            }
        });
    }

    private void showStartDateDialog() {
        String selectedDate = tvContractStartDate.getText().toString();
        dialogHelper.showDatePicker("", selectedDate, DateUtils.DATE_FORMAT);
        dialogHelper.setDateSelectListener(new CustomerDialogHelper.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                // The end date is recomputed only when the date actually changes.
                if (tvContractStartDate.length() == 0
                        || !tvContractStartDate.getText().toString().equals(date)) {
                    tvContractStartDate.setText(date);
                    updateContractEndDate();
                }
            }
        });
    }

    private void showContractYearDialog() {
        // The picker opens at 1 when no year is set yet; the allowed range is 1 to 99.
        int value = (tvContractYear.length() == 0) ? 1 : Integer.parseInt(tvContractYear.getText().toString());
        dialogHelper.showNumberPicker(1, 99, value);
        dialogHelper.setNumberSelectListener(new CustomerDialogHelper.OnNumberSelectListener() {
            @Override
            public void onNumberSelected(int number) {
                // The year count feeds both the end date and the total off-season points, so both
                // are refreshed.
                if (tvContractYear.length() == 0
                        || !tvContractYear.getText().toString().equals("" + number)) {
                    tvContractYear.setText("" + number);
                    updateContractEndDate();
                    updateTotalOffSeasonGiftDian();
                }
            }
        });
    }

    /**
     * Needs a sign area and the newest-number response; until both exist the current number is
     * left as is.
     */
    private void updateContractNum() {
        if (tvSignArea.length() == 0 || newestContractNumModel == null) {
            return;
        }
        String[] signAreaValues = getResources().getStringArray(R.array.array_sign_area);
        // The first sign area uses the hz prefix string and hz_contract_num; any other area uses
        // the sh prefix and sh_contract_num, each combined with currentDate.
        if (tvSignArea.getText().toString().equals(signAreaValues[0])) {
            tvContractNum.setText(ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_hz),
                    currentDate, newestContractNumModel.hz_contract_num));
        } else {
            tvContractNum.setText(ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_sh),
                    currentDate, newestContractNumModel.sh_contract_num));
        }
    }

    /**
     * ButterKnife.bind must run before listeners are attached, because the bound fields are null
     * until then.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_add_qyd_contract);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        // The fee is mirrored into the investment-principal label and triggers a rebate
        // recalculation on every edit.
        etMemberEligibleFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvInvestmentPrincipal.setText(s.toString());
                recalculateRebates();
            }
        });
        etAnnualOffSeasonGiftDian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotalOffSeasonGiftDian();
            }
        });
        etBankSharePercent.addTextChangedListener(rebateTextWatcher);
        etXianRebatePercent.addTextChangedListener(rebateTextWatcher);
        // The fee input also gets decimal4Watcher from the superclass, so it has two watchers.
        etMemberEligibleFee.addTextChangedListener(decimal4Watcher);

        initPicRecycler(rvUploadPic);
    }

    /**
     * Only the first summary entry is used; an empty or missing summary leaves the form untouched.
     */
    @Override
    public void showContractDetailInfo(GetContractDetailInfoResModel detailInfoResModel) {
        if (detailInfoResModel.summary != null && detailInfoResModel.summary.size() > 0) {
            GetContractDetailInfoResModel.SummaryModel summaryModel = detailInfoResModel.summary.get(0);

            tvBankCard.setText(summaryModel.bank_card_number);

            // The type is set directly, so onRevenueTypeChanged does not run: percentages are not
            // cleared and the custom row's visibility is not changed here.
            tvContractRevenueType.setText(summaryModel.rights_contract_type);
            String[] signAreaValues = getResources().getStringArray(R.array.array_sign_area);
            tvSignArea.setText(summaryModel.area_code == 1 ? signAreaValues[0] : signAreaValues[1]);

            // A renewal starts the day after the old end date and keeps the old year count, so the
            // end date is recomputed. Editing shows the stored dates unchanged.
            if (renewContract) {
                String startDate = DateUtils.addDays(summaryModel.date_end, DateUtils.DATE_FORMAT, 1);
                tvContractStartDate.setText(startDate);
                tvContractYear.setText("" + summaryModel.years);
                updateContractEndDate();
            } else {
                tvContractStartDate.setText(summaryModel.date_start);
                tvContractYear.setText("" + summaryModel.years);
                tvContractEndDate.setText(summaryModel.date_end);
            }

            //会员资格费
            etMemberEligibleFee.setText(summaryModel.invest_amount);
            //合同备注
            etContractRemark.setText(TextUtils.isEmpty(summaryModel.remark) ? "" : summaryModel.remark);
            //支付方式
            tvPayType.setText(getContractTypeText(summaryModel.pay_type));
            //投入本金
            tvInvestmentPrincipal.setText(summaryModel.invest_amount);
            //返利金额
            tvBankRebate.setText(summaryModel.rebate_amount);
            // Setting the fee above already fired its watcher and recomputed rebates; writing the
            // stored rebates afterwards makes the saved values the ones shown.
            tvXianRebate.setText(summaryModel.rebate_xian);
            //年化收益金额
            tvTotalAnnualRevenue.setText("" + MoneyUtils.scaleAmount(
                    MoneyUtils.addAmounts(summaryModel.rebate_amount, summaryModel.rebate_xian), 2.0));
            //每年淡季礼盒点数
            etAnnualOffSeasonGiftDian.setText(summaryModel.year_point);
            //每年旺季礼盒点数
            etAnnualPeakSeasonGiftDian.setText(summaryModel.medium_year_point);

            //来账银行信息
            bankCard = new BankCardModel();
            // The card is rebuilt from summary fields, so later reminders and the submission use
            // the contract's own account.
            bankCard.bank_card_number = summaryModel.bank_card_number;
            bankCard.bank_name = summaryModel.bank_name;
            bankCard.cardholder_name = summaryModel.bank_user_name;

            // A renewal gets a freshly generated number. If the newest-number model has not
            // arrived yet this does nothing, and showNewestContractNum fills the number later.
            if (renewContract) {
                updateContractNum();
            } else {
                tvContractNum.setText(summaryModel.contract_num);
            }

            // Pictures are restored through the superclass so they appear in the upload list.
            setImages(summaryModel.image_url_list);
        }
    }

    @Override
    public void showNewestContractNum(GetNewestContractNumResModel newestContractNumResModel) {
        // The model is kept for new contracts, renewals and non-rejected edits. Only new contracts
        // and renewals regenerate the shown number; a plain edit keeps its existing number.
        if (renewContract ||
                TextUtils.isEmpty(contractId) ||
                !ContractFilters.isServiceRejected(contractStatusName)) {
            newestContractNumModel = newestContractNumResModel;

            if (TextUtils.isEmpty(contractId) || renewContract) {
                updateContractNum();
            }
        }
    }

    @Override
    public void showBankCardList(GetBankCardListResModel bankCardListResModel) {
        // The default card is applied only to a new contract with no card chosen yet. Because
        // onResume reloads this list, the bankCard check keeps a card the user already picked.
        if (TextUtils.isEmpty(contractId) && bankCard == null && bankCardListResModel.bank_card_list != null
                && bankCardListResModel.bank_card_list.size() > 0) {
            for (BankCardModel bankCardModel : bankCardListResModel.bank_card_list) {
                // If several cards have is_default equal to 1, the last one in the list wins.
                if (bankCardModel.is_default == 1) {
                    bankCard = bankCardModel;
                    tvBankCard.setText(bankCardModel.bank_card_number);
                }
            }
        }
    }

    @Override
    public void showMemberDetail(GetMemberDetailResModel memberDetailResModel) {
        // Stored so the member-edit screen can be opened with the current details.
        memberDetail = memberDetailResModel;

        tvUserName.setText(memberDetailResModel.real_name);
        tvUserPhone.setText(memberDetailResModel.telephone);
        tvCertificateTypeName.setText(memberDetailResModel.cttype_name);
        tvCertificateNum.setText(memberDetailResModel.certificate);
        tvPostcode.setText(memberDetailResModel.zip_code);
        tvUserAddress.setText(memberDetailResModel.address);
        // An empty IC card number clears the label instead of keeping older text.
        if (TextUtils.isEmpty(memberDetailResModel.ic_card_number)) {
            tvIcCardNum.setText("");
        } else {
            tvIcCardNum.setText(memberDetailResModel.ic_card_number);
        }
    }

    @Override
    public void onCreateSuccess(String alertMessage) {
        showAddSuccess(alertMessage);
    }

    @Override
    public void onUpdateSuccess(String alertMessage) {
        showUpdateSuccess(alertMessage, contractStatusName);
    }

    @Override
    protected void initData() {
        // The extra keys read here must match those written by open and openRenew.
        super.initData();
        dialogHelper = new CustomerDialogHelper(this);
        memberId = getIntent().getStringExtra("userId");

        contractId = getIntent().getStringExtra("contract_id");
        contractStatusName = getIntent().getStringExtra("contract_status_name");
        renewContract = getIntent().getBooleanExtra("isRenewContract", false);

        // Computed once per screen instance, so contract numbers built later all use this same
        // date.
        currentDate = DateUtils.getCurrentDate(DateUtils.COMPACT_DATE_FORMAT);
        saleContractPresenter = new SaleContractPresenter(this, ServiceFactory.createMemberRepository(this),
                ServiceFactory.createContractRepository(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Without a contract id the button reads "add"; otherwise it reads "submit", and only a
        // plain edit (not a renewal) changes the title.
        if (TextUtils.isEmpty(contractId)) {
            btnAdd.setText(R.string.info_add);
        } else {
            btnAdd.setText(R.string.info_submit);
            if (!renewContract) {
                toolbar.setTitle(getString(R.string.title_activity_edit_qyd_contract));
            }
        }
        updateFieldsEnabled();
        // The custom-percentage row starts hidden; only a change of revenue type shows it.
        llSelfRebatePercent.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(contractId)) {
            // Loading the saved contract leads to showContractDetailInfo, which fills the form.
            saleContractPresenter.loadSaleContractDetail(contractId);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 matches the one used to start SelectBankCardActivity in onViewClicked.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                assert data != null;
                bankCard = data.getParcelableExtra("BankCardModel");
                // The card label is updated only when a card actually came back.
                if (bankCard != null) {
                    tvBankCard.setText(bankCard.bank_card_number);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saleContractPresenter.release();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so member and card data refresh after returning from the card
        // picker or the member-edit screen.
        saleContractPresenter.loadContractBundle(memberId, currentDate);
    }

    @OnClick({R.id.tv_preview_transfer_result,
            R.id.tv_sign_area,
            R.id.tv_bank_card,
            R.id.tv_contract_revenue_type,
            R.id.tv_contract_start_date,
            R.id.tv_contract_year,
            R.id.tv_pay_type,
            R.id.btn_add,
            R.id.tv_member_info_edit})
    public void onViewClicked(View view) {

        // Repeated taps on the same view in quick succession are ignored, which prevents duplicate
        // dialogs or submissions.
        if (presenter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_add:
                submitContract();
                break;
            case R.id.tv_preview_transfer_result:
                showRebateRemind();
                break;
            case R.id.tv_sign_area:
                showSignAreaDialog();
                break;
            case R.id.tv_bank_card:
                // Uses request code 3, which onActivityResult handles to receive the chosen card.
                SelectBankCardActivity.startForResult(this, 3, memberId);
                break;
            case R.id.tv_contract_revenue_type:
                showRevenueTypeDialog();
                break;
            case R.id.tv_contract_start_date:
                showStartDateDialog();
                break;
            case R.id.tv_contract_year:
                showContractYearDialog();
                break;
            case R.id.tv_pay_type:
                showPayTypeDialog(tvPayType);
                break;
            case R.id.tv_member_info_edit:
                // Passes whatever memberDetail holds at the time of the tap.
                EditMemberInfoActivity.start(this, memberDetail);
                break;
            default:
                break;
        }
    }
}
