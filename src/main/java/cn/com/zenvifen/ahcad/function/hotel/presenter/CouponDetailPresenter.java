/*
 * Loads one coupon detail by its integer id and hands it to a CouponDetailCallback. showLoading is
 * called only when a view is attached. The request is observed on the Android main thread, and its
 * subscription is added to the inherited disposables. A present model is shown, an absent one is
 * reported with retcode and prompt, and a failed request is reported with the ApiException code
 * and prompt before loading is hidden.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.CouponDetailCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponDetailResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class CouponDetailPresenter extends PresenterHolder {
  private CouponDetailCallback view;
  private HotelApi hotelService;

  public CouponDetailPresenter(CouponDetailCallback view, HotelApi hotelService) {
    this.view = view;
    this.hotelService = hotelService;
  }

  public void loadCouponDetail(int id) {
    if (view != null) {
      view.showLoading();
    }
    hotelService
        .getCouponDetail(id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetCouponDetailResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            // The disposable joins the inherited disposables collection, which every request this
            // presenter starts shares.
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetCouponDetailResModel> response) {
            handleResponse(response);
          }

          @Override
          public void onError(Throwable e) {
            ApiException ex = ApiException.fromThrowable(e);
            if (view != null) {
              view.showError(ex.getCode(), ex.getInfo().prompt);
              view.hideLoading();
            }
          }

          @Override
          public void onComplete() {
            if(view != null) {
              view.hideLoading();
            }
          }

          private void handleResponse(AHCBaseResponse<GetCouponDetailResModel> response) {
            // Only a non-null model reaches showCouponDetail; otherwise the view gets the server's
            // retcode and msg prompt.
            if (response != null && response.model != null) {
              view.showCouponDetail(response.model);
            } else {
              view.showError(response.retcode, response.msg.prompt);
            }
          }
        });
  }
}
