/*
 * Loads a bill's details for BillDetailView and, when the bill's order_type is 1, chains a second
 * request for the linked order's details. Both requests follow one pattern: show the loading
 * indicator, observe on the Android main thread so that view calls run there, and keep the
 * Disposable in the inherited disposables. Each then sends either the model or an error to the
 * view. Every view call is guarded by a null check, so results that arrive when view is null are
 * dropped.
 */
package cn.com.zenvifen.presenter.bill;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.BillDetailView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailResModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoDetailNewResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class BillDetailPresenter extends PresenterHolder {
    private BillDetailView view;
    private MemberApi billRepository;
    private HotelApi orderRepository;

    public BillDetailPresenter(BillDetailView view, MemberApi billRepository, HotelApi orderRepository) {
        this.view = view;
        this.billRepository = billRepository;
        this.orderRepository = orderRepository;
    }


    /**
     * Private because it is only started from loadBillDetail's onNext, with the order_id from the
     * bill response.
     */
    private void loadOrderDetail(String orderId) {
        if (view!=null) {
            view.showLoading();
        }

        orderRepository.getOrderDetail(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetOrderDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited disposables collection alongside the bill
                        // request's subscription.
                        BillDetailPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetOrderDetailResModel> response) {
                        if (view!=null) {
                            // A response with no model is shown as an error, using its retcode and
                            // prompt.
                            if (response.model!=null) {
                                view.showOrderDetail(response.model);
                            } else {
                                view.showError(response.retcode,response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any Throwable is turned into an ApiException, so the view gets a code
                        // and prompt in the same shape as a server error.
                        ApiException ex = ApiException.fromThrowable(t);
                        if (view!=null) {
                            view.showError(ex.getCode(),ex.getInfo().prompt);
                            // Loading is hidden here as well, because onComplete does not run
                            // after onError.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view!=null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    public void loadBillDetail(String billId) {
        if (view!=null) {
            view.showLoading();

        }

        // Subscribing here starts the request as soon as this method is called.
        billRepository.getBillInfoDetailNew(billId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetBillInfoDetailNewResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillDetailPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetBillInfoDetailNewResModel> response) {
                        if (view!=null) {
                            if (response.model!=null) {
                                view.showBillInfoDetail(response.model);
                                if (response.model.order_type ==1 ) {
                                    //订单类型为1时，再请求一次订单详情
                                    loadOrderDetail(response.model.order_id);
                                }
                            } else {
                                view.showError(response.retcode,response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ApiException ex = ApiException.fromThrowable(t);
                        if (view!=null) {
                            view.showError(ex.getCode(),ex.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view!=null) {
                            // Runs for the bill stream even when an order request was started from
                            // onNext; it does not wait for that request.
                            view.hideLoading();

                        }
                    }
                });
    }
}
