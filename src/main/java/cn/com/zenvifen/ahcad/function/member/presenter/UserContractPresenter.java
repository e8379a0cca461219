/*
 * Fetches one user's contract through the contract api and shows it in a UserContractView.
 * loadUserContract shows loading, subscribes with callbacks on the Android main thread, and keeps
 * the Disposable in the inherited disposables. A reply with a model goes to showUserContract, and
 * one without goes to showError with the reply's retcode and prompt. Failures are converted with
 * ApiException, and loading ends on error or completion.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.UserContractView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetUserContractResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class UserContractPresenter extends PresenterHolder {
    /**
     * This class uses the contract api, not the member api used by the other presenters here.
     */
    private ContractApi contractApi;
    private UserContractView view;

    public UserContractPresenter(UserContractView view, ContractApi contractApi) {
        this.view = view;
        this.contractApi = contractApi;
    }

    /**
     * userId is passed as given; no null or empty check is done.
     */
    public void loadUserContract(String userId) {
        if (view != null) {
            view.showLoading();
        }
        contractApi.getUserContract(userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetUserContractResModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(AHCBaseResponse<GetUserContractResModel> response) {
                if (view != null) {
                    // Only a present model counts as success; a missing one is shown as an error
                    // built from retcode and prompt.
                    if (response.model != null) {
                        view.showUserContract(response.model);
                    } else {
                        view.showError(response.retcode, response.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiException exception = ApiException.fromThrowable(e);
                if (view != null) {
                    view.showError(exception.getCode(), exception.getInfo().prompt);
                    // RxJava sends onError instead of onComplete, so the loader must also be
                    // hidden here.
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
