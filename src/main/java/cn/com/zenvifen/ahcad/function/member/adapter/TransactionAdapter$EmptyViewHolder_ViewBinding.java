/*
 * Fills the empty-state holder's text and image fields from the row view by id, and clears them
 * again on unbind.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class TransactionAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.EmptyViewHolder target;

  public TransactionAdapter$EmptyViewHolder_ViewBinding(TransactionAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout or if the view there cannot be
    // cast to the field's type. The quoted string names the field in that error.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransactionAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
