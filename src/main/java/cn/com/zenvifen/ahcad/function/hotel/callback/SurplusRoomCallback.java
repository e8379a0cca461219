/*
 * Single-method view contract for a surplus room search result, declared the same way as in
 * RoomCallback.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchResModel;

public interface SurplusRoomCallback extends BaseView {
  void showSurplusRooms(SurplusRoomSearchResModel response);
}
