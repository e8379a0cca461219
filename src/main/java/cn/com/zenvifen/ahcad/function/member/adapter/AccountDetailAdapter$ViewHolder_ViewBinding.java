/*
 * Fills the six view fields of an AccountDetailAdapter.ViewHolder from a row view by resource ID,
 * and clears them again on unbind. The constructor does every lookup at once. A row layout that
 * lacks one of these IDs, or holds the wrong view class for one, therefore fails when the holder
 * is created rather than when a row is bound.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class AccountDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the bindings as cleared.
   */
  private AccountDetailAdapter.ViewHolder target;

  public AccountDetailAdapter$ViewHolder_ViewBinding(AccountDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the exception message raised when the ID is
    // absent or the view is not of the given class.
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", AppCompatTextView.class);
    target.tvTotalMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_money_amount, "field 'tvTotalMoneyAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvAccountTypeName = Utils.findRequiredViewAsType(source, R.id.tv_account_type_name, "field 'tvAccountTypeName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a second unbind call hits the
    // check above instead of passing silently.
    this.target = null;

    target.tvContractNum = null;
    target.tvTotalMoneyAmount = null;
    target.tvBalanceAmount = null;
    target.tvValidity = null;
    target.tvAccountTypeName = null;
    target.llItem = null;
  }
}
