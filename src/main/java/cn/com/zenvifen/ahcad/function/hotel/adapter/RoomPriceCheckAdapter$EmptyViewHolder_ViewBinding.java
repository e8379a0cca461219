/*
 * Finds the no-data text and image of the placeholder row, stores them in
 * RoomPriceCheckAdapter.EmptyViewHolder and nulls both on unbind(), which may run only once.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class RoomPriceCheckAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private RoomPriceCheckAdapter.EmptyViewHolder target;

  public RoomPriceCheckAdapter$EmptyViewHolder_ViewBinding(
      RoomPriceCheckAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // The item_empty_tv layout must contain both ids with these widget types, or building the
    // placeholder holder throws.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomPriceCheckAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
