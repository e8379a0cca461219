/*
 * Screen for creating, editing or renewing an Xfd contract for one member. It fills the member
 * block and the contract fields from presenter callbacks, keeps the contract number, end date and
 * enabled state in step with the user's choices, and submits the form through
 * ContractEditPresenter. Either static starter opens it, passing the member id and, for edit or
 * renew, the contract id, status and renew flag as extras, which initData reads back. The mode
 * follows from those extras alone: no contract id means a new contract, renewContract means
 * renewal, and anything else edits an existing contract.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.common.ContractTextUtils;
import cn.com.zenvifen.ahcad.function.contract.presenter.ContractEditPresenter;
import cn.com.zenvifen.ahcad.function.contract.view.ContractNumberView;
import cn.com.zenvifen.ahcad.function.member.activity.EditMemberInfoActivity;
import cn.com.zenvifen.ahcad.helper.CustomerDialogHelper;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailInfoResModel;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DateUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

/**
 * 新增Xfd合同
 */
public class AddXfdContractActivity extends ContractPicUploadActivity implements ContractNumberView {

	/**
	 * Member the contract belongs to; it is sent with every member-and-number load and with the
	 * submit.
	 */
	private String userId;
	/**
	 * Empty or null for a new contract; otherwise the contract whose details are loaded for edit
	 * or renewal.
	 */
	private String contractId;
	/**
	 * Status name supplied by the caller, checked with ContractFilters to detect a rejected
	 * contract and passed back to showUpdateSuccess.
	 */
	private String contractStatus;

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

	@BindView(R.id.tv_sign_area)
	TextView tvSignArea;
	@BindView(R.id.tv_contract_num)
	TextView tvContractNum;
	@BindView(R.id.tv_contract_start_date)
	TextView tvContractStartDate;
	@BindView(R.id.tv_contract_year)
	TextView tvContractYear;
	@BindView(R.id.tv_contract_end_date)
	TextView tvContractEndDate;

	@BindView(R.id.et_member_eligible_fee)
	TrimEditText etMemberEligibleFee;
	@BindView(R.id.et_member_total_dian)
	TrimEditText etMemberTotalDian;
	@BindView(R.id.tv_pay_type)
	TextView tvPayType;
	@BindView(R.id.et_contract_remark)
	TrimEditText etContractRemark;
	@BindView(R.id.rv_upload_pic)
	RecyclerView rvUploadPic;

	@BindView(R.id.btn_add)
	Button btnAdd;

	/**
	 * Fixed once in initData, so the numbers request and the built contract number both use the
	 * same date for the life of the screen.
	 */
	private String currentDate;
	private ContractEditPresenter contractPresenter;
	/**
	 * Latest sequence numbers for both sign areas; null until showNewestContractNum stores them,
	 * and updateContractNum does nothing while it is null.
	 */
	private GetNewestContractNumResModel newestContractNum;
	/**
	 * Last member loaded, handed to the member-info editor when that link is tapped.
	 */
	private GetMemberDetailResModel memberDetail;
	private CustomerDialogHelper dialogHelper;

	/**
	 * 是否续签合同
	 */
	private boolean renewContract;

