/*
 * Collects a new member's details, checks them field by field, and after a confirm dialog hands
 * them to the presenter to create the member. initData reads operationType and contractType from
 * the launching intent and builds the presenter and one shared CustomerDialogHelper. initListeners
 * then asks the presenter for certificate types, which come back through showCertificateTypeList
 * into certificateTypes. The pickers for credential type, sex, birth date and area all go through
 * that helper and write the choice into the matching TextView, and submission reads those
 * TextViews back. On success, operationType 2 continues to contract creation with the new user id;
 * any other value returns RESULT_OK to the caller and closes.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DateUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.member.filter.CredentialValidator;
import cn.com.zenvifen.ahcad.function.member.presenter.CertificateTypeAndAddMemberPresenter;
import cn.com.zenvifen.ahcad.function.member.view.CertificateTypeAndAddMemberView;
import cn.com.zenvifen.ahcad.helper.CustomerDialogHelper;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.model.common.CertificateTypeModel;
import cn.com.zenvifen.ahcad.model.common.GetCertificateTypeListResModel;
import cn.com.zenvifen.ahcad.model.member.AddMemberResModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import java.util.ArrayList;
import java.util.List;

public class AddMemberInfoActivity extends PortraitActivity implements CertificateTypeAndAddMemberView {
    /**
     * Picker entries for sex; the position of a choice in this array is the code sent on submit
     * (0, 1 or 2), so reordering the entries changes the codes.
     */
    private static final String[] sexOptions = new String[]{"女", "男", "保密"};
    @BindView(R.id.btn_operation)
    Button btnOperation;
    @BindView(R.id.et_name)
    TrimEditText etName;
    @BindView(R.id.et_phone)
    TrimEditText etPhone;
    @BindView(R.id.tv_select_credential_type)
    TextView tvSelectCredentialType;
    @BindView(R.id.et_credential_num)
    TrimEditText etCredentialNum;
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
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_user_belong_area)
    TextView tvUserBelongArea;

    /**
     * Created in initData and released in onDestroy; it delivers its results back through the
     * CertificateTypeAndAddMemberView callbacks implemented here.
     */
    private CertificateTypeAndAddMemberPresenter presenter;
    /**
     * Filled by showCertificateTypeList and empty until that list arrives; while it is empty the
     * credential type picker does not open and submission stops without a message.
     */
    private List<CertificateTypeModel> certificateTypes;
    /**
     * 2 means the member is added as a step before creating a contract; -1, the default and the
     * value startForResult sends, means a result is returned to the caller.
     */
    private int operationType;
    /**
     * Passed on to the contract screen and the member list; it is 2 when the intent carries no
     * value.
     */
    private int contractType;
    /**
     * Shared by every picker on this screen, so each show call registers its own listener right
     * after opening.
     */
    private CustomerDialogHelper dialogHelper;

    /**
     * Only the positive button sends the request. It reads the trimmed text of every field when it
     * is pressed, not when the dialog opened, and adds the area type, certificate type id and sex
     * code already worked out by onViewClicked.
     */
    private void showConfirmAddDialog(final int areaType, final String certificateTypeId, final String sex) {
        DialogFactory.showConfirmDialog(AddMemberInfoActivity.this,
                getString(R.string.info_is_sure_add_member_without_change_name_cerdential),
                false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.addMember(etName.getTrimText(),
                                etPhone.getTrimText(), areaType,
                                etAddress.getTrimText(),
                                etCredentialNum.getTrimText(),
                                etPostcode.getTrimText(),
                                etRemark.getTrimText(),
                                etShopAccount.getTrimText(),
                                etInfoLandlinePhone.getTrimText(), certificateTypeId, sex, tvBirthDate.getText().toString());
                    }
                },
                null);
    }

    /**
     * Opens the screen with operationType -1, so a successful add ends in setResult(RESULT_OK) and
     * finish, which the caller receives under requestCode.
     */
    public static void startForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, AddMemberInfoActivity.class);
        intent.putExtra("operationType", -1);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the screen without waiting for a result; with operationType 2 a successful add
     * continues to contract creation for contractType.
     */
    public static void start(Context context, int operationType, int contractType) {
        Intent intent = new Intent(context, AddMemberInfoActivity.class);
        intent.putExtra("operationType", operationType);
        intent.putExtra("contractType", contractType);
        context.startActivity(intent);
    }

    /**
     * Opens the date picker at the date currently shown, which is empty when none was picked, in
     * DateUtils.DATE_FORMAT. The listener writes the chosen date into tvBirthDate, and submission
     * later sends that text as it is.
     */
    private void showBirthDatePicker(String birthDate) {
        dialogHelper.showDatePicker("", birthDate, DateUtils.DATE_FORMAT);
        dialogHelper.setDateSelectListener(new CustomerDialogHelper.OnDateSelectListener() {
            @Override
            public void onDateSelected(String birthDate) {
                tvBirthDate.setText(birthDate);
            }
        });
    }

    /**
     * Makes name, credential type and credential number editable and puts the arrow icon on the
     * right of the type selector.
     */
    private void enableInputFields() {
        etName.setEnabled(true);
        tvSelectCredentialType.setEnabled(true);
        tvSelectCredentialType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_details, 0);
        etCredentialNum.setEnabled(true);
    }

    /**
     * Lists the loaded type names in load order, so an index chosen in the picker maps straight
     * back into certificateTypes.
     */
    private void showCredentialTypeDialog() {
        if (certificateTypes != null && certificateTypes.size() > 0) {
            String[] items = new String[certificateTypes.size()];
            String currentType = tvSelectCredentialType.getText().toString();
            for (int i = 0; i < certificateTypes.size(); i++) {
                items[i] = certificateTypes.get(i).cttype_name;
            }
            dialogHelper.showDisplayedValuesPicker(items, currentType);
            dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
                @Override
                public void onValueSelected(int selectedIndex, String selectedValue) {
                    // Guards against an index outside the loaded list.
                    if (selectedIndex < certificateTypes.size()) {
                        CertificateTypeModel typeModel = certificateTypes.get(selectedIndex);
                        // Picking the type already shown keeps sex, birth date and number; a
                        // different type clears them because they were entered for the previous
                        // type.
                        if (!tvSelectCredentialType.getText().toString().equals(typeModel.cttype_name)) {
                            tvSelectCredentialType.setText(typeModel.cttype_name);
                            tvSex.setText("");
                            tvBirthDate.setText("");
                            // type "1" takes an 18-character number of digits and X; the others take free text and extra info
                            if (typeModel.certificate_type_id.equals("1")) {
                                llExtraCertificateInfo.setVisibility(View.GONE);
                                etCredentialNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                                etCredentialNum.setText("");
                                etCredentialNum.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
                            } else {
                                llExtraCertificateInfo.setVisibility(View.VISIBLE);
                                // An empty filter array lifts the 18-character limit a previous
                                // type 1 choice may have set.
                                etCredentialNum.setFilters(new InputFilter[]{});
                                etCredentialNum.setText("");
                                etCredentialNum.setKeyListener(TextKeyListener.getInstance());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens on the current sex text; the chosen entry is written only when its index lies inside
     * sexOptions.
     */
    private void showSexDialog() {
        String currentSex = tvSex.getText().toString();
        dialogHelper.showDisplayedValuesPicker(sexOptions, currentSex);
        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int selectedIndex, String selectedValue) {
                if (selectedIndex < sexOptions.length) {
                    String newValue = sexOptions[selectedIndex];
                    tvSex.setText(newValue);
                }
            }
        });
    }

    /**
     * Area names come from the array_sign_area resource; submission later compares the chosen text
     * with the first entry to decide the area type.
     */
    private void showBelongAreaDialog() {
        String[] items = getResources().getStringArray(R.array.array_sign_area);
        String currentArea = tvUserBelongArea.getText().toString();
        dialogHelper.showDisplayedValuesPicker(items, currentArea);
        dialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
            @Override
            public void onValueSelected(int selectedIndex, String selectedValue) {
                String[] selectAreas = getResources().getStringArray(R.array.array_sign_area);
                // Writes the choice only when the field is empty or holds a different name.
                if (selectedIndex < selectAreas.length && (tvUserBelongArea.length() == 0 || !tvUserBelongArea.getText().toString().equals(selectedValue))) {
                    tvUserBelongArea.setText(selectedValue);
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_member_info);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_add_member));
        if (operationType == 2) {
            toolbar.setBackVisible(true);
            btnOperation.setText(R.string.info_next);
        } else {
            toolbar.setBackVisible(false);
            btnOperation.setText(R.string.info_complete);
            toolbar.setTitle(getString(R.string.title_activity_add_member));
        }
        enableInputFields();
        toolbar.setRightText(getString(R.string.info_has_member));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                MemberListActivity.start(AddMemberInfoActivity.this, operationType, contractType);
            }
        });
    }

    @Override
    public void showCertificateTypeList(GetCertificateTypeListResModel data) {
        certificateTypes.clear();
        if (data.certificate_type_list != null && data.certificate_type_list.size() > 0) {
            certificateTypes.addAll(data.certificate_type_list);
        }
    }

    @Override
    public void showAddMemberResult(AddMemberResModel data) {
        ToastUtils.show(this, "新增会员成功");
        String user_id = data.user_id;
        if (operationType == 2) {
            ContractNavigator.openAddContract(this, contractType, user_id);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void initData() {
        operationType = getIntent().getIntExtra("operationType", -1);
        contractType = getIntent().getIntExtra("contractType", 2);
        certificateTypes = new ArrayList<>();
        dialogHelper = new CustomerDialogHelper(this);
        presenter = new CertificateTypeAndAddMemberPresenter(this,
                ServiceFactory.createCommonRepository(this),
                ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {
        // Starts the certificate type request; until it answers, the type picker and submission do
        // nothing.
        presenter.loadCertificateTypeList();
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

    @OnClick({R.id.btn_operation, R.id.tv_select_credential_type, R.id.tv_sex, R.id.tv_birth_date, R.id.tv_user_belong_area})
    public void onViewClicked(View view) {
        if (super.presenter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_operation:
                // For the submit button, fields are checked in screen order and the first empty
                // one has its hint shown as a toast at the end. Checks that show their own message
                // leave with break, which skips that final toast.
                CharSequence warnMessage;
                if (etName.getTrimLength() == 0) {
                    warnMessage = etName.getHint();
                } else if (etPhone.getTrimLength() == 0) {
                    warnMessage = etPhone.getHint();
                } else if (etPhone.getTrimLength() < 11) {
                    ToastUtils.show(this, R.string.info_please_input_correct_phone);
                    break;
                } else if (tvSelectCredentialType.length() == 0) {
                    warnMessage = tvSelectCredentialType.getHint();
                } else if (etCredentialNum.getTrimLength() == 0) {
                    warnMessage = etCredentialNum.getHint();
                } else {
                    // an identity card number is checked before going on
                    if (tvSelectCredentialType.getText().toString().equals("身份证")) {
                        // When the validator returns false, the click ends here and this method
                        // shows no further toast.
                        if (!CredentialValidator.validate(this, etCredentialNum)) {
                            return;
                        }
                    }
                    // Sex is required only while the extra certificate section is visible, that
                    // is, for types other than id 1.
                    if (llExtraCertificateInfo.getVisibility() == View.VISIBLE && tvSex.length() == 0
                            || llExtraCertificateInfo.getVisibility() == View.VISIBLE && tvSex.length() == 0) {
                        warnMessage = tvSex.getHint();
                    } else if (etPostcode.getTrimLength() == 0) {
                        warnMessage = etPostcode.getHint();
                    } else if (etPostcode.getTrimLength() < 6) {
                        ToastUtils.show(this, R.string.info_input_correct_postcode);
                        break;
                    } else if (tvUserBelongArea.length() == 0) {
                        warnMessage = tvUserBelongArea.getHint();
                    } else if (etAddress.getTrimLength() == 0) {
                        warnMessage = etAddress.getHint();
                    } else {
                        // Maps the shown type name back to its id by name; if the list is empty or
                        // no name matches, the click ends without a message.
                        if (certificateTypes != null && certificateTypes.size() > 0) {
                            CertificateTypeModel typeModel = null;
                            for (CertificateTypeModel codeModel : certificateTypes) {
                                if (codeModel.cttype_name.equals(tvSelectCredentialType.getText().toString())) {
                                    typeModel = codeModel;
                                    break;
                                }
                            }
                            if (typeModel == null) {
                                return;
                            }
                            String certificateTypeId = typeModel.certificate_type_id;
                            // sex code is the index in sexOptions, empty when none was chosen
                            String sex = "";
                            if (tvSex.length() != 0) {
                                // For example sexOptions[0] gives 0, sexOptions[1] gives 1, and
                                // any other text, which from the picker can only be sexOptions[2],
                                // gives 2.
                                int sexCode = !tvSex.getText().toString().equals(sexOptions[0])
                                        ? (tvSex.getText().toString().equals(sexOptions[1]) ? 1 : 2)
                                        : 0;
                                sex = sexCode + "";
                            }
                            String[] selectAreas = getResources().getStringArray(R.array.array_sign_area);
                            // The area type is 1 when the chosen area equals the first entry of
                            // array_sign_area and 2 for any other entry.
                            showConfirmAddDialog(tvUserBelongArea.getText().toString().equals(selectAreas[0]) ? 1 : 2,
                                    certificateTypeId,
                                    sex);
                        }
                        // Return rather than break, so the trailing warning toast is skipped
                        // whether or not the dialog was shown.
                        return;
                    }
                }

                // Reached only when a required field was empty; warnMessage then holds that
                // field's hint.
                ToastUtils.show(this, warnMessage.toString());
                break;
            case R.id.tv_select_credential_type:
                showCredentialTypeDialog();
                break;
            case R.id.tv_sex:
                showSexDialog();
                break;
            case R.id.tv_birth_date:
                showBirthDatePicker(tvBirthDate.getText().toString());
                break;
            case R.id.tv_user_belong_area:
                showBelongAreaDialog();
        }
    }
}
