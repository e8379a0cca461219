/*
 * Loads one page of bill records for a member and hands it to BillInfoListView. The flow is the
 * same as in the other presenters: show the loading indicator, subscribe with results moved to the
 * main thread, keep the Disposable in the inherited disposables, then hide the indicator when the
 * stream errors or completes. Only a response with a model counts as success. A null model is
 * reported through showError with the server's retcode and prompt.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.BillInfoListView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoListNewResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class BillInfoPresenter extends PresenterHolder {

    private BillInfoListView view;

    private MemberApi api;

    public BillInfoPresenter(BillInfoListView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * All seven arguments go unchanged to getBillInfoListNew, and no check or default is applied
     * here. billType is declared final so the anonymous Observer can capture it and pass it back
     * to the view.
     */
    public void loadBillInfo(String memberId, final int billType, int pageIndex, int pageSize, String startTime, String endTime, int type) {
        if (view != null) {
            view.showLoading();
        }

        api.getBillInfoListNew(memberId, billType, pageIndex, pageSize, startTime, endTime, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetBillInfoListNewResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetBillInfoListNewResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                // Passing billType back lets the view tell which list a page
                                // belongs to. For example, a call with billType 2 ends in
                                // showBillInfoList(2, model), even while requests for other types
                                // are still running.
                                view.showBillInfoList(billType,response.model);
                            } else {
                                view.showError(response.retcode,response.msg.prompt);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException apiException = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(apiException.getCode(),apiException.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }
}
