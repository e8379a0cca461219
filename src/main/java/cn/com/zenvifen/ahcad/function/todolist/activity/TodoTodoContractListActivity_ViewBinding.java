/*
 * Finds the to-do screen's toolbar, contract list and refresh layout in the given root view and
 * stores them in the activity's fields, then clears them when unbound.
 */
package cn.com.zenvifen.ahcad.function.todolist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TodoTodoContractListActivity_ViewBinding implements Unbinder {
  private TodoTodoContractListActivity target;

  public TodoTodoContractListActivity_ViewBinding(TodoTodoContractListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if no view has the id or if the view is not of the given type,
    // so a layout without these views fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rvContract'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TodoTodoContractListActivity target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing the activity's view
    // fields.
    this.target = null;

    target.toolbar = null;
    target.rvContract = null;
    target.smartRefreshLayout = null;
  }
}
