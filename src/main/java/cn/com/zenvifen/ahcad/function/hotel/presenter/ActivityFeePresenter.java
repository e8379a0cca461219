/*
 * Fetches one activity fee detail by trade number and hands it to an ActivityFeeDetailCallback.
 * The request is observed on the Android main thread, and its subscription is added to the
 * disposables inherited from PresenterHolder. A present model goes to showActivityFeeDetail, and
 * an absent one goes to showError with the response's retcode and prompt. A failed request goes to
 * showError with the ApiException code and prompt, and the loading indicator is hidden on
 * completion or failure.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.ActivityFeeDetailCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeDetailResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class ActivityFeePresenter extends PresenterHolder {
  private ActivityFeeDetailCallback view;
  private HotelApi hotelService;

  public ActivityFeePresenter(ActivityFeeDetailCallback view, HotelApi hotelService) {
    this.view = view;
    this.hotelService = hotelService;
  }

  public void loadActivityFeeDetail(String tradeNumber) {
    // Called without a null check, so the view given to the constructor must be non-null when
    // loading starts.
    view.showLoading();
    hotelService.getActivityFeeDetail(tradeNumber)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetActivityFeeDetailResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetActivityFeeDetailResModel> response) {
            handleResponse(response);
          }

          @Override
          public void onError(Throwable e) {
            // Whatever the throwable, the view gets the code and prompt from ApiException; the
            // error is shown before loading is hidden.
            ApiException ex = ApiException.fromThrowable(e);
            if (view != null) {
              view.showError(ex.getCode(), ex.getInfo().prompt);
              view.hideLoading();
            }
          }

          @Override
          public void onComplete() {
            if (view != null) {
              view.hideLoading();
            }
          }

          private void handleResponse(AHCBaseResponse<GetActivityFeeDetailResModel> response) {
            if (view != null) {
              if (response.model != null) {
                view.showActivityFeeDetail(response.model);
              } else {
                view.showError(response.retcode, response.msg.prompt);
              }
            }
          }
        });
  }
}
