/*
 * Connects the views of an add-contract screen to fields of AddXfdContractActivity and later
 * detaches them. The constructor looks up each view by id in the given root view, casts it to the
 * field's type and assigns it to the activity. Six clickable views also get a debounced listener
 * that forwards to the activity's onViewClicked. unbind is meant to run once after the
 * constructor: it clears the activity's fields and removes every listener the constructor added.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class AddXfdContractActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AddXfdContractActivity target;

  /**
   * These click views are kept only so unbind can remove their listeners. The member-info edit
   * view at the end has no activity field and is held only here.
   */
  private View signAreaView;

  private View contractStartDateView;

  private View contractYearView;

  private View payTypeView;

  private View addButtonView;

  private View memberInfoEditView;

  public AddXfdContractActivity_ViewBinding(final AddXfdContractActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so one lookup feeds the cast,
    // the stored reference and setOnClickListener.
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvCertificateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type_name, "field 'tvCertificateTypeName'", TextView.class);
    target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", TextView.class);
    target.tvPostcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tvPostcode'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvIcCardNum = Utils.findRequiredViewAsType(source, R.id.tv_ic_card_num, "field 'tvIcCardNum'", TextView.class);
    // Lookup and cast are split here because the uncast view is also stored and given a listener.
    // The message names both the field and the method the view serves.
    view = Utils.findRequiredView(source, R.id.tv_sign_area, "field 'tvSignArea' and method 'onViewClicked'");
    target.tvSignArea = Utils.castView(view, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
    signAreaView = view;
    // All six listeners call the same onViewClicked with the tapped view, so the activity has to
    // tell them apart by that view. The debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_start_date, "field 'tvContractStartDate' and method 'onViewClicked'");
    target.tvContractStartDate = Utils.castView(view, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
    contractStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_year, "field 'tvContractYear' and method 'onViewClicked'");
    target.tvContractYear = Utils.castView(view, R.id.tv_contract_year, "field 'tvContractYear'", TextView.class);
    contractYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContractEndDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_end_date, "field 'tvContractEndDate'", TextView.class);
    target.etMemberEligibleFee = Utils.findRequiredViewAsType(source, R.id.et_member_eligible_fee, "field 'etMemberEligibleFee'", TrimEditText.class);
    target.etMemberTotalDian = Utils.findRequiredViewAsType(source, R.id.et_member_total_dian, "field 'etMemberTotalDian'", TrimEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContractRemark = Utils.findRequiredViewAsType(source, R.id.et_contract_remark, "field 'etContractRemark'", TrimEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvUploadPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic, "field 'rvUploadPic'", RecyclerView.class);
    // This view is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_member_info_edit, "method 'onViewClicked'");
    memberInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local first so the guard and the clearing below use the same
    // reference after the field is nulled.
    AddXfdContractActivity target = this.target;
    // A second call to unbind lands here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any of its code that runs after
    // unbind must check them before use.
    target.toolbar = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvCertificateTypeName = null;
    target.tvCertificateNum = null;
    target.tvPostcode = null;
    target.tvUserAddress = null;
    target.tvIcCardNum = null;
    target.tvSignArea = null;
    target.tvContractNum = null;
    target.tvContractStartDate = null;
    target.tvContractYear = null;
    target.tvContractEndDate = null;
    target.etMemberEligibleFee = null;
    target.etMemberTotalDian = null;
    target.tvPayType = null;
    target.etContractRemark = null;
    target.btnAdd = null;
    target.rvUploadPic = null;

    // Each anonymous listener holds the activity through the captured target parameter, so the
    // listeners are removed before the stored views are dropped.
    signAreaView.setOnClickListener(null);
    signAreaView = null;
    contractStartDateView.setOnClickListener(null);
    contractStartDateView = null;
    contractYearView.setOnClickListener(null);
    contractYearView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    memberInfoEditView.setOnClickListener(null);
    memberInfoEditView = null;
  }
}
