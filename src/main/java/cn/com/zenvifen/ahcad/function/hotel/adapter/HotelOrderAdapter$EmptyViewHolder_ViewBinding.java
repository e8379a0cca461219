/*
 * Connects the empty-order holder's text and image views to the views with matching ids under the
 * item view, failing if either is absent. unbind clears the target reference before the fields, so
 * a second call throws instead of touching a holder that was already released.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class HotelOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private HotelOrderAdapter.EmptyViewHolder target;

  public HotelOrderAdapter$EmptyViewHolder_ViewBinding(HotelOrderAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotelOrderAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
