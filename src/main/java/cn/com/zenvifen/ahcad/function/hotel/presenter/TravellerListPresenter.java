/*
 * Loads the traveller list and deletes a traveller for a TravellerListCallback, both through
 * HotelApi. Each method shows loading, observes results on the Android main thread and adds its
 * subscription to the inherited disposables. Failures show the ApiException code and prompt before
 * loading is hidden. Neither response handler inspects the model or the retcode: the list model is
 * passed on as is, and a delete reports only the response's prompt text.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.TravellerListCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetTravellerListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class TravellerListPresenter extends PresenterHolder {
  private TravellerListCallback view;
  private HotelApi hotelService;

  public TravellerListPresenter(TravellerListCallback view, HotelApi hotelService) {
    this.view = view;
    this.hotelService = hotelService;
  }

  public void loadTravellerList() {
    // Called without a null check, so a view must be attached before either method runs.
    view.showLoading();
    hotelService
        .getTravellerList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetTravellerListResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetTravellerListResModel> response) {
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

          private void handleResponse(AHCBaseResponse<GetTravellerListResModel> response) {
            // The list model is forwarded without a check and may be null.
            view.showTravellerList(response.model);
          }
        });
  }

  public void deleteTraveller(String travellerId) {
    view.showLoading();
    // The traveller id is sent through hotelService.cancelOrder; the payload is typed Object and
    // never read, and only the message is used.
    hotelService
        .cancelOrder(travellerId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<Object>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<Object> response) {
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

          private void handleResponse(AHCBaseResponse<Object> response) {
            // Called for any response that arrives, whatever its retcode, so the view gets the
            // server prompt as the outcome of the delete.
            view.showTravellerDeleted(response.msg.prompt);
          }
        });
  }
}
