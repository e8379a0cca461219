/*
 * Binds ChoosePassengerActivity's toolbar, passenger list, empty-state text and confirm button
 * from the inflated layout. The confirm button also gets a debouncing listener that calls
 * onViewClicked. unbind nulls the four fields and detaches that listener.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class ChoosePassengerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which throws if it finds it already null.
   */
  private ChoosePassengerActivity target;

  /**
   * Kept so unbind can detach the click listener from the confirm button.
   */
  private View viewBtnConfirm;

  public ChoosePassengerActivity_ViewBinding(final ChoosePassengerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.lvPassenger = Utils.findRequiredViewAsType(source, R.id.lv_passenger, "field 'lvPassenger'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // One lookup serves both the field and the click method. castView then checks that the view is
    // a Button and fails at bind time if it is not.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePassengerActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvPassenger = null;
    target.tvNoData = null;
    target.btnConfirm = null;

    // The listener is detached after the fields are cleared, through the separately kept view
    // reference.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
