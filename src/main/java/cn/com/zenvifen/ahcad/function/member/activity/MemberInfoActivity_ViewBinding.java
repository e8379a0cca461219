/*
 * Connects MemberInfoActivity's text fields and toolbar to the views in its layout and sends
 * edit-button clicks to onViewClicked(). unbind clears all of this exactly once.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  /**
   * Held so unbind can detach the edit button's listener; the activity keeps no field for this
   * button.
   */
  private View btnEditView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the quoted
   * description names the field or method in the error message.
   */
  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvCertificateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type_name, "field 'tvCertificateTypeName'", TextView.class);
    target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", TextView.class);
    target.tvIcCardNum = Utils.findRequiredViewAsType(source, R.id.tv_ic_card_num, "field 'tvIcCardNum'", TextView.class);
    target.tvPostcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tvPostcode'", TextView.class);
    target.tvBelongArea = Utils.findRequiredViewAsType(source, R.id.tv_belong_area, "field 'tvBelongArea'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvShopAccount = Utils.findRequiredViewAsType(source, R.id.tv_shop_account, "field 'tvShopAccount'", TextView.class);
    target.tvLandlinePhone = Utils.findRequiredViewAsType(source, R.id.tv_landline_phone, "field 'tvLandlinePhone'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, because the activity's handler takes no View
        // parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemberInfoActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.tvCertificateTypeName = null;
    target.tvCertificateNum = null;
    target.tvIcCardNum = null;
    target.tvPostcode = null;
    target.tvBelongArea = null;
    target.tvAddressDetail = null;
    target.tvShopAccount = null;
    target.tvLandlinePhone = null;
    target.tvRemark = null;

    // The listener is removed through this class's own reference, since the activity has no field
    // for btn_edit.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
