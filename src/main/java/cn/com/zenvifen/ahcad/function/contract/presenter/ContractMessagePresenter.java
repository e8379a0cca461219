/*
 * Sends a contract confirmation through ContractApi and reports the outcome to a
 * ContractMessageView on the Android main thread. Loading is shown before subscribing. Any
 * delivered response counts as success and shows its prompt. Failures are converted by
 * ApiException.fromThrowable into a code and prompt. Loading is hidden on completion or error, and
 * the Disposable is added to the inherited disposables collection.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.ContractMessageView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.network.ApiException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ContractMessagePresenter extends PresenterHolder {

    private ContractMessageView view;
    private ContractApi contractApi;

    public ContractMessagePresenter(ContractMessageView view, ContractApi contractApi) {
        this.view = view;
        this.contractApi = contractApi;
    }


    /**
     * Both arguments are forwarded without checks, so an empty contractId or sign goes to the
     * server as-is.
     */
    public void sendContractMessage(String contractId, String sign) {

        if (view != null) {
            view.showLoading();
        }

        // confirmContract receives the contract id and the sign value (the member's user id)
        // unchanged.
        contractApi.confirmContract(contractId, sign)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (view != null) {
                            // The model is never read; the server's msg.prompt is the only thing
                            // passed to the view on success.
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
                            view.showError(ex.getCode(), ex.getInfo().prompt);
                            // Error and loading are handled together here, since onComplete does
                            // not run after onError.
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
