/*
 * Sends a login request through AdviserApi and reports the result to a LoginView on the main
 * thread. login passes its five arguments to the API in the same order. A response carrying a
 * model counts as success, and only its prompt text is forwarded. A response without a model, or a
 * transport error converted to ApiException, goes to onLoginFailed with a code and a message.
 * Loading is shown before the call and hidden on either completion or error.
 */
package cn.com.zenvifen.ahcad.function.main.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.main.view.LoginView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.adviser.LoginResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class LoginPresenter extends PresenterHolder {

    private LoginView view;
    private AdviserApi api;

    public LoginPresenter(LoginView view, AdviserApi api) {
        this.view = view;
        this.api = api;
    }

    public void login(int role, String account, String password, String getuiClientId, String deviceId) {
        if (view != null) {
            view.showLoading();
        }

        api.login(role, account, password, getuiClientId, deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<LoginResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<LoginResModel> response) {

                        if (view != null) {
                            if (response.model != null) {
                                // Success hands the view the server prompt, not the LoginResModel
                                // itself.
                                view.onLoginSuccess(response.msg.prompt);
                            } else {
                                // retcode lets the view tell kinds of failure apart, in the same
                                // way as the code that onError takes from ApiException.
                                view.onLoginFailed(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        final ApiException apiException = ApiException.fromThrowable(throwable);

                        if (view != null) {
                            view.onLoginFailed(apiException.getCode(), apiException.getInfo().prompt);
                            // onComplete does not follow onError, so loading is hidden here as
                            // well.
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
