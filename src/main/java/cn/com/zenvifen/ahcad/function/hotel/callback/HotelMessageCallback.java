/*
 * Adds text-only toast and error methods, overloading the coded showError that BaseView supplies.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;

public interface HotelMessageCallback extends BaseView {
  void showToast(String message);
  void showError(String errorMsg);
}
