/*
 * Sends two write requests for a traveller id and reports the server's message to a
 * HotelMessageCallback view as a toast. submitRequest calls hotelApi.cancelOrder with the id.
 * submitRequestWithDetails calls hotelApi.exchangeCoupon with the id, name, id card and phone.
 * Both methods show loading first, observe on the Android main thread and register the
 * subscription with the inherited disposables. They show msg.prompt from a response and hide
 * loading on failure or completion. The responses are typed as Object, so only the message text is
 * used.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.HotelMessageCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.network.ApiException;

/**
 * Presenter for operations on a traveller: deleting one, and updating one with new details.
 */
public class OrderOperationPresenter extends PresenterHolder {

    /**
     * Must be non-null whenever either method is called, as both call showLoading on it without a
     * check.
     */
    private HotelMessageCallback orderView;
    private HotelApi hotelApi;

    public OrderOperationPresenter(HotelMessageCallback orderView, HotelApi hotelApi) {
        this.orderView = orderView;
        this.hotelApi = hotelApi;
    }

    /**
     * Despite its name, this sends a cancel request (deleteTraveller) for travellerId.
     */
    public void submitRequest(String travellerId) {
        orderView.showLoading();

        // travellerId is the only argument sent, and the body type is Object because nothing in
        // the response apart from msg is read.
        hotelApi.cancelOrder(travellerId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> value) {
                        // The view gets msg.prompt as a toast without any check of retcode, so
                        // whatever prompt the server returns is shown.
                        orderView.showToast(value.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException err = ApiException.fromThrowable(e);

                        if(orderView!=null){
                            orderView.showError(err.getCode(), err.getInfo().prompt);
                            orderView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(orderView!=null){
                            orderView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Despite its name, this calls exchangeCoupon with the traveller's id, name, id card and
     * phone.
     */
    public void submitRequestWithDetails(String travellerId, String travellerName, String travellerIdcard, String travellerPhone) {
        orderView.showLoading();

        // All four values go to exchangeCoupon unchanged; none of them is checked for null or
        // format here.
        hotelApi.exchangeCoupon(travellerId, travellerName, travellerIdcard, travellerPhone).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> value) {
                        orderView.showToast(value.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException err = ApiException.fromThrowable(e);

                        if(orderView!=null){
                            orderView.showError(err.getCode(), err.getInfo().prompt);
                            orderView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(orderView!=null){
                            orderView.hideLoading();
                        }
                    }
                });
    }
}
