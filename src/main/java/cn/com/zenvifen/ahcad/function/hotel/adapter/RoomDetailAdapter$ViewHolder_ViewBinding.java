/*
 * Finds the four widgets of a room row and stores them in RoomDetailAdapter.ViewHolder by id and
 * type, then clears them again on unbind(). A missing id or wrong widget type in the layout throws
 * during construction, and unbind() works only once per binding.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class RoomDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomDetailAdapter.ViewHolder target;

  public RoomDetailAdapter$ViewHolder_ViewBinding(RoomDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The picture must be a SimpleDraweeView, the Fresco image view, in the layout, or this lookup
    // throws.
    target.sdvRoomPicture = Utils.findRequiredViewAsType(source, R.id.sdv_room_picture, "field 'sdvRoomPicture'", SimpleDraweeView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.btnReserve = Utils.findRequiredViewAsType(source, R.id.btn_reserve, "field 'btnReserve'", Button.class);
    target.tvRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_price, "field 'tvRoomPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomDetailAdapter.ViewHolder target = this.target;
    // Because the target is cleared before the fields, a second unbind() fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvRoomPicture = null;
    target.tvRoomType = null;
    target.btnReserve = null;
    target.tvRoomPrice = null;
  }
}
