/*
 * Binds the number-picker dialog holder's confirm label, cancel label and picker from the inflated
 * layout, then nulls them on unbind. A missing id or a wrong view type makes the required lookup
 * throw. Calling unbind a second time throws.
 */
package cn.com.zenvifen.ahcad.helper;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class CustomerDialogHelper$NpDialogHolder_ViewBinding implements Unbinder {
  private CustomerDialogHelper.NpDialogHolder target;

  public CustomerDialogHelper$NpDialogHolder_ViewBinding(CustomerDialogHelper.NpDialogHolder target,
      View source) {
    this.target = target;

    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.npView = Utils.findRequiredViewAsType(source, R.id.np_view, "field 'npView'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    CustomerDialogHelper.NpDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.tvCancel = null;
    target.npView = null;
  }
}
