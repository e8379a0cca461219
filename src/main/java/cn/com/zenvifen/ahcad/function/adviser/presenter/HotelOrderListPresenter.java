/*
 * Fetches one page of hotel orders, filtered by order status, time ordering and keywords, and
 * hands it to a HotelOrderListView. The request follows the same path as the other presenters
 * here. It shows loading, delivers on the Android main thread and adds its subscription to the
 * inherited disposables. Loading is cleared by the stream's terminal callback.
 */
package cn.com.zenvifen.ahcad.function.adviser.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.function.adviser.view.HotelOrderListView;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.adviser.GetHotelOrderListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class HotelOrderListPresenter extends PresenterHolder {

    private HotelOrderListView view;
    private AdviserApi api;

    public HotelOrderListPresenter(HotelOrderListView view, AdviserApi adviserApi) {
        this.view = view;
        this.api = adviserApi;
    }

    /**
     * All five arguments pass unchanged to getHotelOrderList. The presenter stores no page number
     * or filter, so the caller must track which pageIndex to ask for next.
     */
    public void loadHotelOrders(int orderStatus, int timeOrderType, String keywords, int pageIndex, int pageSize) {
        if (view != null)
            view.showLoading();
        api.getHotelOrderList(orderStatus, timeOrderType, keywords, pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetHotelOrderListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetHotelOrderListResModel> response) {
                        if (view != null) {
                            // Any non-null model, whatever it contains, goes to showHotelOrders.
                            // Only a null model is turned into an error using the response's
                            // retcode and prompt.
                            if (response.model != null)
                                view.showHotelOrders(response.model);
                            else
                                view.showError(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException apiException = ApiException.fromThrowable(e);
                        // This branch handles transport or conversion failures. Server-side
                        // rejections that still arrive as a response body go through onNext
                        // instead.
                        if (view != null) {
                            view.showError(apiException.getCode(), apiException.getInfo().prompt);
                            view.hideLoading();
                        }
                    }


                    @Override
                    public void onComplete() {
                        if (view != null)
                            view.hideLoading();
                    }


                });
    }

}
