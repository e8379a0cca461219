/*
 * Runs three booking-screen requests (coupon list, this year's balance list and order submission)
 * and sends each result to one CouponListCallback view. Every method follows the same sequence: it
 * shows loading on the view, then calls the HotelApi that the constructor built from the Context.
 * It observes on the Android main thread and hands the subscription to the inherited disposables.
 * A success value goes to the matching show method, and the terminal onError or onComplete hides
 * loading. The methods keep no state between calls, so they can run in any order and their
 * requests can overlap.
 */
package cn.com.zenvifen.ahcad.function.hotel.presenter;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.hotel.callback.CouponListCallback;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetThisYearBalanceListResModel;
import cn.com.zenvifen.ahcad.model.hotel.SubmitOrderResModel;
import cn.com.zenvifen.ahcad.network.ApiException;
import cn.com.zenvifen.ahcad.network.ServiceFactory;

public class BookingPresenter extends PresenterHolder {

    /**
     * View that receives loading state, results and errors; the showLoading calls and the onError
     * and onComplete callbacks check it for null before using it.
     */
    private CouponListCallback bookingView;
    /**
     * Built once in the constructor from the Context rather than passed in, so every request from
     * this presenter goes through the same API instance.
     */
    private HotelApi hotelApi;


    public BookingPresenter(CouponListCallback bookingView, Context context) {
        this.bookingView = bookingView;
        this.hotelApi = ServiceFactory.createHotelRepository(context);
    }

    /**
     * 获取用户优惠券列表
     */
    public void loadCoupons(int statusFilter) {
        if(bookingView!=null)
            bookingView.showLoading();

        // observeOn makes every callback below run on the Android main thread; which thread
        // performs the request itself is decided by the observable that HotelApi returns.
        hotelApi.getCouponList(statusFilter).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetCouponListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetCouponListResModel> value) {
                        bookingView.showCouponList(value.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable from the stream is converted to an ApiException, so the
                        // view receives a code and a prompt text from a single type whatever the
                        // cause.
                        ApiException err = ApiException.fromThrowable(e);

                        if(bookingView!=null){
                            bookingView.showError(err.getCode(), err.getInfo().prompt);
                            // RxJava never delivers both onError and onComplete for one
                            // subscription, so loading is hidden here on failure and in onComplete
                            // on success; if the subscription is disposed first, neither runs and
                            // hideLoading is not called.
                            bookingView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(bookingView!=null){
                            bookingView.hideLoading();
                        }
                    }
                });
    }


    /**
     * 获取今年的余额列表，结果连同 type 一起回传
     */
    public void loadBalances(int type, String startDate, String endDate) {
        if(bookingView!=null)
            bookingView.showLoading();

        hotelApi.getThisYearBalanceList(type, startDate, endDate).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetThisYearBalanceListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetThisYearBalanceListResModel> value) {
                        // type is captured from the enclosing call, so each response is paired
                        // with the type of the request that produced it, even when calls with
                        // different types overlap.
                        bookingView.showBalanceList(type, value.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException err = ApiException.fromThrowable(e);

                        if(bookingView!=null){
                            bookingView.showError(err.getCode(), err.getInfo().prompt);
                            bookingView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(bookingView!=null){
                            bookingView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 订单提交接口
     */
    public void submitOrder(String roomTypeId, String startTime, String endTime, int roomAmount, int deliveryType, String deliveryAddress, String remark, int payType, double payPrice, int couponId, double discountAmount, String[] travellerIds) {
        if(bookingView!=null)
            bookingView.showLoading();

        // All order fields, including payPrice, discountAmount and travellerIds, are forwarded as
        // given with no checks on amounts or counts here.
        hotelApi.submitOrder(roomTypeId, startTime,endTime, roomAmount, deliveryType, deliveryAddress, remark, payType, payPrice, couponId, discountAmount, travellerIds).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<SubmitOrderResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<SubmitOrderResModel> value) {
                        // Only value.model is forwarded; retcode and msg are not examined here, so
                        // a response without a model reaches showSubmitOrder as null.
                        bookingView.showSubmitOrder(value.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException err = ApiException.fromThrowable(e);

                        if(bookingView!=null){
                            bookingView.showError(err.getCode(), err.getInfo().prompt);
                            bookingView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(bookingView!=null){
                            bookingView.hideLoading();
                        }
                    }
                });
    }
}
