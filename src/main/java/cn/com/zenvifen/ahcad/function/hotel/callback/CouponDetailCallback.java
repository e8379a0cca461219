/*
 * CouponDetailPresenter calls showCouponDetail only with a non-null model; a missing model goes to
 * showError instead.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponDetailResModel;

public interface CouponDetailCallback extends BaseView {
  void showCouponDetail(GetCouponDetailResModel response);
}
