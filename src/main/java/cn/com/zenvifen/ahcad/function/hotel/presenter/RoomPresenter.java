/*
 * Feeds a RoomCallback with room info and a surplus room search from HotelApi, and with member
 * detail from MemberApi. Each method shows loading, observes results on the Android main thread
 * and adds its subscription to the inherited disposables. Failures show the ApiException code and
 * prompt before loading is hidden. Room info and surplus rooms pass response.model to the view
 * unchecked, while member detail sends a missing model to showError with the response's retcode
 * and prompt.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.RoomCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetRoomInfoResModel;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class RoomPresenter extends PresenterHolder {
  private RoomCallback view;
  private HotelApi hotelService;
  private MemberApi memberService;

  public RoomPresenter(RoomCallback view, HotelApi hotelService, MemberApi memberService) {
    this.view = view;
    this.hotelService = hotelService;
    this.memberService = memberService;
  }

  public void loadRoomInfo(String roomTypeId) {
    // Unguarded, unlike searchSurplusRooms, so the view must be non-null before loadRoomInfo is
    // called.
    view.showLoading();
    hotelService.getRoomInfo(roomTypeId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetRoomInfoResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetRoomInfoResModel> getRoomInfoResModelAHCBaseResponse) {
            handleResponse(getRoomInfoResModelAHCBaseResponse);
          }

          @Override
          public void onError(Throwable e) {
            ApiException ex = ApiException.fromThrowable(e);
            if (view != null) {
              // The error is shown before loading is hidden, and both steps are skipped when no
              // view is attached.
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

          // The model goes to showRoomInfo without a check, so the view receives null when the
          // response has none.
          private void handleResponse(AHCBaseResponse<GetRoomInfoResModel> response) {
            view.showRoomInfo(response.model);
          }
        });
  }

  public void searchSurplusRooms(String roomTypeId, String checkInDate, String checkOutDate) {
    if(view!=null) {
      view.showLoading();
    }
    // Alongside the id and the two date strings, every search sends the fixed arguments 0 and
    // Integer.MAX_VALUE; callers cannot change them.
    hotelService
        .searchSurplusRoom(roomTypeId, checkInDate, checkOutDate, 0, Integer.MAX_VALUE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<SurplusRoomSearchResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<SurplusRoomSearchResModel> response) {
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
            // Each request hides loading on its own completion; nothing tracks other requests from
            // this presenter that are still running.
            if(view != null) {
              view.hideLoading();
            }
          }
          private void handleResponse(AHCBaseResponse<SurplusRoomSearchResModel> response) {
            // Handed to the view unchecked, so showSurplusRooms may receive null.
            view.showSurplusRooms(response.model);
          }
        });
  }

  public void loadMemberDetail(String memberId) {
    // Also unguarded: the view must be set before member detail is requested.
    view.showLoading();
    // Member detail comes from MemberApi by member id, not from HotelApi.
    memberService.getMemberDetail(memberId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetMemberDetailResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetMemberDetailResModel> response) {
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
            if (view != null) {
              view.hideLoading();
            }
          }

          private void handleResponse(AHCBaseResponse<GetMemberDetailResModel> response) {
            if (view != null) {
              // Only here is the model checked, so showMemberDetail never receives null; a missing
              // model becomes a showError call with retcode and prompt.
              if (response.model != null) {
                view.showMemberDetail(response.model);
              } else {
                view.showError(response.retcode, response.msg.prompt);
              }
            }
          }
        });
  }
}
