/*
 * Loads two lists for one OrderListCallback view: orders filtered by a state value, and a paged
 * list of activity fees for a user. Both methods share one shape: they show loading, get the
 * HotelApi observable, observe on the Android main thread and register the subscription with the
 * inherited disposables. They then pass the response model to the view's matching show method and
 * hide loading on failure or completion. Both methods drive the same view's loading indicator, so
 * when calls overlap, one request can hide it when it ends while the other is still running.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.OrderListCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class OrderListPresenter extends PresenterHolder {

    /**
     * Must be non-null whenever either load method is called, since both call showLoading on it
     * directly.
     */
    private OrderListCallback orderView;
    private HotelApi hotelApi;


    public OrderListPresenter(OrderListCallback orderView, HotelApi hotelApi) {
        this.orderView = orderView;
        this.hotelApi = hotelApi;
    }

    public void loadOrders(int state) {
        orderView.showLoading();

        Observable<AHCBaseResponse<GetOrderListResModel>> observable =
                hotelApi.getOrderList(state);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetOrderListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetOrderListResModel> value) {
                        // The state value is forwarded unchanged, and only value.model reaches the
                        // view; retcode and msg are not checked here.
                        orderView.showOrderList(value.model);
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
     * userId, pageNo and pageSize go straight to getActivityFeeList with no range checks, and each
     * call is a separate subscription, so paging calls do not cancel one another.
     */
    public void loadActivityFees(String userId, int pageNo, int pageSize) {
        orderView.showLoading();

        Observable<AHCBaseResponse<GetActivityFeeListResModel>> observable =
                hotelApi.getActivityFeeList(userId, pageNo, pageSize);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetActivityFeeListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetActivityFeeListResModel> value) {
                        // Only value.model reaches the view, so a response without a model is
                        // passed on as null.
                        orderView.showActivityFeeList(value.model);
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
