/*
 * Binds OrderListActivity's three view fields to their layout widgets and clears them on unbind;
 * every lookup is required, so a missing id or the wrong widget type throws in the constructor.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'toolbar\'", CenterTitleActionbar.class);
    target.rvOrderListTab = Utils.findRequiredViewAsType(source, R.id.rv_order_list_tab, "field \'rvOrderListTab\'", RecyclerView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field \'rvOrder\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Taken into a local and the field nulled first, so a repeated unbind throws instead of
    // clearing twice.
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvOrderListTab = null;
    target.rvOrder = null;
  }
}
