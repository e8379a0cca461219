/*
 * Drives a password reset in two requests: asking CommonApi for a verification code for a phone,
 * then sending phone, code and new password to AdviserApi.resetPassword. The two methods share
 * only the view and the inherited disposables. Nothing here enforces that sendVerifyCodeAlt ran
 * before submitVerifyCode, so either can be called on its own. Each call shows loading and
 * delivers on the Android main thread. Loading is cleared by onComplete or onError.
 */
package cn.com.zenvifen.ahcad.function.adviser.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.api2.CommonApi;
import cn.com.zenvifen.ahcad.function.adviser.view.VerifyCodeAltView;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.common.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class VerifyCodeAltPresenter extends PresenterHolder {

    private VerifyCodeAltView view;
    /**
     * Used only to request the code; the reset itself goes through api.
     */
    private CommonApi codeApi;
    private AdviserApi api;

    public VerifyCodeAltPresenter(VerifyCodeAltView view, CommonApi commonApi, AdviserApi adviserApi) {
        this.view = view;
        this.codeApi = commonApi;
        this.api = adviserApi;
    }

    public void sendVerifyCodeAlt(String phone) {
        if (view != null)
            view.showLoading();
        // The literal 3 is the second argument to getVerifyingCode, where VerifyCodePresenter
        // passes 4. That value is one of the two differences between these presenters' code
        // requests, the other being the follow-up call.
        codeApi.getVerifyingCode(phone, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetVerifyingCodeResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetVerifyingCodeResModel> response) {
                        // The response's model is not read; only its prompt reaches showCodeSent.
                        view.showCodeSent(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException apiException = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(apiException.getCode(), apiException.getInfo().prompt);
                            view.hideLoading();
                        }
                    }


                    @Override
                    public void onComplete() {
                        if (view != null)
                            view.hideLoading();
                    }


                });
    }

    public void submitVerifyCode(String phone, String code, String password) {
        if (view != null)
            view.showLoading();
        // The phone, the code the user entered and the new password travel together in this single
        // request.
        api.resetPassword(phone, code, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // The prompt reaches showRegisterResult whatever the retcode, so success
                        // and rejection are told apart only by the message text.
                        if (view != null)
                            view.showRegisterResult(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException apiException = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(apiException.getCode(), apiException.getInfo().prompt);
                            view.hideLoading();
                        }
                    }


                    @Override
                    public void onComplete() {
                        if (view != null)
                            view.hideLoading();
                    }


                });
    }

}
