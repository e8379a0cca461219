/*
 * Drives a HotelDetailCallback with three independent requests: room info and hotel detail through
 * HotelApi, and wallet info through MemberApi. Each load shows loading when a view is attached,
 * observes its result on the Android main thread and adds its subscription to the disposables
 * inherited from PresenterHolder. Results follow one rule: a present model goes to the matching
 * show method, an absent one to showError with retcode and prompt, and a failed request to
 * showError with the ApiException code and prompt. The loads do not depend on each other and can
 * be called in any order.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.HotelDetailCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetRoomInfoResModel;
import cn.com.zenvifen.ahcad.model.member.GetWalletInfoResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class HotelDetailPresenter extends PresenterHolder {
  private HotelDetailCallback view;
  private HotelApi hotelService;
  /**
   * Wallet data comes from the member API, not HotelApi, so this presenter needs both services.
   */
  private MemberApi walletService;

  public HotelDetailPresenter(HotelDetailCallback view, HotelApi hotelService, MemberApi walletService) {
    this.view = view;
    this.hotelService = hotelService;
    this.walletService = walletService;
  }

  /**
   * The room type id is forwarded unchanged to HotelApi.getRoomInfo.
   */
  public void loadRoomInfo(String roomTypeId) {
    if(view!=null) {
      view.showLoading();
    }
    hotelService.getRoomInfo(roomTypeId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetRoomInfoResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Each request registers its own disposable in the same inherited collection, so room,
            // hotel and wallet loads share one set.
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetRoomInfoResModel> response) {
            handleResponse(response);
          }

          @Override
          public void onError(Throwable e) {
            ApiException ex = ApiException.fromThrowable(e);
            // On failure the error is shown before loading is hidden; with no view attached both
            // steps are skipped.
            if (view != null) {
              view.showError(ex.getCode(), ex.getInfo().prompt);
              view.hideLoading();
            }
          }

          // Loading is hidden when this request completes, even if another load started by this
          // presenter is still running, since no count of open requests is kept.
          @Override
          public void onComplete() {
            if(view != null) {
              view.hideLoading();
            }
          }

          // The view is checked again here because the response arrives asynchronously, after the
          // load call has returned.
          private void handleResponse(AHCBaseResponse<GetRoomInfoResModel> response) {
            if (view != null) {
              if (response.model != null) {
                view.showRoomInfo(response.model);
              } else {
                view.showError(response.retcode, response.msg.prompt);
              }
            }
          }
        });
  }


  /**
   * userId is passed straight to the API together with the hotel id.
   */
  public void loadHotelDetail(String userId, String hotelId) {
    // Both ids go to getHotelDetail in this order: user first, then hotel.
    if(view!=null) {
      view.showLoading();
    }
    hotelService
        .getHotelDetail(userId, hotelId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetHotelDetailResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetHotelDetailResModel> response) {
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

          private void handleResponse(AHCBaseResponse<GetHotelDetailResModel> response) {
            if (view != null) {
              if (response.model != null) {
                view.showHotelDetail(response.model);
              } else {
                view.showError(response.retcode, response.msg.prompt);
              }
            }
          }
        });
  }

  /**
   * The member id is sent to MemberApi.getWalletInfo, and the result is reported to the same view
   * as the hotel requests.
   */
  public void loadWalletInfo(String memberId) {
    if(view!=null) {
      view.showLoading();
    }
    walletService
        .getWalletInfo(memberId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetWalletInfoResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetWalletInfoResModel> response) {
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

          // A missing wallet model becomes a showError call with the response's retcode and
          // prompt, so showWalletInfo never sees null.
          private void handleResponse(AHCBaseResponse<GetWalletInfoResModel> response) {
            if (view != null) {
              if (response.model != null) {
                view.showWalletInfo(response.model);
              } else {
                view.showError(response.retcode, response.msg.prompt);
              }
            }
          }
        });
  }
}
