/*
 * Finds the no-data text and image views in a row by id and stores them on the empty-state holder;
 * unbind nulls those fields, and a second unbind throws because the stored holder is already
 * cleared.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class AvailBalanceInfoAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private AvailBalanceInfoAdapter.EmptyViewHolder target;

  public AvailBalanceInfoAdapter$EmptyViewHolder_ViewBinding(AvailBalanceInfoAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the row or the view has another type.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    AvailBalanceInfoAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
