/*
 * Runs the screen that adds, edits or renews a rent contract for one member, then sends the
 * entered values to RentContractPresenter for saving. initData reads the launch extras and builds
 * the presenter, and initView binds the layout and attaches text watchers. initListeners then sets
 * labels and which views are enabled, and asks for the existing contract when a contract id is
 * present. Each onResume reloads member and bank-card data, and the presenter answers through the
 * show* callbacks that fill the form. Picker clicks update fields that feed derived values: end
 * dates from start date and years, the contract number from sign area and the newest number, and a
 * total from the bank share. One dialogHelper serves every picker, so each picker sets its own
 * listener again before use.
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
import cn.com.zenvifen.ahcad.function.contract.view.RentContractView;
import cn.com.zenvifen.ahcad.function.contract.presenter.RentContractPresenter;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.common.ContractTextUtils;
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

/**
 * Carries the mode flags and form state across presenter callbacks and picker listeners. Picture
 * handling, field validation, pay-type helpers and success dialogs come from the
 * ContractPicUploadActivity base.
 */
public class AddXfcAContractActivity extends ContractPicUploadActivity implements RentContractView {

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

    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_contract_revenue_type)
    TextView tvContractRevenueType;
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
    @BindView(R.id.tv_lease_term_year)
    TextView tvLeaseTermYear;
    @BindView(R.id.et_lease_times)
    TrimEditText etLeaseTimes;
    @BindView(R.id.et_deposit)
    TrimEditText etDeposit;
    @BindView(R.id.tv_investment_principal_title)
    TextView tvInvestmentPrincipalTitle;
    @BindView(R.id.tv_investment_principal)
    TextView tvInvestmentPrincipal;
    @BindView(R.id.et_proportion)
    TrimEditText etProportion;
    @BindView(R.id.et_three_year_rental)
    TrimEditText etThreeYearRental;
    @BindView(R.id.tv_lease_end_date)
    TextView tvLeaseEndDate;
    @BindView(R.id.tv_total_annual_revenue)
    TextView tvTotalAnnualRevenue;
    @BindView(R.id.et_bank_share)
    TrimEditText etBankShare;
    @BindView(R.id.et_annual_off_season_gift_dian)
    TrimEditText etAnnualOffSeasonGiftDian;
    @BindView(R.id.rv_upload_pic)
    RecyclerView rvUploadPic;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.et_contract_remark)
    TrimEditText etContractRemark;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Stays null until showMemberDetail runs; the member-edit click hands it on as it is.
     */
    private GetMemberDetailResModel memberDetail;
    /**
     * refreshContractNum does nothing while this is null, so the contract number cannot be built
     * before the presenter delivers it.
     */
    private GetNewestContractNumResModel newestContractNum;
    private RentContractPresenter contractPresenter;
    /**
     * Set from the default card in add mode, from the card-selection result, or rebuilt from the
     * loaded contract; the preview and the rebate list need it to be non-null.
     */
    private BankCardModel bankCard;

    /**
     * When true, loaded contract data is shifted forward into a new term and a fresh contract
     * number is built.
     */
    private boolean isRenewContract;
    private String userId;
    private String contractId; // 如果有，则表明修改租赁合同
    /**
     * Compared by ContractFilters.isServiceRejected to lock the form and to keep the existing
     * contract number.
     */
    private String contractStatusName;

    /**
     * Shared by all pickers; each show call is followed by a new listener, which replaces the one
     * from the previous picker.
     */
    private CustomerDialogHelper dialogHelper;
    /**
     * Fixed once in initData in the serial format, so every contract number built on this screen
     * uses the same date part.
     */
    private String currentDate;

    /**
     * Puts no contract id in the intent, so the screen opens in add mode.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, AddXfcAContractActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * The extra keys here must match the ones initData reads. When the stored role equals 2, the
     * method only shows a toast and never opens the screen.
     */
    public static void startWithContract(Context context, String userId, String contractId,
                                         String contractStatusName, boolean isRenewContract) {
        if (AdviserPrefs.getInstance(context).getRole() == 2) {
            ToastUtils.showToast(context, R.string.info_admin_cannot_do_member_operation);
            return;
        }
        Intent intent = new Intent(context, AddXfcAContractActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("contract_status_name", contractStatusName);
        intent.putExtra("isRenewContract", isRenewContract);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on every return to the foreground, for example after the member edit or card selection
     * screens. This refetches member details, bank cards and the newest contract number for the
     * current date.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // contractPresenter is created in initData, so this call relies on initData having run
        // before the first resume.
        contractPresenter.loadRentBundle(userId, currentDate);
    }

    /**
     * Releases the presenter after the base teardown so that no callbacks reach a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        contractPresenter.release();
    }

    @Override
    protected void initData() {
        super.initData();

        dialogHelper = new CustomerDialogHelper(this);

        // A missing contract_id leaves contractId null, which every later check reads as add mode;
        // a missing renew flag defaults to false.
        userId = getIntent().getStringExtra("userId");
        contractId = getIntent().getStringExtra("contract_id");
        contractStatusName = getIntent().getStringExtra("contract_status_name");
        isRenewContract = getIntent().getBooleanExtra("isRenewContract", false);

        currentDate = DateUtils.getCurrentDate(DateUtils.SERIAL_DATE_FORMAT);

        // Gets one repository for member data and one for contract data from ServiceFactory.
        contractPresenter = new RentContractPresenter(this,
                ServiceFactory.createMemberRepository(this), ServiceFactory.createContractRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up each
        // @BindView id in the inflated view tree.
        setContentView(R.layout.activity_add_xfc_a_contract);

        ButterKnife.bind(this);

        setupActionBar(toolbar);

        // Copies the deposit into tvInvestmentPrincipal on every edit; submit later sends that
        // view's text as the principal.
        etDeposit.addTextChangedListener(new TextWatcher() {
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

        // Keeps tvTotalAnnualRevenue at twice the bank share, for example 5300 when the share is
        // 2650.
        etBankShare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // An empty field clears the total and does not show 0.
                    if (s.length() == 0) {
                        tvTotalAnnualRevenue.setText("");
                    } else if (s.toString().contains(".")) {
                        // A value containing a decimal point is doubled as a double, so "2650.5" shows
                        // 5301.0; a whole number stays an int, so "2650" shows 5300 with no trailing
                        // ".0". A value that cannot be parsed, such as a lone "." or "-", clears the total.
                        double result = Double.parseDouble(s.toString()) * 2;
                        tvTotalAnnualRevenue.setText(result + "");
                    } else {
                        // A whole number with more digits than int can hold throws
                        // NumberFormatException, and the catch below clears the total.
                        int result = Integer.parseInt(s.toString()) * 2;
                        tvTotalAnnualRevenue.setText(result + "");
                    }
                } catch (NumberFormatException e) {
                    tvTotalAnnualRevenue.setText("");
                }
            }
        });

        // Adds the base class's decimal watchers on top of the ones above, so each edit to these
        // two fields runs both listeners.
        etDeposit.addTextChangedListener(decimal4Watcher);
        etBankShare.addTextChangedListener(decimal2Watcher);

        initPicRecycler(rvUploadPic);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Relabels the principal row as a deposit, which fits the deposit watcher that fills it.
        tvInvestmentPrincipalTitle.setText(R.string.info_deposit_w);
        tvInvestmentPrincipal.setHint(R.string.info_deposit_only);

        // Add mode shows the add label. Edit and renew show submit, but only a plain edit changes
        // the title, so a renewal keeps the layout's default title.
        if (TextUtils.isEmpty(contractId)) {
            btnAdd.setText(R.string.info_add);
        } else {
            btnAdd.setText(R.string.info_submit);
            if (!isRenewContract) {
                toolbar.setTitle(getString(R.string.title_activity_edit_xfc_a_contract));
            }
        }

        // Called before the detail request, so the enabled state follows the mode and status flags
        // without waiting for data.
        initViewState();

        // 修改或续签时加载已有合同的详情
        if (!TextUtils.isEmpty(contractId)) {
            contractPresenter.loadRentContractDetail(contractId);
        }
    }

    /**
     * Fills the form from a saved contract. Renewal starts the new term one year after the old end
     * date and then recomputes both end dates. A plain edit shows the stored dates as they are.
     */
    @Override
    public void showRentContractDetail(GetRentContractDetailResModel resModel) {
        tvBankCard.setText(resModel.deposit_card_no);
        tvContractRevenueType.setText(resModel.rights_contract_type);

        String[] signAreas = getResources().getStringArray(R.array.array_sign_area);
        // area_code 1 maps to the first sign area and any other code to the second; submit maps
        // the text back the same way.
        tvSignArea.setText(resModel.area_code == 1 ? signAreas[0] : signAreas[1]);

        if (isRenewContract) {
            // Start date and years are written before the update calls because those methods read
            // their inputs from these text views. For example, with entrusted years 3, the
            // entrusted end date comes out three years after the shifted start.
            tvContractStartDate.setText(DateUtils.shiftYears(resModel.date_end, DateUtils.DATE_FORMAT, 1));
            tvEntrustedYear.setText(resModel.years + "");
            tvLeaseTermYear.setText(resModel.rent_year);
            updateEntrustedEndDate();
            updateLeaseEndDate();
        } else {
            tvContractStartDate.setText(resModel.date_start);
            tvEntrustedYear.setText(resModel.years + "");
            tvLeaseTermYear.setText(resModel.rent_year);
            tvEntrustedEndDate.setText(resModel.date_end);
            tvLeaseEndDate.setText(resModel.rent_end_date);
        }
        etLeaseTimes.setText(resModel.rent_room_count);
        // Setting the deposit fires its watcher, which already copies the value into
        // tvInvestmentPrincipal; the explicit set below writes the same text again.
        etDeposit.setText(resModel.invest_amount);
        etProportion.setText(resModel.rent_room_percent);
        etThreeYearRental.setText(resModel.rent_money);
        etContractRemark.setText(TextUtils.isEmpty(resModel.remark) ? "" : resModel.remark);
        tvPayType.setText(getContractTypeText(resModel.pay_type));
        tvInvestmentPrincipal.setText(resModel.invest_amount);
        // This fires the bank-share watcher, so the total annual revenue is recalculated from the
        // stored rebate amount.
        etBankShare.setText(resModel.rebate_amount);
        etAnnualOffSeasonGiftDian.setText(resModel.year_point);

        // Builds a card from the contract's stored fields so that preview and submit have a card
        // without a new selection.
        bankCard = new BankCardModel();
        bankCard.bank_card_number = resModel.deposit_card_no;
        bankCard.bank_name = resModel.bank_name;
        bankCard.cardholder_name = resModel.bank_user_name;

        if (isRenewContract) {
            // Renewal needs a new number. If the newest number has not arrived yet this does
            // nothing, and showNewestContractNum refreshes it later because isRenewContract is
            // true.
            refreshContractNum();
        } else {
            tvContractNum.setText(resModel.contract_num);
        }

        // 加载图片
        setImages(resModel.image_url_list);
    }

    /**
     * Picks a default card only when adding and only while no card has been chosen yet, so a card
     * the user selected survives the reload on every resume.
     */
    @Override
    public void showBankCardList(GetBankCardListResModel resModel) {
        // 添加合同时默认使用标记为默认的银行卡
        if (TextUtils.isEmpty(contractId) && bankCard == null) {
            if (resModel.bank_card_list != null && resModel.bank_card_list.size() > 0) {
                for (BankCardModel card : resModel.bank_card_list) {
                    // The loop does not break, so when several cards are marked default the last
                    // one in the list wins; with none, bankCard stays null.
                    if (card.is_default == 1) {
                        bankCard = card;
                        tvBankCard.setText(bankCard.bank_card_number);
                    }
                }
            }
        }
    }

    @Override
    public void showMemberDetail(GetMemberDetailResModel resModel) {
        // Kept so the member-edit click can pass the current details along.
        memberDetail = resModel;

        tvUserName.setText(resModel.real_name);
        tvUserPhone.setText(resModel.telephone);
        tvCertificateTypeName.setText(resModel.cttype_name);
        tvCertificateNum.setText(resModel.certificate);
        tvPostcode.setText(resModel.zip_code);
        tvUserAddress.setText(resModel.address);
        // An empty IC card number is shown as an empty string.
        if (TextUtils.isEmpty(resModel.ic_card_number)) {
            tvIcCardNum.setText("");
        } else {
            tvIcCardNum.setText(resModel.ic_card_number);
        }
    }

    /**
     * Stores the newest number for renewal, for add mode, or for an edit whose status is not
     * rejected. Only add and renew redraw the number at once; a plain edit keeps its saved number
     * until the sign area changes. For a rejected edit nothing is stored, so refreshContractNum
     * stays a no-op there.
     */
    @Override
    public void showNewestContractNum(GetNewestContractNumResModel resModel) {
        // 合同审核未通过时，不要去更新合同编号
        if (isRenewContract || TextUtils.isEmpty(contractId) ||
                !ContractFilters.isServiceRejected(contractStatusName)) {
            newestContractNum = resModel;
            // 修改合同时不需要刷新合同编号
            if (TextUtils.isEmpty(contractId) || isRenewContract) {
                refreshContractNum();
            }
        }
    }

    /**
     * Both success callbacks hand off to the base class's success handling; the update path also
     * passes the status name.
     */
    @Override
    public void onCreateSuccess(String id) {
        showAddSuccess(id);
    }

    @Override
    public void onUpdateSuccess(String id) {
        showUpdateSuccess(id, contractStatusName);
    }

    @OnClick({R.id.btn_add, R.id.tv_member_info_edit, R.id.tv_bank_card,
            R.id.tv_sign_area, R.id.tv_contract_start_date, R.id.tv_entrusted_year,
            R.id.tv_lease_term_year, R.id.tv_contract_revenue_type, R.id.tv_pay_type,
            R.id.tv_preview_transfer_result})
    public void onViewClicked(View view) {
        // The base presenter's fast-click check drops repeated taps on the same view id.
        if (presenter.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_add:
                submit();
                break;
            case R.id.tv_member_info_edit:
                EditMemberInfoActivity.start(this, memberDetail);
                break;
            case R.id.tv_bank_card:
                // Request code 3 must match the branch in onActivityResult that reads the chosen
                // card.
                SelectBankCardActivity.startForResult(this, 3, userId);
                break;
            case R.id.tv_sign_area:
                showSignAreaDialog();
                break;
            case R.id.tv_contract_start_date:
                showStartDatePicker();
                break;
            case R.id.tv_entrusted_year:
                showEntrustedYearPicker();
                break;
            case R.id.tv_lease_term_year:
                showLeaseTermPicker();
                break;
            case R.id.tv_contract_revenue_type:
                showRevenueTypePicker();
                break;
            case R.id.tv_pay_type:
                showPayTypeDialog(tvPayType);
                break;

            case R.id.tv_preview_transfer_result:
                previewTransfer();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 is handled here; every other result goes to the base class, which
        // also owns picture uploads.
        if (requestCode == 3) {
            // 来自选择银行卡界面
            if (resultCode == RESULT_OK) {
                assert data != null;
                // The card arrives under the key "BankCardModel". The label changes only when a
                // card actually came back.
                bankCard = data.getParcelableExtra("BankCardModel");
                if (bankCard != null) {
                    tvBankCard.setText(bankCard.bank_card_number);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 根据所选合同收益类型填充默认数据
     */
    private void fillContractByRevenueType() {
        String[] revenueTypes = getResources().getStringArray(R.array.array_xfc_a_contract);
        // Does nothing when no type is chosen or when the resource array has fewer than the nine
        // entries that the branches below index.
        if (tvContractRevenueType.length() == 0 || revenueTypes.length < 9) {
            return;
        }

        String contractRevenueType = tvContractRevenueType.getText().toString();
        // The nine types form three groups of three, 0–2, 3–5 and 6–8. Inside each group, lease
        // times step 36/72/108, proportion 10/20/30 and deposit 5/10/15. Gift points, bank share
        // and three-year rental differ by group. Each set fires the field watchers, so for example
        // type 0 also shows a deposit principal of 5 and a total annual revenue of 5300.
        if (contractRevenueType.equals(revenueTypes[0])) {
            etLeaseTimes.setText("36");
            etProportion.setText("10");
            etAnnualOffSeasonGiftDian.setText("600");
            etBankShare.setText("2650");
            etThreeYearRental.setText("3000");
            etDeposit.setText("5");
        } else if (contractRevenueType.equals(revenueTypes[1])) {
            etLeaseTimes.setText("72");
            etProportion.setText("20");
            etAnnualOffSeasonGiftDian.setText("1500");
            etBankShare.setText("5300");
            etThreeYearRental.setText("6000");
            etDeposit.setText("10");
        } else if (contractRevenueType.equals(revenueTypes[2])) {
            etLeaseTimes.setText("108");
            etProportion.setText("30");
            etAnnualOffSeasonGiftDian.setText("2500");
            etBankShare.setText("7950");
            etThreeYearRental.setText("9000");
            etDeposit.setText("15");
        } else if (contractRevenueType.equals(revenueTypes[3])) {
            etLeaseTimes.setText("36");
            etProportion.setText("10");
            etAnnualOffSeasonGiftDian.setText("600");
            etBankShare.setText("2500");
            etThreeYearRental.setText("1000");
            etDeposit.setText("5");
        } else if (contractRevenueType.equals(revenueTypes[4])) {
            etLeaseTimes.setText("72");
            etProportion.setText("20");
            etAnnualOffSeasonGiftDian.setText("1200");
            etBankShare.setText("5000");
            etThreeYearRental.setText("2000");
            etDeposit.setText("10");
        } else if (contractRevenueType.equals(revenueTypes[5])) {
            etLeaseTimes.setText("108");
            etProportion.setText("30");
            etAnnualOffSeasonGiftDian.setText("1800");
            etBankShare.setText("7500");
            etThreeYearRental.setText("3000");
            etDeposit.setText("15");
        } else if (contractRevenueType.equals(revenueTypes[6])) {
            etLeaseTimes.setText("36");
            etProportion.setText("10");
            etAnnualOffSeasonGiftDian.setText("0");
            etBankShare.setText("2650");
            etThreeYearRental.setText("1000");
            etDeposit.setText("5");
        } else if (contractRevenueType.equals(revenueTypes[7])) {
            etLeaseTimes.setText("72");
            etProportion.setText("20");
            etAnnualOffSeasonGiftDian.setText("0");
            etBankShare.setText("5300");
            etThreeYearRental.setText("2000");
            etDeposit.setText("10");
        } else if (contractRevenueType.equals(revenueTypes[8])) {
            etLeaseTimes.setText("108");
            etProportion.setText("30");
            etAnnualOffSeasonGiftDian.setText("0");
            etBankShare.setText("7950");
            etThreeYearRental.setText("3000");
            etDeposit.setText("15");
        } else {
            // A type outside the first nine entries keeps the current values and years, and only
            // refreshes the end dates.
            updateEntrustedEndDate();
            updateLeaseEndDate();
            return;
        }
        // Every known type sets both terms to 3 years, so the end dates are recomputed after the
        // new years are in place.
        tvLeaseTermYear.setText("3");
        tvEntrustedYear.setText("3");

        updateEntrustedEndDate();
        updateLeaseEndDate();
    }

    private void previewTransfer() {
        // Preview needs only the fields that buildRebateRemindList reads; checkRequiredFields
        // stops here when any is empty.
        TextView[] views = {tvBankCard, tvContractStartDate, tvEntrustedYear, etBankShare};
        if (!checkRequiredFields(views)) {
            return;
        }

        dialogHelper.showContractPreview(buildRebateRemindList());
    }

    /**
     * Returns an empty list when the card, start date, entrusted years or bank share is missing,
     * so submit can call it without checks of its own.
     */
    private List<RebateRemindModel> buildRebateRemindList() {
        List<RebateRemindModel> rebateRemindModels = new ArrayList<>();
        if (bankCard == null || tvContractStartDate.length() == 0 ||
                tvEntrustedYear.length() == 0 || etBankShare.getTrimLength() == 0) {
            return rebateRemindModels;
        }

        int count = Integer.parseInt(tvEntrustedYear.getText().toString());
        double bankShare = Double.parseDouble(etBankShare.getTrimText());
        // Each entrusted year adds two reminders, each for the full bank share, so 3 years give 6
        // entries. The first date comes from getFirstRebateDate with the year index and 6, and the
        // second from getSecondRebateDate with the next year index.
        for (int i = 0; i < count; i++) {
            // 每个受托年度生成两条返利提醒
            String firstDate = DateUtils.getFirstRebateDate(tvContractStartDate.getText().toString(),
                    DateUtils.DATE_FORMAT, i, 6);
            RebateRemindModel firstModel = new RebateRemindModel(bankCard.bank_card_number, firstDate, bankShare);
            rebateRemindModels.add(firstModel);
            String secondDate = DateUtils.getSecondRebateDate(tvContractStartDate.getText().toString(),
                    DateUtils.DATE_FORMAT, i + 1);
            RebateRemindModel secondModel = new RebateRemindModel(bankCard.bank_card_number, secondDate, bankShare);
            rebateRemindModels.add(secondModel);
        }
        return rebateRemindModels;
    }

    private void submit() {
        // Validation runs in three steps, main fields, then pictures, then bank share and gift
        // points. It stops at the first failure, so only one problem is reported per tap.
        TextView[] views = {tvBankCard, tvSignArea, tvContractNum, tvContractStartDate,
                tvEntrustedYear, tvLeaseTermYear, etLeaseTimes, etDeposit, etProportion,
                etThreeYearRental, tvPayType};
        if (!checkRequiredFields(views)) {
            return;
        }

        if (!hasPic()) {
            return;
        }
        TextView[] moreViews = {etBankShare, etAnnualOffSeasonGiftDian};
        if (!checkRequiredFields(moreViews)) {
            return;
        }

        String[] allSignAreas = getResources().getStringArray(R.array.array_sign_area);
        // Turns the sign area text back into a code: the first array entry gives 1 and anything
        // else gives 2, which matches the mapping in showRentContractDetail.
        int areaCode = tvSignArea.getText().toString().equals(allSignAreas[0]) ? 1 : 2;
        int entrustedYear = Integer.parseInt(tvEntrustedYear.getText().toString());
        // The total is the bank share times 2 times the entrusted years, for example 2650 × 2 × 3
        // = 15900. The same value fills two arguments of the submit call.
        double total = Double.parseDouble(etBankShare.getTrimText()) * 2
                * entrustedYear;
        // The rebate list is rebuilt here from the current fields, so the reminders submitted
        // match what the preview would show now.
        contractPresenter.submitRentContract(isRenewContract, contractId, userId,
                5, bankCard, areaCode,
                tvContractNum.getText().toString().trim(), tvContractRevenueType.getText().toString(),
                tvContractStartDate.getText().toString(), tvEntrustedEndDate.getText().toString(),
                tvEntrustedYear.getText().toString(), tvInvestmentPrincipal.getText().toString(),
                etBankShare.getTrimText(), total, total, etAnnualOffSeasonGiftDian.getTrimText(),
                etContractRemark.getTrimText(), getImageUrls(), buildRebateRemindList(),
                tvLeaseTermYear.getText().toString(), tvLeaseEndDate.getText().toString(),
                etThreeYearRental.getTrimText(), etLeaseTimes.getTrimText(), etProportion.getTrimText(),
                getPayTypeIndex(tvPayType));
    }

    /**
     * 初始化视图状态
     */
    private void initViewState() {
        // Renewal locks the sign area and the lease amounts but leaves the card, revenue type,
        // start date and years editable.
        if (isRenewContract) { // 续签合同
            setViewsEnabled(false, new View[]{tvSignArea, etLeaseTimes, etDeposit, etProportion,
                    etThreeYearRental});
        } else {
            // A rejected, non-renewed contract locks most inputs, including the bank share, and
            // disables picture editing. The early return skips the setPicEditable(true) call at
            // the end.
            if (ContractFilters.isServiceRejected(contractStatusName)) {
                setViewsEnabled(false, new View[]{tvBankCard, tvContractRevenueType, tvSignArea,
                        tvContractStartDate, tvPayType, etLeaseTimes, etDeposit, etProportion,
                        etThreeYearRental, etBankShare});
                setPicEditable(false);
                return;
            }
            // In add mode or an ordinary edit, every field listed here is enabled, including both
            // year pickers.
            setViewsEnabled(true, new View[]{tvBankCard, tvContractRevenueType, tvSignArea, tvContractStartDate,
                    tvEntrustedYear, tvLeaseTermYear, tvPayType, etLeaseTimes, etDeposit, etProportion,
                    etThreeYearRental, etBankShare});
        }
        setPicEditable(true);
    }

    /**
     * 展示合同类型
     */
    private void showRevenueTypePicker() {
        String[] allRevenueType = getResources().getStringArray(R.array.array_xfc_a_contract);
        String contractRevenueType = tvContractRevenueType.getText().toString();

        // The current type is passed so the picker opens on it.
        dialogHelper.showDisplayedValuesPicker(allRevenueType, contractRevenueType);

        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int selectedIndex, String selectedValue) {
                String[] allRevenueType = getResources().getStringArray(R.array.array_xfc_a_contract);
                // Ignores any index past the resource array.
                if (selectedIndex >= allRevenueType.length) {
                    return;
                }

                // Refills defaults only when the type actually changes, so picking the same type
                // again does not overwrite amounts the user has edited.
                if (tvContractRevenueType.length() == 0 ||
                        !tvContractRevenueType.getText().toString().equals(selectedValue)) {
                    tvContractRevenueType.setText(selectedValue);
                    fillContractByRevenueType();
                }
            }
        });
    }

    private void showSignAreaDialog() {
        String[] allAreas = getResources().getStringArray(R.array.array_sign_area);
        String area = tvSignArea.getText().toString();

        // The current area is passed so the picker opens on it.
        dialogHelper.showDisplayedValuesPicker(allAreas, area);

        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int selectedIndex, String selectedValue) {
                String[] allAreas = getResources().getStringArray(R.array.array_sign_area);
                if (selectedIndex >= allAreas.length) {
                    return;
                }

                // An area change rebuilds the contract number, because the prefix and sequence
                // used depend on the area.
                if (tvSignArea.length() == 0 ||
                        !tvSignArea.getText().toString().equals(selectedValue)) {
                    tvSignArea.setText(selectedValue);
                    refreshContractNum();
                }
            }
        });
    }

    /**
     * 更新合同起始时间
     */
    private void showStartDatePicker() {
        String startDateText = tvContractStartDate.getText().toString();
        // The empty first argument is passed as it is; the current start date, if any, opens the
        // picker at that value.
        dialogHelper.showDatePicker("", startDateText, DateUtils.DATE_FORMAT);

        dialogHelper.setDateSelectListener(new CustomerDialogHelper.OnDateSelectListener() {
            @Override
            public void onDateSelected(String dateStr) {
                // A new start date moves both end dates, since both are counted from it.
                if (tvContractStartDate.length() == 0 ||
                        !tvContractStartDate.getText().toString().equals(dateStr)) {
                    tvContractStartDate.setText(dateStr);
                    updateEntrustedEndDate();
                    updateLeaseEndDate();
                }
            }
        });
    }

    /**
     * 更新受托年限和受托结束时间
     */
    private void showEntrustedYearPicker() {
        // The picker allows 1–99 years and opens on 1 when the field is empty.
        int currentYears = tvEntrustedYear.length() == 0 ? 1 : Integer.parseInt(tvEntrustedYear.getText().toString());
        dialogHelper.showNumberPicker(1, 99, currentYears);
        dialogHelper.setNumberSelectListener(new CustomerDialogHelper.OnNumberSelectListener() {
            @Override
            public void onNumberSelected(int number) {
                // Only the entrusted end date depends on this value, so the lease end date is left
                // alone.
                if (tvEntrustedYear.length() == 0 ||
                        !tvEntrustedYear.getText().toString().equals(number + "")) {
                    tvEntrustedYear.setText(number + "");
                    updateEntrustedEndDate();
                }
            }
        });
    }

    /**
     * 更新租赁年限和租赁结束时间
     */
    private void showLeaseTermPicker() {
        // Same 1–99 range and default of 1 as the entrusted-year picker.
        int currentYears = tvLeaseTermYear.length() == 0 ? 1 : Integer.parseInt(tvLeaseTermYear.getText().toString());
        dialogHelper.showNumberPicker(1, 99, currentYears);
        dialogHelper.setNumberSelectListener(new CustomerDialogHelper.OnNumberSelectListener() {
            @Override
            public void onNumberSelected(int number) {
                // Only the lease end date depends on the lease term.
                if (tvLeaseTermYear.length() == 0 ||
                        !tvLeaseTermYear.getText().toString().equals(number + "")) {
                    tvLeaseTermYear.setText(number + "");
                    updateLeaseEndDate();
                }
            }
        });
    }

    /**
     * 更新受托结束日期显示
     */
    private void updateEntrustedEndDate() {
        // Clears the end date when either input is missing, so a stale date is never shown after
        // an input is emptied.
        if (tvEntrustedYear.length() == 0 || tvContractStartDate.length() == 0) {
            tvEntrustedEndDate.setText("");
            return;
        }
        String startDate = tvContractStartDate.getText().toString();
        int years = Integer.parseInt(tvEntrustedYear.getText().toString());
        // getEndDate counts the given number of years from the start date in DATE_FORMAT;
        // updateLeaseEndDate below does the same with the lease term.
        String endDate = DateUtils.getEndDate(startDate, DateUtils.DATE_FORMAT, years);
        tvEntrustedEndDate.setText(endDate);
    }

    /**
     * 更新租赁结束日期显示
     */
    private void updateLeaseEndDate() {
        // Clears the lease end date when either the lease term or the start date is missing.
        if (tvLeaseTermYear.length() == 0 || tvContractStartDate.length() == 0) {
            tvLeaseEndDate.setText("");
            return;
        }
        String startDate = tvContractStartDate.getText().toString();
        int years = Integer.parseInt(tvLeaseTermYear.getText().toString());
        String endDate = DateUtils.getEndDate(startDate, DateUtils.DATE_FORMAT, years);
        tvLeaseEndDate.setText(endDate);
    }

    /**
     * 刷新合同编号显示
     */
    private void refreshContractNum() {
        // Does nothing until both a sign area and the newest numbers are known;
        // showNewestContractNum and the sign-area picker call it again later.
        if (tvSignArea.length() == 0 || newestContractNum == null) {
            return;
        }
        String[] allAreas = getResources().getStringArray(R.array.array_sign_area);
        // The first sign area uses the info_contract_num_hz prefix with hz_contract_num, and any
        // other area uses the info_contract_num_sh prefix with sh_contract_num. Both are joined
        // with the currentDate fixed in initData.
        if (tvSignArea.getText().toString().equals(allAreas[0])) {
            tvContractNum.setText(ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_hz),
                    currentDate, newestContractNum.hz_contract_num));
        } else {
            tvContractNum.setText(ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_sh),
                    currentDate, newestContractNum.sh_contract_num));
        }
    }
}
