/*
 * Loads the home screen's two data sets into a HomeDataView: index counts from AdviserApi and a
 * contract list from ContractApi. Observable.concat subscribes to the second request only after
 * the first completes, so results arrive in that order through one observer, and loading is hidden
 * once, after both. Because the observer is typed with a wildcard, onNext tells the responses
 * apart by the runtime type of their model. A response without a model reports failure but does
 * not stop the second request, while an error in either request ends the whole chain.
 */
package cn.com.zenvifen.ahcad.function.main.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.main.view.HomeDataView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.adviser.GetIndexNumResModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class HomePresenter extends PresenterHolder {

    private HomeDataView view;
    private AdviserApi userApi;
    private ContractApi contractApi;

    public HomePresenter(HomeDataView view, AdviserApi userApi, ContractApi contractApi) {
        this.view = view;
        this.userApi = userApi;
        this.contractApi = contractApi;
    }

    public void loadHomeData() {
        if (view != null) {
            view.showLoading();
        }

        // If getIndexNum errors, concat never subscribes to the contract list request and onError
        // runs instead.
        Observable.concat(
                userApi.getIndexNum(),
                contractApi.getContractList("", 0, 0, 1, 10)
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<?> response) {

                        if (view != null) {
                            if (response.model != null) {
                                // A model of any other type is ignored, and no view callback is
                                // made for it.
                                if (response.model instanceof GetIndexNumResModel) {
                                    view.onIndexNumLoaded((GetIndexNumResModel) response.model);
                                } else if (response.model instanceof GetContractListResModel) {
                                    view.onContractListLoaded((GetContractListResModel) response.model);
                                }
                            } else {
                                // Both requests share this failure callback, so the view cannot
                                // tell from it which one failed.
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        final ApiException apiException = ApiException.fromThrowable(throwable);

                        if (view != null) {
                            view.showError(apiException.getCode(), apiException.getInfo().prompt);
                            // Loading is hidden here because onComplete is skipped after an error.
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
