/*
 * Fetches the notice for one pid and shows it on a HotelNoticeCallback view. When the response
 * carries no model, it shows the server's retcode and prompt instead. Loading is shown before the
 * request and hidden by whichever terminal callback, onError or onComplete, ends the stream, and
 * every call on the view is guarded against a null view.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.HotelNoticeCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelNoticeResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class HotelNoticePresenter extends PresenterHolder {

    private HotelNoticeCallback hotelView;
    private HotelApi hotelApi;


    public HotelNoticePresenter(HotelNoticeCallback hotelView, HotelApi hotelApi) {
        this.hotelView = hotelView;
        this.hotelApi = hotelApi;
    }

    public void loadNotice(String pid) {
        if(hotelView!=null)
            hotelView.showLoading();

        hotelApi.getHotelNotice(pid).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetHotelNoticeResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetHotelNoticeResModel> value) {
                        // A response with a null model is treated as a server-side failure: its
                        // retcode and msg.prompt go to showError, and onComplete still runs
                        // afterwards to hide loading.
                        if(hotelView!=null){
                            if(value.model!=null){
                                hotelView.showHotelNotice(value.model);
                            }else {
                                hotelView.showError(value.retcode, value.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the observable arrive here instead and are converted to
                        // an ApiException for the same showError call.
                        ApiException err = ApiException.fromThrowable(e);

                        if(hotelView!=null){
                            hotelView.showError(err.getCode(), err.getInfo().prompt);
                            hotelView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(hotelView!=null){
                            hotelView.hideLoading();
                        }
                    }
                });
    }
}
