/*
 * Drives a form for adding, editing or renewing a house contract for one member. Launch extras
 * choose the mode: no contract id means a new contract, an id plus the renew flag means a renewal,
 * and an id alone means editing. ContractPresenter answers through the ContractDetailsView
 * callbacks here, which fill the views and the shared fields newestContractNum, memberDetail and
 * bankCard. Picker dialogs from CustomerDialogHelper write the sign area, start date and years,
 * and each change re-derives the contract number or the end date. submitContract checks the views
 * and hands every value back to the presenter.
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

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.common.ContractTextUtils;
import cn.com.zenvifen.ahcad.function.contract.presenter.ContractPresenter;
import cn.com.zenvifen.ahcad.function.contract.view.ContractDetailsView;
import cn.com.zenvifen.ahcad.function.member.activity.EditMemberInfoActivity;
import cn.com.zenvifen.ahcad.function.member.activity.SelectBankCardActivity;
import cn.com.zenvifen.ahcad.helper.CustomerDialogHelper;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.RebateRemindModel;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DateUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import java.util.ArrayList;
import java.util.List;

public class AddHouseContractActivity extends ContractPicUploadActivity implements ContractDetailsView {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_upload_pic)
    RecyclerView rvUploadPic;
    @BindView(R.id.ll_member_info)
    LinearLayout llMemberInfo;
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
    @BindView(R.id.ll_contract_info)
    LinearLayout llContractInfo;
    @BindView(R.id.tv_sign_area)
    TextView tvSignArea;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_contract_revenue_type)
    TextView tvContractRevenueType;
    @BindView(R.id.tv_contract_start_date)
    TextView tvContractStartDate;
    @BindView(R.id.tv_entrusted_year)
    TextView tvEntrustedYear;
    @BindView(R.id.tv_entrusted_end_date)
    TextView tvEntrustedEndDate;
    @BindView(R.id.tv_investment_principal)
    TextView tvInvestmentPrincipal;
    @BindView(R.id.et_floor_room_num)
    TrimEditText etFloorRoomNum;
    @BindView(R.id.et_room_area)
    TrimEditText etRoomArea;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.et_fourth_year_bank_share)
    TrimEditText etFourthYearBankShare;
    @BindView(R.id.et_fifth_year_bank_share)
    TrimEditText etFifthYearBankShare;
    @BindView(R.id.et_annual_off_season_gift_dian)
    TrimEditText etAnnualOffSeasonGiftDian;
    @BindView(R.id.ll_card_info)
    LinearLayout llCardInfo;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.ll_service_settlement_info)
    LinearLayout llServiceSettlementInfo;
    @BindView(R.id.et_contract_remark)
    TrimEditText etContractRemark;
    @BindView(R.id.et_total_money)
    TrimEditText etTotalMoney;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Member the contract belongs to; it is passed to the bank card picker and to
     * loadContractDetails.
     */
    private String userId;
    /**
     * Empty or null while adding; when set, the detail is loaded and the button reads submit
     * instead of add.
     */
    private String contractId;
    /**
     * Status of the loaded contract; a service-rejected status locks most fields and keeps the
     * stored contract number.
     */
    private String contractStatusName;
    private boolean isRenewContract;
    /**
     * Today in SERIAL_DATE_FORMAT, fixed in initData and used both in the generated serial number
     * and in every loadContractDetails request.
     */
    private String currentDate;

    private ContractPresenter contractPresenter;
    /**
     * Latest Hangzhou and Shanghai serials; stays null until showNewestContractNum stores it, so
     * updateContractNum does nothing before then.
     */
    private GetNewestContractNumResModel newestContractNum;
    private GetMemberDetailResModel memberDetail;
    /**
     * Card the contract pays into; it comes from the default card, the picker result or the loaded
     * contract, and null blocks the rebate list.
     */
    private BankCardModel bankCard;

    private CustomerDialogHelper dialogHelper;

    //返佣提醒
    private void showRebateRemindDialog() {
        // Preview needs only the card, start date and rebate fields; a false result from
        // checkRequiredFields means nothing is shown.
        if (!checkRequiredFields(new TextView[]{
                tvBankCard,
                tvContractStartDate,
                etFourthYearBankShare,
                etFifthYearBankShare,
                etAnnualOffSeasonGiftDian
        })) return;
        dialogHelper.showContractPreview(buildRebateRemindList());
    }

    /**
     * Builds the two rebate reminders in a fixed order: the fourth-year entry at index 0 and the
     * fifth-year entry at index 1. showRentContractDetail reads them back by the same indexes. Any
     * missing input gives an empty list rather than a partial one.
     */
    private List<RebateRemindModel> buildRebateRemindList() {
        List<RebateRemindModel> list = new ArrayList<>();

        if (bankCard == null) return list;
        if (tvContractStartDate.length() == 0) return list;
        if (etFourthYearBankShare.getTrimLength() == 0) return list;
        if (etFifthYearBankShare.getTrimLength() == 0) return list;

        //第四年返佣时间
        String fourthYearRebateTime = DateUtils.addYears(tvContractStartDate.getText().toString(), DateUtils.DATE_FORMAT, 4);
        //返点金额
        double fourthYearRebateMoney = Double.parseDouble(etFourthYearBankShare.getTrimText());
        // Pays to the selected card on the start date shifted by 4 years; for example a
        // fourth-year share of "1000" becomes 1000.0.
        list.add(new RebateRemindModel(bankCard.bank_card_number, fourthYearRebateTime, fourthYearRebateMoney));

        //第五年返佣时间
        String fifthYearRebateTime = DateUtils.addYears(tvContractStartDate.getText().toString(), DateUtils.DATE_FORMAT, 5);
        //返点金额
        double fifthYearRebateMoney = Double.parseDouble(etFifthYearBankShare.getTrimText());
        list.add(new RebateRemindModel(bankCard.bank_card_number, fifthYearRebateTime, fifthYearRebateMoney));
        return list;
    }

    /**
     * Checks run in stages: basic fields, then at least one picture, then the rebate fields, so
     * the first gap found stops the submit.
     */
    private void submitContract() {
        if (!checkRequiredFields(new TextView[]{
                tvBankCard,
                tvSignArea,
                tvContractNum,
                tvContractStartDate,
                etFloorRoomNum,
                etRoomArea,
                etTotalMoney,
                tvPayType
        })) return;

        if (!hasPic()) return;

        if (!checkRequiredFields(new TextView[]{
                etFourthYearBankShare,
                etFifthYearBankShare,
                etAnnualOffSeasonGiftDian
        })) return;

        String[] signAreaArray = getResources().getStringArray(R.array.array_sign_area);
        String signArea = tvSignArea.getText().toString();
        // Only the first entry of array_sign_area maps to 1; any other text, including a second
        // entry, maps to 2.
        int areaCode = signArea.equals(signAreaArray[0]) ? 1 : 2;

        // Sum of both shares: fourth "1000" and fifth "1500" give 2500.0, which is passed in both
        // rebate-money slots below.
        double firstYearRebateMoney = Double.parseDouble(etFourthYearBankShare.getTrimText())
                + Double.parseDouble(etFifthYearBankShare.getTrimText());

        // The same call serves add, edit and renew; isRenewContract and contractId tell the
        // presenter which one applies.
        contractPresenter.saveContract(
                isRenewContract,
                contractId,
                userId,
                7,
                bankCard,
                areaCode,
                tvContractNum.getText().toString().trim(),
                tvContractRevenueType.getText().toString(),
                tvContractStartDate.getText().toString(),
                tvEntrustedEndDate.getText().toString(),
                tvEntrustedYear.getText().toString(),
                tvInvestmentPrincipal.getText().toString(),
                "",
                firstYearRebateMoney,
                firstYearRebateMoney,
                etAnnualOffSeasonGiftDian.getTrimText(),
                etFloorRoomNum.getTrimText(),
                etRoomArea.getTrimText(),
                etContractRemark.getTrimText(),
                getImageUrls(),
                buildRebateRemindList(),
                getPayTypeIndex(tvPayType)
        );
    }

    /**
     * Sets which inputs can be edited for the current mode, so it needs isRenewContract and
     * contractStatusName already read from the intent.
     */
    private void updateFieldStates() {

        if (isRenewContract) { //续签状态

            // On renewal the sign area, room and money fields are locked, while the dates, card,
            // pay type and rebates stay as they were.
            setViewsEnabled(false, new View[]{
                    tvSignArea,
                    etFloorRoomNum,
                    etRoomArea,
                    etTotalMoney
            });

        } else {
            if (ContractFilters.isServiceRejected(contractStatusName)) {
                // A service-rejected edit locks nearly every field and the pictures; the early
                // return skips the setPicEditable(true) at the end.
                setViewsEnabled(false, new View[]{
                        tvBankCard,
                        tvSignArea,
                        tvContractStartDate,
                        tvPayType,
                        etFloorRoomNum,
                        etRoomArea,
                        etTotalMoney,
                        etFourthYearBankShare,
                        etFifthYearBankShare
                });

                setPicEditable(false);
                return;
            }

            setViewsEnabled(true, new View[]{
                    tvBankCard,
                    tvSignArea,
                    tvContractStartDate,
                    tvEntrustedYear,
                    tvPayType,
                    etFloorRoomNum,
                    etRoomArea,
                    etTotalMoney,
                    etFourthYearBankShare,
                    etFifthYearBankShare,
            });
        }
        // Reached only for renewals and for edits or adds that are not service-rejected.
        setPicEditable(true);
    }

    public static void start(Context context, String userId) {
        Intent starter = new Intent(context, AddHouseContractActivity.class);
        // These extra keys must match the ones initData reads.
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    public static void startWithContract(Context context, String userId, String contractId, String contractStatusName, boolean isRenewContract) {
        // Role 2 gets a toast and no screen.
        if (AdviserPrefs.getInstance(context).getRole() == 2) {
            ToastUtils.show(context, R.string.info_admin_cannot_do_member_operation);
            return;
        }

        Intent starter = new Intent(context, AddHouseContractActivity.class);
        starter.putExtra("userId", userId);
        starter.putExtra("contract_id", contractId);
        starter.putExtra("contract_status_name", contractStatusName);
        starter.putExtra("isRenewContract", isRenewContract);
        context.startActivity(starter);
    }

    @OnClick({R.id.tv_member_info_edit, R.id.tv_bank_card, R.id.tv_contract_revenue_type, R.id.tv_sign_area,
            R.id.tv_contract_start_date, R.id.tv_entrusted_year, R.id.tv_pay_type, R.id.tv_preview_transfer_result,
            R.id.btn_add})
    public void onViewClicked(View view) {
        // The fast-click check is keyed by view id, so a quick second tap on the same view is
        // dropped.
        if (presenter.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.btn_add: //添加合同
                submitContract();
                break;
            case R.id.tv_bank_card: //银行卡
                // Request code 3 must match the check in onActivityResult.
                SelectBankCardActivity.startForResult(this, 3, userId);
                break;
            case R.id.tv_sign_area: //签署区域
                showSignAreaDialog();
                break;
            case R.id.tv_contract_start_date: //起始时间
                showStartDateDialog();
                break;
            case R.id.tv_entrusted_year: //委托年限
                showEntrustedYearDialog();
                break;
            case R.id.tv_pay_type: //支付类型
                showPayTypeDialog(tvPayType);
                break;
            case R.id.tv_preview_transfer_result: //返佣计划预览
                showRebateRemindDialog();
                break;
            case R.id.tv_member_info_edit:
                // Passes whatever showMemberDetail last stored.
                EditMemberInfoActivity.start(this, memberDetail);
                break;
        }
    }

    private void showSignAreaDialog() {
        String[] signAreaArray = getResources().getStringArray(R.array.array_sign_area);
        String signArea = tvSignArea.getText().toString();
        dialogHelper.showDisplayedValuesPicker(signAreaArray, signArea);
        dialogHelper.setValueSelectListener((int index, String displayedValue) -> {
            // An index past the end of the array means nothing was picked.
            if (index >= getResources().getStringArray(R.array.array_sign_area).length) return; //无选中项

            // The number is rebuilt only when the area actually changes, so picking the same area
            // again keeps the current number.
            if (tvSignArea.length() == 0 || !tvSignArea.getText().toString().equals(displayedValue)) {
                tvSignArea.setText(displayedValue);
                updateContractNum();
            }
        });
    }

    private void showStartDateDialog() {
        String startDate = tvContractStartDate.getText().toString();
        dialogHelper.showDatePicker("", startDate, DateUtils.DATE_FORMAT);

        dialogHelper.setDateSelectListener((String date) -> {
            // A changed start date recomputes the end date; picking the same date again does
            // nothing.
            if (tvContractStartDate.length() == 0 || !tvContractStartDate.getText().toString().equals(date)) {
                tvContractStartDate.setText(date);
                updateEndDate();
            }
        });
    }

    private void showEntrustedYearDialog() {
        // An empty field starts the picker at 5, and the picker is bounded to 5 through 99 years.
        int entrustedYear = tvEntrustedYear.length() == 0 ? 5 : Integer.parseInt(tvEntrustedYear.getText().toString());
        dialogHelper.showNumberPicker(5, 99, entrustedYear);
        dialogHelper.setNumberSelectListener((int index) -> {
            if (tvEntrustedYear.length() == 0 || !tvEntrustedYear.getText().toString().equals(index + "")) {
                tvEntrustedYear.setText(index + "");
                updateEndDate();
            }
        });
    }

    /**
     * Sets the contract number from the sign area: the first area uses the hz prefix and
     * hz_contract_num, and any other area uses sh. Both build on currentDate. It needs the area
     * and newestContractNum, so it runs again when either one arrives.
     */
    private void updateContractNum() {
        if (tvSignArea.length() == 0) return;
        if (newestContractNum == null) return;

        String[] signAreas = getResources().getStringArray(R.array.array_sign_area);
        //合同编号检测
        if (tvSignArea.getText().toString().equals(signAreas[0])) { //杭州
            tvContractNum.setText(ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_hz),
                    currentDate, newestContractNum.hz_contract_num));
        } else { //上海
            tvContractNum.setText(ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_sh),
                    currentDate, newestContractNum.sh_contract_num));
        }
    }

    /**
     * End date depends on both inputs; when either one is empty, the old end date is cleared so it
     * cannot go stale.
     */
    private void updateEndDate() {
        if (tvEntrustedYear.length() == 0 || tvContractStartDate.length() == 0) {
            tvEntrustedEndDate.setText("");
            return;
        }

        String startDate = tvContractStartDate.getText().toString();
        int entrustedYear = Integer.parseInt(tvEntrustedYear.getText().toString());
        String endDate = DateUtils.getEndDate(startDate, DateUtils.DATE_FORMAT, entrustedYear);
        tvEntrustedEndDate.setText(endDate);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_add_house_contract);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        // Mirrors the total into the principal view on every change, including the setText done in
        // showRentContractDetail.
        etTotalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvInvestmentPrincipal.setText(editable.toString());
            }
        });

        // decimal4Watcher is attached after the mirroring watcher.
        etTotalMoney.addTextChangedListener(decimal4Watcher);

        // The picture list lives in ContractPicUploadActivity; hasPic and getImageUrls read it
        // when submitting.
        initPicRecycler(rvUploadPic);
    }

    @Override
    public void showNewestContractNum(GetNewestContractNumResModel result) {
        if (!isRenewContract) { //不是续签
            if (!TextUtils.isEmpty(contractId)) { //且是重新提交状态
                if (ContractFilters.isServiceRejected(contractStatusName)) { //服务驳回状态不用获取最新编号
                    return;
                }
            }
        }

        this.newestContractNum = result;

        if (TextUtils.isEmpty(contractId) || isRenewContract) //添加或续签
            updateContractNum();
    }

    @Override
    public void showRentContractDetail(GetRentContractDetailResModel result) {
        //银行卡
        tvBankCard.setText(result.deposit_card_no);
        //签署区域
        String[] signAreaArray = getResources().getStringArray(R.array.array_sign_area);
        // area_code 1 maps to the first area and any other code to the second, the reverse of the
        // mapping in submitContract.
        tvSignArea.setText(result.area_code == 1 ? signAreaArray[0] : signAreaArray[1]);
        //委托年限
        if (isRenewContract) {
            // A renewal starts one day after the old contract ends and keeps its years, so the end
            // date is recomputed instead of copied.
            String startDate = DateUtils.addDays(result.date_end, DateUtils.DATE_FORMAT, 1);
            tvContractStartDate.setText(startDate);
            String entrustedYears = String.valueOf(result.years);
            tvEntrustedYear.setText(entrustedYears);
            updateEndDate();
        } else {
            tvContractStartDate.setText(result.date_start);
            tvEntrustedYear.setText(String.valueOf(result.years));
            tvEntrustedEndDate.setText(result.date_end);
        }
        //楼层房间数
        etFloorRoomNum.setText(result.floor_room);
        //建筑面积
        etRoomArea.setText(result.acreage);
        //投资本金
        etTotalMoney.setText(result.invest_amount);
        //备注
        String remark = TextUtils.isEmpty(result.remark) ? "" : result.remark;
        etContractRemark.setText(remark);
        //支付方式
        tvPayType.setText(getContractTypeText(result.pay_type));
        //返点金额
        if (result.rebate_remind_list != null && result.rebate_remind_list.size() >= 2) {
            etFourthYearBankShare.setText(result.rebate_remind_list.get(0).rebate_money);
            etFifthYearBankShare.setText(result.rebate_remind_list.get(1).rebate_money);
        }
        //每年淡季赠送点
        etAnnualOffSeasonGiftDian.setText(result.year_point);
        //银行卡
        bankCard = new BankCardModel();
        // Rebuilds the card from the contract so that showBankCardList, which skips a non-null
        // bankCard, will not replace it.
        bankCard.bank_card_number = result.deposit_card_no;
        bankCard.bank_name = result.bank_name;
        bankCard.cardholder_name = result.bank_user_name;
        if (isRenewContract) {
            // A renewal gets a fresh number; this does nothing if the newest serials have not
            // arrived yet, and showNewestContractNum fills it in later.
            updateContractNum();
        } else {
            tvContractNum.setText(result.contract_num);
        }
        setImages(result.image_url_list);
    }

    @Override
    public void showBankCardList(GetBankCardListResModel result) {
        // The default card is applied only when adding and only once, so reloads in onResume keep
        // the user's choice.
        if (!TextUtils.isEmpty(contractId)) return; //编辑状态
        if (bankCard != null) return; //已经获取过银行卡信息
        if (result.bank_card_list == null || result.bank_card_list.size() <= 0) return;
        for (BankCardModel model : result.bank_card_list) {
            // When several cards are marked default, the last one in the list wins.
            if (model.is_default == 1) {
                bankCard = model;
                tvBankCard.setText(model.bank_card_number);
            }
        }
    }

    @Override
    public void showMemberDetail(GetMemberDetailResModel result) {
        // Kept for the member-info edit screen opened from onViewClicked.
        memberDetail = result;
        //姓名
        tvUserName.setText(result.real_name);
        //电话
        tvUserPhone.setText(result.telephone);
        //证件类型
        tvCertificateTypeName.setText(result.cttype_name);
        //身份证
        tvCertificateNum.setText(result.certificate);
        //邮编
        tvPostcode.setText(result.zip_code);
        //地址
        tvUserAddress.setText(result.address);
        //ic卡
        if (TextUtils.isEmpty(result.ic_card_number))
            tvIcCardNum.setText("");
        else
            tvIcCardNum.setText(result.ic_card_number);
    }

    @Override
    public void onCreateSuccess(String message) {
        // showAddSuccess and showUpdateSuccess come from the base activity.
        showAddSuccess(message);
    }

    @Override
    public void onUpdateSuccess(String message) {
        showUpdateSuccess(message, contractStatusName);
    }

    @Override
    protected void initData() {
        super.initData();
        dialogHelper = new CustomerDialogHelper(this);
        userId = getIntent().getStringExtra("userId");
        contractId = getIntent().getStringExtra("contract_id");
        contractStatusName = getIntent().getStringExtra("contract_status_name");
        isRenewContract = getIntent().getBooleanExtra("isRenewContract", false);
        // Taken once, so a screen left open past midnight keeps the earlier date.
        currentDate = DateUtils.getCurrentDate(DateUtils.SERIAL_DATE_FORMAT);
        contractPresenter = new ContractPresenter(this,
                ServiceFactory.createMemberRepository(this),
                ServiceFactory.createContractRepository(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        if (TextUtils.isEmpty(contractId)) {
            btnAdd.setText(R.string.info_add);
        } else {
            btnAdd.setText(R.string.info_submit);
            if (!isRenewContract)
                toolbar.setTitle(getString(R.string.title_activity_edit_house_contract));
        }

        updateFieldStates();
        tvContractRevenueType.setText(R.string.info_house_contract);
        // Default term of 5 years, the same as the picker's lower bound; a loaded contract later
        // replaces it.
        tvEntrustedYear.setText("5");
        //请求合同详情
        if (!TextUtils.isEmpty(contractId)) {
            contractPresenter.loadRentContract(contractId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the bank card picker; every other request code goes to the base class,
        // which handles picture results.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                assert data != null;
                // A missing or null extra leaves bankCard null and the card text unchanged.
                bankCard = data.getParcelableExtra("BankCardModel");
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
        // Releases the presenter so callbacks stop once the screen is gone.
        contractPresenter.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the member or card screens refreshes the member,
        // card and serial data.
        contractPresenter.loadContractDetails(userId, currentDate);
    }
}
