package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetThisYearBalanceListResModel;
import cn.com.zenvifen.ahcad.model.hotel.SubmitOrderResModel;

/**
 * View contract for choosing coupons. It also receives the submit result and the yearly balance
 * list.
 */
public interface CouponListCallback extends BaseView {
  void showCouponList(GetCouponListResModel response);
  void showSubmitOrder(SubmitOrderResModel response);
  /**
   * The pay type comes first so the view can relate the balance list to the balance it was
   * requested for.
   */
  void showBalanceList(int payType, GetThisYearBalanceListResModel responseModel);
}
