/*
 * Loads a rental contract's details and its electronic contract for a RentEcontractView, with both
 * requests going through ContractApi and handled on the Android main thread. Each method shows
 * loading, subscribes, hands a usable model to the view or reports the response's retcode and
 * prompt, and hides loading when the stream completes or fails. The two methods share only the
 * view, the API, and the inherited disposables collection that every subscription's Disposable is
 * added to. Neither method depends on the other having run first.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.RentEcontractView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RentContractPresenter2 extends PresenterHolder {

    /**
     * Can be null from the constructor, so every callback checks it before calling the view.
     */
    private RentEcontractView view;
    private ContractApi contractApi;

    public RentContractPresenter2(RentEcontractView view, ContractApi contractApi) {
        this.view = view;
        this.contractApi = contractApi;
    }

    /**
     * The argument goes to the API unchecked, so an empty contractId reaches the server as-is.
     */
    public void loadRentContractDetail(String contractId) {


        if (view != null) {
            view.showLoading();
        }

        // contractId is passed to getRentContractDetail, the same call
        // RentContractDetailPresenter uses.
        contractApi.getRentContractDetail(contractId)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<GetRentContractDetailResModel>>() {
                    @Override
                    public void onNext(AHCBaseResponse<GetRentContractDetailResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                view.showRentContractDetail(response.model);
                            } else {
                                // A null model shows the response's retcode and prompt, and
                                // onComplete still hides loading afterward.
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
                            // hideLoading is called here because a failed stream never reaches
                            // onComplete.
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


    /**
     * Loads the electronic contract for the given contract id.
     */
    public void loadEcontract(String contractId) {

        // Loading is shown again even if the detail request is still running. Whichever request
        // finishes first hides it.
        if (view != null) {
            view.showLoading();
        }

        contractApi.getUserEcontract(contractId)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<GetUserEcontractResModel>>() {
                    @Override
                    public void onNext(AHCBaseResponse<GetUserEcontractResModel> response) {
                        if (view != null) {
                            // The e-contract is shown only if the model exists and econtract_url
                            // is neither null nor "". For example, a model with a null url is
                            // reported through showError with the response's retcode and prompt.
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
                            // The converted code and prompt are shown, and loading is hidden,
                            // since onError ends the stream without onComplete.
                            view.showError(ex.getCode(), ex.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable joins the same inherited collection as the detail
                        // request, so both can be ended together.
                        disposables.add(d);
                    }

                });
    }
}
