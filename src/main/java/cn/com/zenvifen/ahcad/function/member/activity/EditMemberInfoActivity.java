/*
 * Lets a user complete and submit the details of an existing member. start passes the member,
 * initData reads it with the two type codes and builds the presenter, and initView binds the
 * layout and copies the member into the views through fillMemberInfo. The submit button validates
 * the fields in a fixed order, then sends the member's stored identity with the edited values to
 * MemberEditPresenter.editMember. The presenter answers through showMessage, which ends the screen
 * with RESULT_OK. The sex and area pickers share one CustomerDialogHelper, and each picker sets
 * its own select listener on it when it opens.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.member.presenter.MemberEditPresenter;
import cn.com.zenvifen.ahcad.function.member.view.MemberEditView;
import cn.com.zenvifen.ahcad.helper.CustomerDialogHelper;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DateUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class EditMemberInfoActivity extends PortraitActivity implements MemberEditView {
    /**
     * Each label's index is its numeric sex code: index 0 is code 0, index 1 is code 1, and index
     * 2 stands for every other code. fillMemberInfo and the submit branch of onViewClicked both
     * depend on this order.
     */
    private static final String[] sexOptions = {"女", "男", "保密"};

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_ic_card_num)
    TextView tvIcCardNum;

    @BindView(R.id.tv_credential_type)
    TextView tvCredentialType;

    @BindView(R.id.tv_credential_num)
    TextView tvCredentialNum;

    @BindView(R.id.et_phone)
    TrimEditText etPhone;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;

    @BindView(R.id.ll_extra_certificate_info)
    LinearLayout llExtraCertificateInfo;

    @BindView(R.id.et_postcode)
    TrimEditText etPostcode;

    @BindView(R.id.et_address)
    TrimEditText etAddress;

    @BindView(R.id.et_shop_account)
    TrimEditText etShopAccount;

    @BindView(R.id.et_info_landline_phone)
    TrimEditText etInfoLandlinePhone;

    @BindView(R.id.et_remark)
    TrimEditText etRemark;

    @BindView(R.id.tv_user_belong_area)
    TextView tvUserBelongArea;

    @BindView(R.id.btn_operation)
    Button btnOperation;

    /**
     * Created in initData and released in onDestroy. It receives the edited fields through
     * editMember and replies through showMessage.
     */
    private MemberEditPresenter presenter;

    private CustomerDialogHelper dialogHelper;
    private GetMemberDetailResModel memberDetail;

    /**
     * Both codes are read from the intent only so the toolbar's right action can pass them on to
     * MemberListActivity.
     */
    private int operationType;
    private int contractType;

    /**
     * Always puts operationType -1 and no contractType, so initData falls back to contractType 2.
     * The member goes in as a Parcelable under the key initData reads.
     */
    public static void start(Context context, GetMemberDetailResModel memberDetail) {
        Intent intent = new Intent(context, EditMemberInfoActivity.class);
        intent.putExtra("operationType", -1);
        intent.putExtra("GetMemberDetailResModel", memberDetail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_member_info);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        toolbar.setDividerVisible(false);
        btnOperation.setText(R.string.info_complete);
        toolbar.setTitle(getString(R.string.title_activity_edit_member));

        // fillMemberInfo reads memberDetail, so the views are filled only once initData has stored
        // it. If the intent carried no member, the fields stay empty.
        fillMemberInfo();

        //已有会员接口
        toolbar.setRightText(getString(R.string.info_has_member));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                MemberListActivity.start(EditMemberInfoActivity.this, operationType, contractType);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Copies memberDetail into the views and decides, from the certificate type, whether the sex
     * and birth-date block is shown. A null member leaves the views untouched.
     */
    private void fillMemberInfo() {
        if (memberDetail != null) {
            tvName.setText(memberDetail.real_name);
            tvCredentialType.setText(memberDetail.cttype_name);
            tvCredentialNum.setText(memberDetail.certificate);
            tvIcCardNum.setText("一卡通号" + (TextUtils.isEmpty(memberDetail.ic_card_number) ?
                    "--" : memberDetail.ic_card_number));
            etPhone.setText(memberDetail.telephone);

            // Certificate type "1" hides the sex and birth-date block and leaves those labels
            // blank. Any other type fills them and shows the block, which also makes them required
            // on submit.
            if (!memberDetail.certificate_type_id.equals("1")) {
                // A sex of 0 shows sexOptions[0], 1 shows sexOptions[1], and any other value, such
                // as 5, shows sexOptions[2].
                if (memberDetail.sex == 0) {
                    tvSex.setText(sexOptions[0]);
                } else if (memberDetail.sex == 1) {
                    tvSex.setText(sexOptions[1]);
                } else {
                    tvSex.setText(sexOptions[2]);
                }
                tvBirthDate.setText(memberDetail.birthday);

                llExtraCertificateInfo.setVisibility(View.VISIBLE);
            } else {
                llExtraCertificateInfo.setVisibility(View.GONE);
            }

            // A user_area of 1 or 2 maps to the first or second entry of array_sign_area. Any
            // other value leaves the area blank, and onViewClicked rejects the form until an area
            // is picked.
            String[] areaArray = getResources().getStringArray(R.array.array_sign_area);
            if (memberDetail.user_area == 1) {
                tvUserBelongArea.setText(areaArray[0]);
            } else if (memberDetail.user_area == 2) {
                tvUserBelongArea.setText(areaArray[1]);
            } else {
                tvUserBelongArea.setText("");
            }

            etPostcode.setText(memberDetail.zip_code);
            etAddress.setText(memberDetail.address);
            etShopAccount.setText(TextUtils.isEmpty(memberDetail.mall_num) ?
                    "" : memberDetail.mall_num);
            etInfoLandlinePhone.setText(TextUtils.isEmpty(memberDetail.phone) ?
                    "" : memberDetail.phone);
            etRemark.setText(TextUtils.isEmpty(memberDetail.remark) ?
                    "" : memberDetail.remark);
        }
    }

    /**
     * Opens the date picker preset to the current label text in DateUtils.DATE_FORMAT and writes
     * the chosen date straight back into tvBirthDate.
     */
    private void showBirthDatePicker(String initDate) {
        dialogHelper.showDatePicker("", initDate, DateUtils.DATE_FORMAT);

        dialogHelper.setDateSelectListener(new CustomerDialogHelper.OnDateSelectListener() {
            @Override
            public void onDateSelected(String yearMonthDay) {
                tvBirthDate.setText(yearMonthDay);
            }
        });
    }

    /**
     * Presets the picker to the label now shown. The chosen index is kept only when it falls
     * inside sexOptions.
     */
    private void showSexPicker() {
        String currentSex = tvSex.getText().toString();
        dialogHelper.showDisplayedValuesPicker(sexOptions, currentSex);

        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int position, String value) {
                if (position < sexOptions.length) {
                    String sex = sexOptions[position];
                    tvSex.setText(sex);
                }
            }
        });
    }

    /**
     * The callback reloads array_sign_area to bound-check the index. It skips setText when the
     * picked value equals the one already shown.
     */
    private void showAreaPicker() {
        String[] areaOptions = getResources().getStringArray(R.array.array_sign_area);
        String currentArea = tvUserBelongArea.getText().toString();
        dialogHelper.showDisplayedValuesPicker(areaOptions, currentArea);

        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int position, String value) {
                String[] values = getResources().getStringArray(R.array.array_sign_area);
                if (position >= values.length) {
                    return;
                }

                if (tvUserBelongArea.length() != 0 && tvUserBelongArea.getText().toString().equals(value)) {
                    return;
                }

                tvUserBelongArea.setText(value);
            }
        });
    }

    @Override
    protected void initData() {
        // When the extras are absent, operationType is -1 and contractType is 2. memberDetail is
        // null if the caller sent no member.
        operationType = getIntent().getIntExtra("operationType", -1);
        contractType = getIntent().getIntExtra("contractType", 2);
        memberDetail = getIntent().getParcelableExtra("GetMemberDetailResModel");
        dialogHelper = new CustomerDialogHelper(this);
        presenter = new MemberEditPresenter(this, ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Handles the three pickers and the submit button. Submit checks the fields in a fixed order
     * and stops at the first failure with a toast, which is usually that field's hint.
     */
    @OnClick({R.id.tv_sex, R.id.tv_birth_date, R.id.tv_user_belong_area, R.id.btn_operation})
    public void onViewClicked(View view) {
        // Drops a repeat tap on the same view that isFastClick reports as a fast click.
        if (super.presenter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_sex:
                showSexPicker();
                break;
            case R.id.tv_birth_date:
                showBirthDatePicker(tvBirthDate.getText().toString());
                break;
            case R.id.tv_user_belong_area:
                showAreaPicker();
                break;
            case R.id.btn_operation:
                if (etPhone.getTrimLength() == 0) {
                    ToastUtils.showToast(this, etPhone.getHint().toString());
                    return;
                }
                // A trimmed length under 11 is rejected. For example, "1380013" (7 characters)
                // shows the correct-phone message, while 11 or more characters pass.
                if (etPhone.getTrimLength() < 11) {
                    ToastUtils.showToast(this, R.string.info_please_input_correct_phone);
                    return;
                }
                // Sex and birth date are required only while the extra certificate block is
                // visible, that is, when certificate_type_id is not "1".
                if (llExtraCertificateInfo.getVisibility() == View.VISIBLE && tvSex.length() == 0) {
                    ToastUtils.showToast(this, tvSex.getHint().toString());
                    return;
                } else if (llExtraCertificateInfo.getVisibility() == View.VISIBLE && tvBirthDate.length() == 0) {
                    ToastUtils.showToast(this, tvBirthDate.getHint().toString());
                    return;
                } else if (etPostcode.getTrimLength() == 0) {
                    ToastUtils.showToast(this, etPostcode.getHint().toString());
                    return;
                } else if (etPostcode.getTrimLength() < 6) {
                    ToastUtils.showToast(this, R.string.info_input_correct_postcode);
                    return;
                } else if (tvUserBelongArea.length() == 0) {
                    ToastUtils.showToast(this, tvUserBelongArea.getHint().toString());
                    return;
                } else if (etAddress.getTrimLength() == 0) {
                    ToastUtils.showToast(this, etAddress.getHint().toString());
                    return;
                } else {
                    // Blank views fall back to the stored sex code and birthday, as happens for
                    // certificate type "1". Otherwise the label is mapped back to a code, so
                    // sexOptions[2] or any unmatched text becomes "2".
                    String sex = memberDetail.sex + "";
                    if (tvSex.length() != 0) {
                        sex = (tvSex.getText().toString().equals(sexOptions[0])) ? 0 + "" :
                                (tvSex.getText().toString().equals(sexOptions[1])) ? 1 + "" : 2 + "";
                    }
                    String birthday = memberDetail.birthday;
                    if (tvBirthDate.length() != 0) {
                        birthday = tvBirthDate.getText().toString();
                    }

                    // Only an exact match with the first area entry gives 1. Any other non-empty
                    // text gives 2, mirroring the user_area mapping in fillMemberInfo.
                    String[] areaArray = getResources().getStringArray(R.array.array_sign_area);
                    int areaType = tvUserBelongArea.getText().toString().equals(areaArray[0]) ? 1 : 2;

                    // Name, certificate type and certificate number come unchanged from
                    // memberDetail. Only the editable fields come from the views, trimmed.
                    presenter.editMember(memberDetail.user_id, memberDetail.real_name,
                            etPhone.getTrimText(), areaType, etAddress.getTrimText(),
                            memberDetail.certificate_type_id, memberDetail.certificate,
                            sex, birthday, etPostcode.getTrimText(),
                            etShopAccount.getTrimText(), etInfoLandlinePhone.getTrimText(),
                            etRemark.getTrimText());
                }
                break;
        }
    }
}
