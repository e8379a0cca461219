/*
 * Finds the renewal screen's toolbar, list and refresh layout in the given root view and stores
 * them in the activity's fields, then clears those fields again on unbind.
 */
package cn.com.zenvifen.ahcad.function.todolist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TodoRenewContractActivity_ViewBinding implements Unbinder {
  private TodoRenewContractActivity target;

  public TodoRenewContractActivity_ViewBinding(TodoRenewContractActivity target, View source) {
    this.target = target;

    // Each lookup is required: it throws if no view has the id or if the view has a different
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvRenewContract = Utils.findRequiredViewAsType(source, R.id.rv_renew_contract, "field 'rvRenewContract'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TodoRenewContractActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are cleared, so this binding no longer holds
    // the activity.
    this.target = null;

    target.toolbar = null;
    target.rvRenewContract = null;
    target.refreshLayout = null;
  }
}
