/*
 * Lets one view receive two separate results, a province list and a hotel list, each through its
 * own method.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.common.GetProvinceListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelListResModel;

public interface HotelListCallback extends BaseView {
  void showProvinceList(GetProvinceListResModel response);
  void showHotelList(GetHotelListResModel response);
}
