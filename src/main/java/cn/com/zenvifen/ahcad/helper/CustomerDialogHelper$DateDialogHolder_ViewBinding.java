/*
 * Binds the date-picker dialog holder's four views from an inflated dialog layout, and clears them
 * again on unbind. Each view is looked up by id and cast to its expected type. ButterKnife's
 * required lookup throws if a view is missing or of the wrong type.
 */
package cn.com.zenvifen.ahcad.helper;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class CustomerDialogHelper$DateDialogHolder_ViewBinding implements Unbinder {
  private CustomerDialogHelper.DateDialogHolder target;

  public CustomerDialogHelper$DateDialogHolder_ViewBinding(CustomerDialogHelper.DateDialogHolder target,
      View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.dpDate = Utils.findRequiredViewAsType(source, R.id.dp_date, "field 'dpDate'", DatePicker.class);
  }

  @Override
  public void unbind() {
    CustomerDialogHelper.DateDialogHolder target = this.target;
    // A second unbind throws, because the target reference was dropped by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling its fields means the holder is no longer referenced from
    // here.
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvDialogTitle = null;
    target.dpDate = null;
  }
}
