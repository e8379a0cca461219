/*
 * Searches the remaining rooms of one room type between a start date and an end date and shows the
 * result on a SurplusRoomCallback view. searchRooms shows loading and subscribes to
 * searchSurplusRoom, with results observed on the Android main thread. It registers the
 * subscription with the inherited disposables. A response that has a model is shown; one without a
 * model is reported through showError with its retcode and prompt. Loading is hidden when the
 * stream fails or completes.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.SurplusRoomCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

/**
 * Presenter for searching remaining rooms of one room type between two dates.
 */
public class RoomSearchPresenter extends PresenterHolder {

    private SurplusRoomCallback      roomView;
    private HotelApi        hotelApi;


    public RoomSearchPresenter(SurplusRoomCallback roomView, HotelApi hotelApi) {
        this.roomView = roomView;
        this.hotelApi = hotelApi;
    }

    public void searchRooms(String roomTypeId, String startDate, String endDate) {
        if(roomView!=null)
            roomView.showLoading();

        // The last two arguments are fixed at 0 and Integer.MAX_VALUE on every call, so callers
        // cannot choose them; roomTypeId and the two dates are passed as given.
        hotelApi.searchSurplusRoom(roomTypeId, startDate, endDate, 0, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<SurplusRoomSearchResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<SurplusRoomSearchResModel> value) {
                        if(roomView!=null){
                            // A null model is reported as an error using the server's retcode and
                            // prompt, and onComplete still follows afterwards to hide loading.
                            if(value.model!=null){
                                roomView.showSurplusRooms(value.model);
                            }else {
                                roomView.showError(value.retcode, value.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException err = ApiException.fromThrowable(e);

                        if(roomView!=null){
                            roomView.showError(err.getCode(), err.getInfo().prompt);
                            roomView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(roomView!=null){
                            roomView.hideLoading();
                        }
                    }
                });
    }
}
