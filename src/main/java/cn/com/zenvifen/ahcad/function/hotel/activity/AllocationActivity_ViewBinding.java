/*
 * Fills AllocationActivity's toolbar and grid fields from the source view by id, and sets them
 * back to null on unbind.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class AllocationActivity_ViewBinding implements Unbinder {
  private AllocationActivity target;

  /**
   * Both lookups fail if the id is missing or the view's class differs from the one given.
   */
  public AllocationActivity_ViewBinding(AllocationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.gvAllocation = Utils.findRequiredViewAsType(source, R.id.gv_allocation, "field 'gvAllocation'", GridView.class);
  }

  @Override
  public void unbind() {
    AllocationActivity target = this.target;
    // unbind works only once; calling it again throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gvAllocation = null;
  }
}
