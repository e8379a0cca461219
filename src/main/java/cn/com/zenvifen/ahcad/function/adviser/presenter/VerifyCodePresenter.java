/*
 * Verifies a phone number in two requests: asking CommonApi to send a code, then asking
 * AdviserApi.checkVerifyCode whether the entered code matches. The presenter holds no record of a
 * sent code, so checkVerifyCode can be called without a prior sendVerifyCode. Both requests show
 * loading, deliver on the Android main thread and add their Disposable to the inherited container.
 * Loading is hidden in whichever terminal callback ends each stream.
 */
package cn.com.zenvifen.ahcad.function.adviser.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.api2.CommonApi;
import cn.com.zenvifen.ahcad.function.adviser.view.VerifyCodeView;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.common.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class VerifyCodePresenter extends PresenterHolder {

    private VerifyCodeView view;
    private CommonApi codeApi;
    private AdviserApi api;

    public VerifyCodePresenter(VerifyCodeView view, CommonApi commonApi, AdviserApi adviserApi) {
        this.view = view;
        this.codeApi = commonApi;
        this.api = adviserApi;
    }

    public void sendVerifyCode(String phone) {
        if (view != null)
            view.showLoading();
        // Passes 4 as the second argument, unlike the 3 used by VerifyCodeAltPresenter. Keep the
        // two values apart when changing either flow.
        codeApi.getVerifyingCode(phone, 4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetVerifyingCodeResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetVerifyingCodeResModel> response) {
                        // Only the prompt is forwarded; the GetVerifyingCodeResModel payload is
                        // ignored.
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

    public void checkVerifyCode(String phone, String code) {
        if (view != null)
            view.showLoading();
        // The comparison happens in the api call; this presenter never compares the code itself.
        api.checkVerifyCode(phone, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // Every response, whatever its retcode, is reduced to its prompt for
                        // showVerifyResult.
                        if (view != null)
                            view.showVerifyResult(response.msg.prompt);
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
