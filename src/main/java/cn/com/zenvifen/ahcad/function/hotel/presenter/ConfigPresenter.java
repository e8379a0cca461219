/*
 * Loads configuration info of a given integer type from HotelApi and passes it to a
 * ConfigInfoCallback. The call is observed on the Android main thread, and its subscription joins
 * the inherited disposables. On success the model is shown and loading is hidden on completion. On
 * failure the ApiException code and prompt are shown before loading is hidden.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.ConfigInfoCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetConfigInfoResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class ConfigPresenter extends PresenterHolder {
  private ConfigInfoCallback view;
  private HotelApi hotelService;

  public ConfigPresenter(ConfigInfoCallback view, HotelApi hotelService) {
    this.view = view;
    this.hotelService = hotelService;
  }

  /**
   * The type is passed to getConfigInfo as is; no range is checked here.
   */
  public void loadConfigInfo(int type) {
    view.showLoading();
    hotelService
        .getConfigInfo(type)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetConfigInfoResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetConfigInfoResModel> response) {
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

          // No model check is made: showConfigInfo receives response.model even when it is null,
          // and showError is not used on this path.
          private void handleResponse(AHCBaseResponse<GetConfigInfoResModel> response) {
            view.showConfigInfo(response.model);
          }
        });
  }
}
