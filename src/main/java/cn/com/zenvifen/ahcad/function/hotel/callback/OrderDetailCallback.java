/*
 * Single-method view contract that hands an order detail model to the view, beside BaseView's own
 * methods.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailResModel;

public interface OrderDetailCallback extends BaseView {
  void showOrderDetail(GetOrderDetailResModel response);
}
