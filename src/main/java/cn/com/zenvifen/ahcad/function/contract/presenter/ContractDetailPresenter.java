/*
 * Fetches either a contract's details or its electronic contract from ContractApi and passes the
 * result to a ContractEcontractView on the Android main thread. Both load methods work the same
 * way. Each shows loading, then subscribes to the API observable. A usable model goes to the view;
 * otherwise the response's retcode and prompt are reported. Loading is hidden when the stream
 * completes or fails. Every subscription's Disposable is added to the inherited disposables
 * collection, which is the only state the requests share. A null view makes each callback a no-op
 * while the request still runs.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.ContractEcontractView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ContractDetailPresenter extends PresenterHolder {

    /**
     * Never reassigned after construction, but it can be null from the constructor, so every
     * callback checks it before use.
     */
    private ContractEcontractView view;
    private ContractApi contractApi;

    public ContractDetailPresenter(ContractEcontractView view, ContractApi contractApi) {
        this.view = view;
        this.contractApi = contractApi;
    }

    /**
     * 读取合同详情信息
     */
    public void loadContractDetail(String contractId) {

        // Loading is shown before subscribing, so the indicator is up before any callback can run;
        // it is later cleared by onComplete or onError.
        if (view != null) {
            view.showLoading();
        }

        contractApi.getContractDetail(contractId)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<GetContractDetailResModel>>() {
                    @Override
                    public void onNext(AHCBaseResponse<GetContractDetailResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                view.showContractDetail(response.model);
                            } else {
                                // A response without a model counts as a server-side failure and
                                // shows the response's retcode and prompt. Loading stays visible
                                // until onComplete hides it.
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
                        // Any Throwable, whether from the network or from parsing, becomes a code
                        // and prompt through ApiException.fromThrowable. hideLoading must be
                        // called here because RxJava never calls onComplete after onError.
                        ApiException ex = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(ex.getCode(), ex.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable with the inherited collection lets the base
                        // presenter end this request together with its others.
                        disposables.add(d);
                    }

                });
    }


    /**
     * Loads the electronic contract for the given contract id.
     */
    public void loadEcontract(String contractId) {

        if (view != null) {
            view.showLoading();
        }

        contractApi.getUserEcontract(contractId)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<GetUserEcontractResModel>>() {
                    @Override
                    public void onNext(AHCBaseResponse<GetUserEcontractResModel> response) {
                        if (view != null) {
                            // The e-contract is shown only when the model exists and econtract_url
                            // is neither null nor empty, which is what TextUtils.isEmpty checks.
                            // For example, a model whose econtract_url is "" takes the error
                            // branch with the response's retcode and prompt.
                            if (response.model != null && !TextUtils.isEmpty(response.model.econtract_url)) {
                                view.showEcontract(response.model);
                            } else {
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
                        ApiException ex = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(ex.getCode(), ex.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                });
    }
}
