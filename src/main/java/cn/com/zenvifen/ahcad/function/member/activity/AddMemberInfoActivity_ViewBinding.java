/*
 * Wires AddMemberInfoActivity's annotated fields to the views in a source layout and routes clicks
 * on five of them to onViewClicked. The constructor looks up each required view by id and casts it
 * to the field's type. For each clickable view it also keeps its own reference and installs a
 * DebouncingOnClickListener. unbind reverses this once: it clears the target's fields, detaches
 * the listeners through the kept references and drops them.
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

public class AddMemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private AddMemberInfoActivity target;

    /**
     * Kept apart from the target's fields so unbind can still remove their click listeners after
     * those fields are set to null.
     */
    private View viewBirthDate;
    private View viewSex;
    private View viewSelectCredentialType;
    private View viewUserBelongArea;
    private View viewOperation;

    public AddMemberInfoActivity_ViewBinding(final AddMemberInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found untyped first so the same instance can be cast
        // into the field, stored here and given a listener.
        View view;
        // Lookup fails when the id is missing from the layout or the view has another type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TrimEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TrimEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_credential_type, "field 'tvSelectCredentialType' and method 'onViewClicked'");
        target.tvSelectCredentialType = Utils.castView(view, R.id.tv_select_credential_type, "field 'tvSelectCredentialType'", TextView.class);
        viewSelectCredentialType = view;
        // Every debounced listener forwards to the one onViewClicked, which tells the views apart
        // by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etCredentialNum = Utils.findRequiredViewAsType(source, R.id.et_credential_num, "field 'etCredentialNum'", TrimEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birth_date, "field 'tvBirthDate' and method 'onViewClicked'");
        target.tvBirthDate = Utils.castView(view, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
        viewBirthDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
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
        viewUserBelongArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
        target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
        viewOperation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddMemberInfoActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind fails the check above.
        this.target = null;

        target.toolbar = null;
        target.etName = null;
        target.etPhone = null;
        target.tvSelectCredentialType = null;
        target.etCredentialNum = null;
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

        // Listeners are removed through the kept views because the target's own fields are already
        // null at this point.
        viewSelectCredentialType.setOnClickListener(null);
        viewSelectCredentialType = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirthDate.setOnClickListener(null);
        viewBirthDate = null;
        viewUserBelongArea.setOnClickListener(null);
        viewUserBelongArea = null;
        viewOperation.setOnClickListener(null);
        viewOperation = null;
    }
}
