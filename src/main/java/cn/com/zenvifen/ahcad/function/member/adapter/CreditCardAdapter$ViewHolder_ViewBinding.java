/*
 * Fills the six view fields of a CreditCardAdapter.ViewHolder from a credit-card page view by
 * resource ID, and nulls them on unbind. All lookups are required, so a page layout missing one of
 * these IDs, or using a different view class, fails when the holder is constructed. Unbinding a
 * second time throws.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class CreditCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared to null on unbind, which is how a repeated call is detected.
   */
  private CreditCardAdapter.ViewHolder target;

  public CreditCardAdapter$ViewHolder_ViewBinding(CreditCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCreditCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_credit_card_number, "field 'tvCreditCardNumber'", TextView.class);
    target.tvCreditCardName = Utils.findRequiredViewAsType(source, R.id.tv_credit_card_name, "field 'tvCreditCardName'", TextView.class);
    target.cbDefaultBankCard = Utils.findRequiredViewAsType(source, R.id.cb_default_bank_card, "field 'cbDefaultBankCard'", CheckBox.class);
    target.llDefaultBankCard = Utils.findRequiredViewAsType(source, R.id.ll_default_bank_card, "field 'llDefaultBankCard'", LinearLayout.class);
    // The delete label and the default-card area both get click listeners in the holder's
    // constructor, so both must be present in the page layout.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a repeated unbind fails at the check
    // above.
    this.target = null;

    target.tvBank = null;
    target.tvCreditCardNumber = null;
    target.tvCreditCardName = null;
    target.cbDefaultBankCard = null;
    target.llDefaultBankCard = null;
    target.tvDelete = null;
  }
}
