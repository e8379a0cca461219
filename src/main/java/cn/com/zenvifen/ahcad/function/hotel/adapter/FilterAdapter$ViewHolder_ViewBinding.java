/*
 * Connects a FilterAdapter.ViewHolder to a filter row. The constructor finds the check box and its
 * container by id, casts them and stores them in the holder, and unbind clears both fields and the
 * stored holder.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbFilterCheck = Utils.findRequiredViewAsType(source, R.id.cb_filter_check, "field 'cbFilterCheck'", CheckBox.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, since the first call already nulled the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbFilterCheck = null;
    target.rlFilter = null;
  }
}
