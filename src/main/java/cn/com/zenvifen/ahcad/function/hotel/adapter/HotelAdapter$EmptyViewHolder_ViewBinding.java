/*
 * Connects the empty-list holder's text and image views to the views with matching ids under the
 * item view, failing if either is missing. unbind empties the target reference first, so calling
 * it twice throws, and then clears both fields so the holder no longer references the views.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class HotelAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private HotelAdapter.EmptyViewHolder target;

  public HotelAdapter$EmptyViewHolder_ViewBinding(HotelAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotelAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
