/*
 * Single-method view contract that hands a hotel notice model to the view, beside BaseView's own
 * methods.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelNoticeResModel;

public interface HotelNoticeCallback extends BaseView {
  void showHotelNotice(GetHotelNoticeResModel response);
}
