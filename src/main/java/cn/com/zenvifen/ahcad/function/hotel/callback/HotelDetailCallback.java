package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetRoomInfoResModel;
import cn.com.zenvifen.ahcad.model.member.GetWalletInfoResModel;

/**
 * View contract for hotel detail. The same screen also shows room info and wallet info.
 */
public interface HotelDetailCallback extends BaseView {
  /**
   * Each show method is only called with a non-null model. A null model is routed to
   * showError.
   */
  void showHotelDetail(GetHotelDetailResModel response);

  void showRoomInfo(GetRoomInfoResModel response);

  void showWalletInfo(GetWalletInfoResModel response);
}
