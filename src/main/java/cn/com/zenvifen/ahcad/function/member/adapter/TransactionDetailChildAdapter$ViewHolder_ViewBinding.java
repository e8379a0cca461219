/*
 * Attaches the child row's title and content text views to the holder by id, and unbind clears
 * them.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class TransactionDetailChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionDetailChildAdapter.ViewHolder target;

  public TransactionDetailChildAdapter$ViewHolder_ViewBinding(
      TransactionDetailChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id throws when the holder is created.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionDetailChildAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvItemContent = null;
  }
}
