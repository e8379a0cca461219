/*
 * Binds the tab's RadioButton in TabAdapter.ViewHolder to its view and clears it on unbind.
 */
package cn.com.zenvifen.ahcad.function.base.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class TabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabAdapter.ViewHolder target;

  public TabAdapter$ViewHolder_ViewBinding(TabAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if rb_tab_name is absent or is not a RadioButton.
    target.rbTabName = Utils.findRequiredViewAsType(source, R.id.rb_tab_name, "field 'rbTabName'", RadioButton.class);
  }

  @Override
  public void unbind() {
    TabAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTabName = null;
  }
}
