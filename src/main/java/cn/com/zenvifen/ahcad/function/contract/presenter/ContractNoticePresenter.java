/*
 * Cancels a contract and loads its electronic contract for an EcontractView, with both requests
 * going through ContractApi and handled on the Android main thread. Each method shows loading,
 * subscribes, and reports either a result or the response's retcode and prompt. Loading is hidden
 * on completion or error. Both methods add their Disposable to the inherited disposables
 * collection, and each callback checks the view for null.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.EcontractView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ContractNoticePresenter extends PresenterHolder {

    /**
     * Receives the cancellation message, the e-contract model, errors, and the loading state from
     * both methods.
     */
    private EcontractView view;
    private ContractApi contractApi;

    public ContractNoticePresenter(EcontractView view, ContractApi contractApi) {
        this.view = view;
        this.contractApi = contractApi;
    }


    /**
     * Despite the method name, this calls cancelContract with the contract type id and the contract id.
     */
    public void sendContractNotice(int contractTypeId, String contractId) {

        if (view != null) {
            view.showLoading();
        }

        // The type id comes first and the contract id second, matching this method's own parameter
        // order.
        contractApi.cancelContract(contractTypeId, contractId)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (view != null) {
                            // Any delivered response counts as success. Its prompt is shown, and
                            // the model is ignored.
                            view.showMessage(response.msg.prompt);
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
                            // A failed cancellation shows the converted code and prompt and hides
                            // loading, because onComplete will not follow.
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

        if (view != null) {
            view.showLoading();
        }

        contractApi.getUserEcontract(contractId)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<GetUserEcontractResModel>>() {
                    @Override
                    public void onNext(AHCBaseResponse<GetUserEcontractResModel> response) {
                        if (view != null) {
                            // Only a null model takes the error branch. econtract_url is not
                            // checked here, so a model whose url is empty still reaches
                            // showEcontract.
                            if (response.model != null) {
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
                            // hideLoading is needed here because onError ends the stream without
                            // calling onComplete.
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
