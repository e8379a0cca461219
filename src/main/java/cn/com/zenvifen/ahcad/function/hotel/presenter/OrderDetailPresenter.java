/*
 * Loads the detail of one order by id and passes it to an OrderDetailCallback view. The request
 * observable is obtained first and then observed on the Android main thread. The subscription goes
 * into the inherited disposables, the model goes to showOrderDetail, and loading is hidden when
 * the stream fails or completes.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.OrderDetailCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class OrderDetailPresenter extends PresenterHolder {

    private OrderDetailCallback orderView;
    private HotelApi hotelApi;


    public OrderDetailPresenter(OrderDetailCallback orderView, HotelApi hotelApi) {
        this.orderView = orderView;
        this.hotelApi = hotelApi;
    }

    public void loadOrderDetail(String orderId) {
        // Called without a null check, so orderView must be set before loadOrderDetail runs.
        orderView.showLoading();

        Observable<AHCBaseResponse<GetOrderDetailResModel>> observable =
                hotelApi.getOrderDetail(orderId);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetOrderDetailResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetOrderDetailResModel> value) {
                        // Only the model field is forwarded, so a response that carries a code but
                        // no model reaches the view as null.
                        orderView.showOrderDetail(value.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException err = ApiException.fromThrowable(e);

                        if(orderView!=null){
                            orderView.showError(err.getCode(), err.getInfo().prompt);
                            // onError ends the stream without an onComplete, so loading has to be
                            // hidden here too.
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
