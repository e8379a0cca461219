/*
 * Binds the filter row's label and check icon in FilterTvAdapter.ViewHolder to their views, and
 * clears both on unbind.
 */
package cn.com.zenvifen.ahcad.function.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class FilterTvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterTvAdapter.ViewHolder target;

  public FilterTvAdapter$ViewHolder_ViewBinding(FilterTvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks that id or holds another view type.
    target.tvFilterText = Utils.findRequiredViewAsType(source, R.id.tv_filter_text, "field 'tvFilterText'", TextView.class);
    target.ivFilterChecked = Utils.findRequiredViewAsType(source, R.id.iv_filter_checked, "field 'ivFilterChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilterTvAdapter.ViewHolder target = this.target;
    // Nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterText = null;
    target.ivFilterChecked = null;
  }
}
