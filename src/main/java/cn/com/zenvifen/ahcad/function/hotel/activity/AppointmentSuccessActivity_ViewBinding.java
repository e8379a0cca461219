/*
 * Binds the toolbar field of AppointmentSuccessActivity and routes debounced clicks on the
 * order-detail button to its onViewClicked; unbind clears both and may run only once.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class AppointmentSuccessActivity_ViewBinding implements Unbinder {
  private AppointmentSuccessActivity target;

  private View viewCheckOrderDetail;

  public AppointmentSuccessActivity_ViewBinding(final AppointmentSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // The button is needed only for its click, so no field is cast; the lookup still throws if the
    // id is missing from source.
    view = Utils.findRequiredView(source, R.id.btn_check_order_detail, "method 'onViewClicked'");
    viewCheckOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing the listener stops later clicks from calling into the released activity.
    viewCheckOrderDetail.setOnClickListener(null);
    viewCheckOrderDetail = null;
  }
}
