/*
 * RoomPresenter drives this view with room info, surplus room results and member detail through
 * separate calls; showRoomInfo and showSurplusRooms are handed the raw model, which may be null.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetRoomInfoResModel;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;

public interface RoomCallback extends BaseView {
  void showRoomInfo(GetRoomInfoResModel response);

  void showSurplusRooms(SurplusRoomSearchResModel response);

  /**
   * Only called with a non-null model. Otherwise showError is used.
   */
  void showMemberDetail(GetMemberDetailResModel response);
}