	/**
	 * 打开新增Xfd合同页面
	 */
	public static void startActivity(Context context, String userId) {
		Intent intent = new Intent(context, AddXfdContractActivity.class);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	/**
	 * 打开编辑或续签Xfd合同页面，管理员不可操作
	 */
	public static void startRenewActivity(Context context, String userId, String contractId, String contractStatus,
			boolean isRenewContract) {
		// When the stored role equals 2, the screen is not opened and only a toast is shown.
		if (AdviserPrefs.getInstance(context).getRole() == 2) {
			ToastUtils.showToast(context, R.string.info_admin_cannot_do_member_operation);
		} else {
			Intent intent = new Intent(context, AddXfdContractActivity.class);
			intent.putExtra("userId", userId);
			intent.putExtra("contract_id", contractId);
			intent.putExtra("contract_status_name", contractStatus);
			intent.putExtra("isRenewContract", isRenewContract);
			context.startActivity(intent);
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		setContentView(R.layout.activity_add_xfd_contract);
		// Must run after setContentView and before the bound fields below are used, or they are
		// still null.
		ButterKnife.bind(this);
		setupActionBar(toolbar);

		etMemberEligibleFee.addTextChangedListener(decimal4Watcher);
		initPicRecycler(rvUploadPic);
	}

	@Override
	public void showContractDetailInfo(GetContractDetailInfoResModel model) {
		// Only the first summary entry is used; a null or empty list leaves the form untouched.
		if (model.summary != null && model.summary.size() > 0) {
			GetContractDetailInfoResModel.SummaryModel summaryModel = model.summary.get(0);

			String[] signAreaArray = getResources().getStringArray(R.array.array_sign_area);
			// area_code 1 maps to the first sign-area entry and any other code to the second,
			// matching the 1-or-2 code that submitContract derives from the same array.
			tvSignArea.setText(summaryModel.area_code == 1 ? signAreaArray[0] : signAreaArray[1]);

			//续签合同
			if (renewContract) {
				tvContractStartDate.setText(
						DateUtils.plusDays(summaryModel.date_end, DateUtils.DATE_FORMAT, 1));
				tvContractYear.setText("" + summaryModel.years);
				updateEndDate();//更新结束日期
			} else {
				tvContractStartDate.setText(summaryModel.date_start);
				tvContractYear.setText("" + summaryModel.years);
				tvContractEndDate.setText(summaryModel.date_end);
			}

			etMemberEligibleFee.setText(summaryModel.invest_amount);
			etMemberTotalDian.setText(summaryModel.all_point);
			etContractRemark.setText(
					TextUtils.isEmpty(summaryModel.remark) ? "" : summaryModel.remark);
			tvPayType.setText(getContractTypeText(summaryModel.pay_type));
			// A renewal gets a fresh number. Both this call and the one in showNewestContractNum
			// try to build it, so whichever callback arrives second fills the number once the sign
			// area and the newest numbers are both known.
			if (renewContract) {
				updateContractNum();
			} else {
				tvContractNum.setText(summaryModel.contract_num);
			}

			setImages(summaryModel.image_url_list);
		}
	}

	@Override
	public void showNewestContractNum(GetNewestContractNumResModel result) {
		// When a rejected contract is edited, the result is discarded, so newestContractNum stays
		// null and the number from the contract details is kept.
		if (!renewContract && !TextUtils.isEmpty(contractId)
				&& ContractFilters.isServiceRejected(contractStatus)) {
			return;//只要不是续签，编辑被驳回的合同，都不在此显示合同号
		}

		newestContractNum = result;
		//如果合同id为空（新建合同），则根据所选签订地区更新合同号；
		//或者是续签合同，也重新生成合同号
		if (TextUtils.isEmpty(contractId) || renewContract) {
			updateContractNum();
		}
	}

	@Override
	public void showMemberDetail(GetMemberDetailResModel result) {
		memberDetail = result;

		tvUserName.setText(result.real_name);
		tvUserPhone.setText(result.telephone);
		tvCertificateTypeName.setText(result.cttype_name);
		tvCertificateNum.setText(result.certificate);

		tvPostcode.setText(result.zip_code);
		tvUserAddress.setText(result.address);
		if (TextUtils.isEmpty(result.ic_card_number)) {
			tvIcCardNum.setText("");
		} else {
			tvIcCardNum.setText(result.ic_card_number);
		}
	}

	@Override
	public void onCreateSuccess(String id) {
		showAddSuccess(id);//提交成功
	}

	/**
	 * The update path also passes the original status name along to the success display.
	 */
	@Override
	public void onUpdateSuccess(String id) {
		showUpdateSuccess(id, contractStatus);//编辑成功
	}

	@Override
	protected void initData() {
		super.initData();
		dialogHelper = new CustomerDialogHelper(this);

		// A missing contract_id leaves contractId null, which TextUtils.isEmpty treats as a new
		// contract; a missing renew flag defaults to false.
		userId = getIntent().getStringExtra("userId");
		contractId = getIntent().getStringExtra("contract_id");
		contractStatus = getIntent().getStringExtra("contract_status_name");
		renewContract = getIntent().getBooleanExtra("isRenewContract", false);

		//当前日期，用于生成合同号
		currentDate = DateUtils.getCurrentDate(DateUtils.SERIAL_DATE_FORMAT);

		contractPresenter = new ContractEditPresenter(this, ServiceFactory.createMemberRepository(this),
				ServiceFactory.createContractRepository(this));
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		//新增或编辑
		if (TextUtils.isEmpty(contractId)) {
			btnAdd.setText(R.string.info_add);
		} else {
			btnAdd.setText(R.string.info_submit);
			//编辑需要改为编辑合同标题
			if (!renewContract) {
				toolbar.setTitle(getString(R.string.title_activity_edit_xfd_contract));
			}
		}

		//刷新显示状态
		refreshViewState();

		//展示合同详情（编辑）
		if (!TextUtils.isEmpty(contractId)) {
			// Details load only in edit and renew mode, and the response arrives in
			// showContractDetailInfo.
			contractPresenter.loadContractDetail(contractId);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		contractPresenter.release();
	}

	@Override
	protected void onResume() {
		super.onResume();
		//获取会员信息和合约编号
		contractPresenter.loadMemberAndContractNum(userId, currentDate);
	}

	@OnClick({
			R.id.tv_member_info_edit, R.id.tv_sign_area, R.id.tv_contract_start_date,
			R.id.tv_contract_year, R.id.tv_pay_type, R.id.btn_add
	})
	public void onViewClicked(View view) {
		// Every tap on the bound views is ignored while the inherited presenter reports a fast
		// click.
		if (presenter.isFastClick(R.id.btn_sure_sign)) {
			return;
		}

		switch (view.getId()) {
			case R.id.tv_member_info_edit:
				EditMemberInfoActivity.start(this, memberDetail); //编辑会员资料
				break;
			case R.id.tv_sign_area:
				showSignAreaPicker(); //选择签订区域
				break;
			case R.id.tv_contract_start_date:
				showStartDateDialog(); //选择起始日期
				break;
			case R.id.tv_contract_year:
				showContractYearDialog(); // 选择合同年限
				break;
			case R.id.tv_pay_type:
				showPayTypeDialog(tvPayType); //选择付款方式
				break;
			case R.id.btn_add:
				submitContract();
				break;
		}
	}

	/**
	 * If the first sign-area entry is selected, the number is built from the hz prefix string,
	 * currentDate and hz_contract_num; any other text uses the sh prefix and sh_contract_num.
	 * Nothing changes while no area is chosen or the numbers have not arrived.
	 */
	private void updateContractNum() {
		//根据所选签订地区和最新合同序号生成合同号
		if (tvSignArea.length() != 0 && newestContractNum != null) {
			String[] signAreaArray = getResources().getStringArray(R.array.array_sign_area);

			if (tvSignArea.getText().toString().equals(signAreaArray[0])) {
				tvContractNum.setText(
						ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_hz),
								currentDate, newestContractNum.hz_contract_num));
			} else {
				tvContractNum.setText(
						ContractTextUtils.buildSerialNo(getString(R.string.info_contract_num_sh),
								currentDate, newestContractNum.sh_contract_num));
			}
		}
	}

	/**
	 * Renewal disables only the sign area and amount and leaves the other controls as they are. A
	 * rejected contract also locks the start date and pay type and turns picture editing off,
	 * returning before it is re-enabled. Every other case enables all five controls.
	 */
	private void refreshViewState() {
		//续签的时候，不允许改“签订区域”，“投资金额”
		if (renewContract) {
			setViewsEnabled(false, tvSignArea, etMemberEligibleFee);
		} else {
			//被驳回的合同不允许改“签订区域”，“起始日期”，“付款方式”，“投资金额”，以及不可编辑图片
			if (ContractFilters.isServiceRejected(contractStatus)) {
				setViewsEnabled(false, tvSignArea, tvContractStartDate, tvPayType, etMemberEligibleFee);
				setPicEditable(false);
				return;//不用再往下执行了
			} else {
				setViewsEnabled(true, tvSignArea, tvContractStartDate, tvContractYear, tvPayType, etMemberEligibleFee);
			}
		}

		setPicEditable(true);
	}

	private void showSignAreaPicker() {
		String[] signAreaArray = getResources().getStringArray(R.array.array_sign_area);
		String value = tvSignArea.getText().toString();
		dialogHelper.showDisplayedValuesPicker(signAreaArray, value);
		// The listener is registered again on the shared dialog helper each time the picker opens,
		// replacing the earlier one. Positions outside the array are ignored, and picking the
		// current value does not rebuild the number.
		dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
			@Override
			public void onValueSelected(int position, String value) {
				if (position < getResources().getStringArray(R.array.array_sign_area).length) {
					//当文本控件长度为0，或者与上次选择的不一致，需更新合同号
					if (tvSignArea.length() == 0 ||
							!tvSignArea.getText().toString().equals(value)) {
						tvSignArea.setText(value);
						updateContractNum();
					}
				}
			}
		});
	}

	private void showStartDateDialog() {
		String startDate = tvContractStartDate.getText().toString();
		dialogHelper.showDatePicker("", startDate, DateUtils.DATE_FORMAT);
		dialogHelper.setDateSelectListener(new CustomerDialogHelper.OnDateSelectListener() {
			@Override
			public void onDateSelected(String date) {
				//当文本控件长度为0，或者与上次选择的不一致，需更新结束日期
				if (tvContractStartDate.length() == 0 ||
						!tvContractStartDate.getText().toString().equals(date)) {
					// Only a changed date recomputes the end date.
					tvContractStartDate.setText(date);
					updateEndDate();
				}
			}
		});
	}

	private void showContractYearDialog() {
		// An empty year field starts the picker at 1, and the picker allows 1 to 99 years.
		int currentNumber = tvContractYear.length() == 0 ? 1 :
				Integer.parseInt(tvContractYear.getText().toString());
		dialogHelper.showNumberPicker(1, 99, currentNumber);
		dialogHelper.setNumberSelectListener(new CustomerDialogHelper.OnNumberSelectListener() {
			@Override
			public void onNumberSelected(int number) {
				if (tvContractYear.length() == 0 ||
						!tvContractYear.getText().toString().equals("" + number)) {
					tvContractYear.setText("" + number);
					updateEndDate();
				}
			}
		});
	}

	/**
	 * 更新结束时间
	 */
	private void updateEndDate() {
		// Either input missing clears the end date; otherwise the end is the start date plus the
		// chosen years in DATE_FORMAT, so a 5-year term ends 5 years after its start.
		if (tvContractYear.length() == 0 || tvContractStartDate.length() == 0) {
			tvContractEndDate.setText("");
		} else {
			String startDate = tvContractStartDate.getText().toString();
			int contractYear = Integer.parseInt(tvContractYear.getText().toString());
			String endDate = DateUtils.plusYears(startDate, DateUtils.DATE_FORMAT, contractYear);
			tvContractEndDate.setText(endDate);
		}
	}

	private void submitContract() {
		// Submission needs all seven listed fields to pass checkRequiredFields and the inherited
		// hasPic check; if either fails, nothing is sent from here.
		if (checkRequiredFields(tvSignArea, tvContractNum, tvContractStartDate, tvContractYear,
				etMemberEligibleFee, etMemberTotalDian, tvPayType)) {
			if (hasPic()) {
				String[] signAreaArray = getResources().getStringArray(R.array.array_sign_area);
				// The sign area is sent as code 1 for the first array entry and 2 otherwise, the
				// same mapping showContractDetailInfo reads back.
				int areaCode = tvSignArea.getText().toString().equals(signAreaArray[0]) ? 1 : 2;

				// The renew flag and contract id go first, followed by the form values with
				// trimmed text from the edit fields, the image urls and the pay type index.
				contractPresenter.submitContract(renewContract, contractId, userId,
						2, areaCode,
						tvContractNum.getText().toString().trim(),
						tvContractYear.getText().toString(), tvContractStartDate.getText().toString(),
						tvContractEndDate.getText().toString(),
						etMemberTotalDian.getTrimText(), etMemberEligibleFee.getTrimText(),
						etContractRemark.getTrimText(), getImageUrls(),
						getPayTypeIndex(tvPayType));
			}
		}
	}
}
