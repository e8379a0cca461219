/*
 * Finds the six widgets of one row in the price-check list and stores them in
 * RoomPriceCheckAdapter.ViewHolder: date, season text, room amount, unit price, day total and the
 * row's LinearLayout. unbind() clears them again. A missing or mistyped view throws during
 * construction. A second unbind() throws because the target reference is dropped first.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class RoomPriceCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomPriceCheckAdapter.ViewHolder target;

  public RoomPriceCheckAdapter$ViewHolder_ViewBinding(RoomPriceCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRoomDate = Utils.findRequiredViewAsType(source, R.id.tv_room_date, "field 'tvRoomDate'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvRoomAmount = Utils.findRequiredViewAsType(source, R.id.tv_room_amount, "field 'tvRoomAmount'", TextView.class);
    target.tvRoomUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_unit_price, "field 'tvRoomUnitPrice'", TextView.class);
    target.tvRoomDatePrice = Utils.findRequiredViewAsType(source, R.id.tv_room_date_price, "field 'tvRoomDatePrice'", TextView.class);
    // The container whose background the adapter alternates from row to row, so the layout must
    // declare it as a LinearLayout.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomPriceCheckAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomDate = null;
    target.tvRoomType = null;
    target.tvRoomAmount = null;
    target.tvRoomUnitPrice = null;
    target.tvRoomDatePrice = null;
    target.llItem = null;
  }
}
