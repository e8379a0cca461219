/*
 * Binds the text and image fields of the ActivityFeeAdapter empty-list holder to views in its row,
 * and nulls them on unbind. Both ids must exist in the layout with matching types, or the lookup
 * throws.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class ActivityFeeAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ActivityFeeAdapter.EmptyViewHolder target;

  public ActivityFeeAdapter$EmptyViewHolder_ViewBinding(ActivityFeeAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityFeeAdapter.EmptyViewHolder target = this.target;
    // Unbind may run only once; after that, target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
