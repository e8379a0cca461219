/*
 * Fills the six view fields of a BankCardAdapter.ViewHolder from a bank-card row by resource ID,
 * and releases them on unbind. Every lookup is required, so a layout lacking one of these IDs, or
 * holding a different view class, fails as soon as the holder is built. Each instance can be
 * unbound only once.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class BankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is the "already cleared" marker.
   */
  private BankCardAdapter.ViewHolder target;

  public BankCardAdapter$ViewHolder_ViewBinding(BankCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // The delete button and the default-card area must resolve here, because the holder's
    // constructor attaches click listeners to them right after binding.
    target.btnDeleteCard = Utils.findRequiredViewAsType(source, R.id.btn_delete_card, "field 'btnDeleteCard'", Button.class);
    target.tvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.cbDefaultBankCard = Utils.findRequiredViewAsType(source, R.id.cb_default_bank_card, "field 'cbDefaultBankCard'", CheckBox.class);
    target.llDefaultBankCard = Utils.findRequiredViewAsType(source, R.id.ll_default_bank_card, "field 'llDefaultBankCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BankCardAdapter.ViewHolder target = this.target;
    // Dropping the reference before clearing the fields makes a repeated unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.btnDeleteCard = null;
    target.tvBankCardNum = null;
    target.tvUserName = null;
    target.cbDefaultBankCard = null;
    target.llDefaultBankCard = null;
  }
}
