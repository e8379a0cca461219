/*
 * Connects EditMemberInfoActivity's annotated fields to the views inside a given root and routes
 * taps on four of them to its onViewClicked. The constructor looks up every view by id and fails
 * if one is missing or has the wrong type. The sex, birth-date, area and submit views are also
 * kept in private fields so unbind can detach their click listeners later. unbind runs once: it
 * nulls the target's view fields and listeners, and a second call throws.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class EditMemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the binding as already released.
     */
    private EditMemberInfoActivity target;

    /**
     * Kept only so unbind can remove the listeners attached below. The other views get no
     * listener.
     */
    private View viewTvSex;
    private View viewTvBirthDate;
    private View viewTvUserBelongArea;
    private View viewBtnOperation;

    public EditMemberInfoActivity_ViewBinding(final EditMemberInfoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIcCardNum = Utils.findRequiredViewAsType(source, R.id.tv_ic_card_num, "field 'tvIcCardNum'", TextView.class);
        target.tvCredentialType = Utils.findRequiredViewAsType(source, R.id.tv_credential_type, "field 'tvCredentialType'", TextView.class);
        target.tvCredentialNum = Utils.findRequiredViewAsType(source, R.id.tv_credential_num, "field 'tvCredentialNum'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TrimEditText.class);
        View view;
        // The view is looked up once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        viewTvSex = view;
        // ButterKnife's DebouncingOnClickListener drops taps that arrive in quick succession
        // before forwarding to onViewClicked, which applies its own isFastClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birth_date, "field 'tvBirthDate' and method 'onViewClicked'");
        target.tvBirthDate = Utils.castView(view, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
        viewTvBirthDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llExtraCertificateInfo = Utils.findRequiredViewAsType(source, R.id.ll_extra_certificate_info, "field 'llExtraCertificateInfo'", LinearLayout.class);
        target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", TrimEditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TrimEditText.class);
        target.etShopAccount = Utils.findRequiredViewAsType(source, R.id.et_shop_account, "field 'etShopAccount'", TrimEditText.class);
        target.etInfoLandlinePhone = Utils.findRequiredViewAsType(source, R.id.et_info_landline_phone, "field 'etInfoLandlinePhone'", TrimEditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TrimEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_user_belong_area, "field 'tvUserBelongArea' and method 'onViewClicked'");
        target.tvUserBelongArea = Utils.castView(view, R.id.tv_user_belong_area, "field 'tvUserBelongArea'", TextView.class);
        viewTvUserBelongArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
        target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
        viewBtnOperation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditMemberInfoActivity target = this.target;
        // Reading and then nulling target first makes a second unbind fail at once instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvName = null;
        target.tvIcCardNum = null;
        target.tvCredentialType = null;
        target.tvCredentialNum = null;
        target.etPhone = null;
        target.tvSex = null;
        target.tvBirthDate = null;
        target.llExtraCertificateInfo = null;
        target.etPostcode = null;
        target.etAddress = null;
        target.etShopAccount = null;
        target.etInfoLandlinePhone = null;
        target.etRemark = null;
        target.tvUserBelongArea = null;
        target.btnOperation = null;

        // Removing the listeners drops the views' references to the activity held inside them.
        viewTvSex.setOnClickListener(null);
        viewTvSex = null;
        viewTvBirthDate.setOnClickListener(null);
        viewTvBirthDate = null;
        viewTvUserBelongArea.setOnClickListener(null);
        viewTvUserBelongArea = null;
        viewBtnOperation.setOnClickListener(null);
        viewBtnOperation = null;
    }
}
