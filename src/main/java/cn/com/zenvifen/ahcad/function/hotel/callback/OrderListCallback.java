/*
 * Carries two independent results to one view, an order list and an activity fee list, each
 * through its own call.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderListResModel;

public interface OrderListCallback extends BaseView {
  void showOrderList(GetOrderListResModel response);
  void showActivityFeeList(GetActivityFeeListResModel response);
}
