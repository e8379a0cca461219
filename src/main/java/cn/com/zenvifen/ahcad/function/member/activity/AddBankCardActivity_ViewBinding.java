/*
 * Assigns the toolbar and four input fields from the root view and attaches a debouncing click
 * listener to the add button that calls onViewClicked. Each lookup fails with its quoted
 * description if the id is missing or has the wrong type. unbind clears the fields and detaches
 * the listener, and it may be called only once.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * The button is kept only so unbind can remove its click listener.
   */
  private View viewBtnAdd;

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", TrimEditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", TrimEditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", TrimEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TrimEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until its posted
    // re-enable runs, on top of the activity's own repeat check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etRealName = null;
    target.etBankName = null;
    target.etCardNum = null;
    target.etPhone = null;

    // Detaching the listener removes the button's reference to the activity through the anonymous
    // listener.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
