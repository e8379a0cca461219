/*
 * Binds the area holder's radio button by finding the view with its id under the item view and
 * casting it to RadioButton. unbind clears the target first, so a second call throws, and then
 * drops the view reference.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class FilterTabAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private FilterTabAdapter.AreaViewHolder target;

  public FilterTabAdapter$AreaViewHolder_ViewBinding(FilterTabAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    target.rbTabName = Utils.findRequiredViewAsType(source, R.id.rb_tab_name, "field 'rbTabName'", RadioButton.class);
  }

  @Override
  public void unbind() {
    FilterTabAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTabName = null;
  }
}
