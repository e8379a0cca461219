/*
 * Binds the no-data TextView of EmptyView.EmptyViewHolder from the row view and releases it on
 * unbind.
 */
package cn.com.zenvifen.ahcad.function.base.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class EmptyView$EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyView.EmptyViewHolder target;

  public EmptyView$EmptyViewHolder_ViewBinding(EmptyView.EmptyViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks tv_list_no_data or that view is not a TextView.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyView.EmptyViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
