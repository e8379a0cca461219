/*
 * Looks up the date dialog's two buttons, title and date picker in an inflated view and stores
 * them in a DateDialogHolder. unbind then clears those fields and the held target, and a second
 * unbind throws.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class TransactionListActivity$DateDialogHolder_ViewBinding implements Unbinder {
  private TransactionListActivity.DateDialogHolder target;

  /**
   * Each lookup needs the id to exist in source with the given type; the quoted field name appears
   * only in the failure message.
   */
  public TransactionListActivity$DateDialogHolder_ViewBinding(TransactionListActivity.DateDialogHolder target,
      View source) {
    this.target = target;

    target.btnDialogCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel'", Button.class);
    target.btnDialogSure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.dpDate = Utils.findRequiredViewAsType(source, R.id.dp_date, "field 'dpDate'", DatePicker.class);
  }

  @Override
  public void unbind() {
    TransactionListActivity.DateDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialogCancel = null;
    target.btnDialogSure = null;
    target.tvDialogTitle = null;
    target.dpDate = null;
  }
}
