/*
 * Binds the toolbar, the three TrimEditText fields and the confirm button of AddPassengerActivity,
 * and sends confirm clicks to onViewClicked through a debouncing listener. The button view is kept
 * in viewBtnConfirm so that unbind can detach that listener as well as clear the fields.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class AddPassengerActivity_ViewBinding implements Unbinder {
  private AddPassengerActivity target;

  private View viewBtnConfirm;

  public AddPassengerActivity_ViewBinding(final AddPassengerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etTravellerName = Utils.findRequiredViewAsType(source, R.id.et_traveller_name, "field 'etTravellerName'", TrimEditText.class);
    target.etTravellerIdcard = Utils.findRequiredViewAsType(source, R.id.et_traveller_idcard, "field 'etTravellerIdcard'", TrimEditText.class);
    target.etTravellerMobile = Utils.findRequiredViewAsType(source, R.id.et_traveller_mobile, "field 'etTravellerMobile'", TrimEditText.class);
    // Looked up as a plain View first, so the same reference can take the listener and also be
    // cast for the btnConfirm field.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled;
    // this comes before the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddPassengerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etTravellerName = null;
    target.etTravellerIdcard = null;
    target.etTravellerMobile = null;
    target.btnConfirm = null;

    // Removing the listener stops the button from calling into the activity after unbind, since
    // target has already been cleared.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
