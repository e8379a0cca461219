/*
 * Turns two AdviserApi calls, the profile fetch and the logout, into calls on an AdviserInfoView.
 * Each method first shows loading, then subscribes with an observer whose callbacks run on the
 * Android main thread. Each subscription's Disposable goes into the disposables container
 * inherited from PresenterHolder. Loading is hidden by onComplete on success and by onError on
 * failure, whichever ends the stream, and onNext never hides it. The presenter keeps no state
 * between calls, so each call starts an independent subscription.
 */
package cn.com.zenvifen.ahcad.function.adviser.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.function.adviser.view.AdviserInfoView;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.adviser.GetAdviserInfoResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

/**
 * Loads the adviser profile and runs the logout call with the device id, both reporting back to one
 * view.
 */
public class AdviserInfoPresenter extends PresenterHolder {

    /**
     * Every callback checks this for null before touching it, so a presenter built with a null
     * view still sends the request but shows nothing.
     */
    private AdviserInfoView view;
    private AdviserApi api;

    public AdviserInfoPresenter(AdviserInfoView view, AdviserApi adviserApi) {
        this.view = view;
        this.api = adviserApi;
    }

    /**
     * A response with a non-null model goes to showAdviserInfo. A null model is reported through
     * showError with the response's own retcode and prompt, and onComplete still hides loading
     * afterwards.
     */
    public void loadAdviserInfo() {
        if (view != null)
            view.showLoading();
        api.getAdviserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetAdviserInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here puts this subscription under the holder's container
                        // alongside every other request this presenter has started.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetAdviserInfoResModel> response) {
                        if (view != null) {
                            if (response.model != null)
                                view.showAdviserInfo(response.model);
                            else
                                view.showError(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable from the stream is converted by ApiException.fromThrowable
                        // into a code and a prompt. The view therefore receives the same showError
                        // shape as it does for a failed response body.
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

    /**
     * This calls api.logout with the device id, and only the prompt text from the response reaches
     * the view.
     */
    public void loadAdviserByCode(String deviceId) {
        if (view != null)
            view.showLoading();
        api.logout(deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // No model check is made here. Whatever the payload is, success or not,
                        // the view only receives the prompt text.
                        if (view != null)
                            view.showMessage(response.msg.prompt);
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
