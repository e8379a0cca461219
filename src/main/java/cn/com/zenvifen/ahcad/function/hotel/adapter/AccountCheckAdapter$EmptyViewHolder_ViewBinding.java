/*
 * Binds the text and image fields of the AccountCheckAdapter empty-list holder to views found by
 * id in its row view, and clears them on unbind. Unbind works once, because it nulls the target
 * reference first.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class AccountCheckAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private AccountCheckAdapter.EmptyViewHolder target;

  public AccountCheckAdapter$EmptyViewHolder_ViewBinding(AccountCheckAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountCheckAdapter.EmptyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
