/*
 * Loads the province list and a paged, filtered hotel list for one HotelListCallback view, using
 * the CommonApi and HotelApi passed to the constructor. Both methods show loading, observe on the
 * Android main thread, register the subscription with the inherited disposables, pass the response
 * model to the view, and hide loading when the request fails or completes. The two requests are
 * independent: this code does not require loadProvinces to run before loadHotels, and the province
 * code given to loadHotels comes from the caller.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.CommonApi;
import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.HotelListCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.common.GetProvinceListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class HotelListPresenter extends PresenterHolder {

    /**
     * Must be non-null whenever loadProvinces or loadHotels is called, because both call
     * showLoading on it directly; only the terminal callbacks check it for null.
     */
    private HotelListCallback       hotelView;
    private HotelApi       hotelApi;
    private CommonApi commonApi;


    /**
     * Both APIs come from the caller, so unlike a Context-based construction this class builds no
     * network objects itself.
     */
    public HotelListPresenter(HotelListCallback hotelView, HotelApi hotelApi, CommonApi commonApi) {
        this.hotelView = hotelView;
        this.hotelApi = hotelApi;
        this.commonApi = commonApi;
    }

    public void loadProvinces() {
        hotelView.showLoading();

        commonApi.getProvinceList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetProvinceListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is handed to the holder's disposables so it can be
                        // disposed together with the others, stopping callbacks after the view is
                        // gone.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetProvinceListResModel> value) {
                        // value.model is passed as it is; the response's retcode and msg are not
                        // examined here.
                        hotelView.showProvinceList(value.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException err = ApiException.fromThrowable(e);

                        if(hotelView!=null){
                            hotelView.showError(err.getCode(), err.getInfo().prompt);
                            // Loading must be hidden here as well, because onComplete does not
                            // follow onError in RxJava.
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

    /**
     * Parameters go to the request unchanged; sort, pageIndex and pageSize are not range-checked
     * here.
     */
    public void loadHotels(String provinceCode, String keyword, int sort, int pageIndex, int pageSize) {
        hotelView.showLoading();

        // Each call starts a new subscription and does not cancel earlier ones, so results from
        // overlapping page requests reach showHotelList in the order their responses arrive on the
        // main thread.
        hotelApi.getHotelList(provinceCode, keyword, sort, pageIndex, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetHotelListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetHotelListResModel> value) {
                        hotelView.showHotelList(value.model);
                    }

                    @Override
                    public void onError(Throwable e) {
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
