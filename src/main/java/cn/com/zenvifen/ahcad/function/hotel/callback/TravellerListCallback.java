/*
 * Receives the traveller list model, passed on unchecked, and after a delete the server's prompt
 * text.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetTravellerListResModel;

public interface TravellerListCallback extends BaseView {
  void showTravellerList(GetTravellerListResModel response);

  void showTravellerDeleted(String msg);
}
