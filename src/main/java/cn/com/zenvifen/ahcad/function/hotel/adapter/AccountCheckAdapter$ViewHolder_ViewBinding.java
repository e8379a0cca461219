/*
 * Fills the four view fields of an account-check row holder from its row view, and nulls them on
 * unbind. findRequiredViewAsType throws if an id is missing or if the view has another class. The
 * row layout must therefore contain all four ids with matching view types.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class AccountCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountCheckAdapter.ViewHolder target;

  public AccountCheckAdapter$ViewHolder_ViewBinding(AccountCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvCostAmount = Utils.findRequiredViewAsType(source, R.id.tv_cost_amount, "field 'tvCostAmount'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountCheckAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind throw instead of touching a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNum = null;
    target.tvContractNum = null;
    target.tvCostAmount = null;
    target.llItem = null;
  }
}
