/*
 * Binds the empty-list holder's text and image views from its item layout by ID, and clears them
 * again on unbind.
 */
package cn.com.zenvifen.ahcad.function.adviser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class AdviserHotelOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as already released.
   */
  private AdviserHotelOrderAdapter.EmptyViewHolder target;

  public AdviserHotelOrderAdapter$EmptyViewHolder_ViewBinding(
      AdviserHotelOrderAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdviserHotelOrderAdapter.EmptyViewHolder target = this.target;
    // A second unbind call throws instead of passing silently, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
