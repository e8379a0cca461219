/*
 * Loads one page of contracts due for renewal through ContractApi and shows them in a
 * RenewContractView. loadRenewalContractList shows the loading indicator when a view exists,
 * subscribes with callbacks on the Android main thread and adds the subscription to the inherited
 * disposables collection. A response with a model is shown as contracts; one without a model is
 * shown as an error built from its retcode and msg, while network or parsing failures go through
 * ApiException. Completion or failure hides the loading indicator.
 */
package cn.com.zenvifen.ahcad.function.todolist.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.todolist.callback.RenewContractView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetRenewalContractListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class RenewalContractPresenter extends PresenterHolder {
    /**
     * May be null; the load method and every callback check it before use.
     */
    private RenewContractView view;
    private ContractApi api;

    public RenewalContractPresenter(RenewContractView view, ContractApi api) {
        this.view = view;
        this.api = api;
    }

    public void loadRenewalContractList(int pageIndex, int pageSize) {
        // With a null view the request is still made, and the callbacks then skip every view
        // update.
        if (view != null) view.showLoading();

        // observeOn puts the callbacks on the main thread so they may touch the view; the
        // request's own thread comes from the Observable that getRenewalContractList returns.
        api.getRenewalContractList(pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetRenewalContractListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the holder via disposables.add so it can be
                        // tracked together with other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetRenewalContractListResModel> getRenewalContractListResModelAHCBaseResponse) {
                        onResponse(getRenewalContractListResModelAHCBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;

                        ApiException fromThrowable = ApiException.fromThrowable(e);
                        view.showError(fromThrowable.getCode(), fromThrowable.getInfo().prompt);
                        // No onComplete follows an error, so the indicator is hidden on this path
                        // too.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        view.hideLoading();
                    }

                    public void onResponse(AHCBaseResponse<GetRenewalContractListResModel> response) {
                        if (view == null) return;
                        // A response without a model is reported with the server's own retcode and
                        // msg.prompt instead of being shown as an empty list; hiding the indicator
                        // is still left to onComplete.
                        if (response.model != null)
                            view.showContracts(response.model);
                        else
                            view.showError(response.retcode, response.msg.prompt);
                    }
                });
    }
}
