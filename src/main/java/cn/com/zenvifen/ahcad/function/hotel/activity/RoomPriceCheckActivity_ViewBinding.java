/*
 * Assigns RoomPriceCheckActivity's toolbar and room-list RecyclerView from the root view. unbind
 * nulls them and throws if it is called again.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class RoomPriceCheckActivity_ViewBinding implements Unbinder {
  private RoomPriceCheckActivity target;

  public RoomPriceCheckActivity_ViewBinding(RoomPriceCheckActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvRoomPriceCheck = Utils.findRequiredViewAsType(source, R.id.rv_room_price_check, "field 'rvRoomPriceCheck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomPriceCheckActivity target = this.target;
    // The target reference is nulled before the fields, so a repeat call fails here instead of
    // touching a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvRoomPriceCheck = null;
  }
}
