/*
 * Loads a rental contract's details from ContractApi by id and passes them to a
 * RentContractDetailView on the Android main thread. Loading is shown first. A non-null model is
 * displayed; otherwise the response's retcode and prompt are reported as an error. Loading is
 * hidden on completion or failure, and the subscription's Disposable joins the inherited
 * disposables collection.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.RentContractDetailView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RentContractDetailPresenter extends PresenterHolder {

    private RentContractDetailView view;
    private ContractApi contractApi;

    public RentContractDetailPresenter(RentContractDetailView view, ContractApi contractApi) {
        this.view = view;
        this.contractApi = contractApi;
    }

    /**
     * 读取租赁合同详情
     */
    public void loadRentContractDetail(String id) {
        // Shown before subscribing, so the indicator is up before any response arrives.
        if (view != null) {
            view.showLoading();
        }

        contractApi.getRentContractDetail(id)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<GetRentContractDetailResModel>>() {
                    @Override
                    public void onNext(AHCBaseResponse<GetRentContractDetailResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                view.showRentContractDetail(response.model);
                            } else {
                                // A response without a model is an error, and loading is still
                                // hidden by the following onComplete.
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are converted to a code and prompt. Loading
                        // is hidden here because onComplete does not run after onError.
                        ApiException ex = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(ex.getCode(), ex.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable lets the base presenter end the request along with
                        // any others it holds.
                        disposables.add(d);
                    }

                });
    }
}
