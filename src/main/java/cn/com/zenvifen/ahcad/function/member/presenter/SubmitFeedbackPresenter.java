/*
 * Posts a user's feedback, holding the wrong information and its correction, through the member
 * api and reports the outcome to a SubmitFeedbackView. submitFeedback shows loading, subscribes
 * with callbacks on the Android main thread, and stores the Disposable in the inherited
 * disposables. A reply with a model goes to showSubmitFeedbackResult, and one without goes to
 * showError with its retcode and prompt. Network failures pass through ApiException, and loading
 * is hidden on whichever terminal event arrives.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.SubmitFeedbackView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.SubmitFeedbackResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

/**
 * Submits feedback for the given user with the error info and the suggested correction.
 */
public class SubmitFeedbackPresenter extends PresenterHolder {
    private MemberApi api;
    private SubmitFeedbackView view;

    public SubmitFeedbackPresenter(SubmitFeedbackView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * The three strings are forwarded as given; empty or null text is not filtered here.
     */
    public void submitFeedback(String userId, String errorInfo, String correctInfo) {
        if (view != null) {
            view.showLoading();
        }
        // observeOn only moves the callbacks to the main thread; the request's own thread depends
        // on the api's Observable.
        api.submitFeedback(userId, errorInfo, correctInfo).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<SubmitFeedbackResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The stored Disposable is the only cancel handle this code keeps for the
                // submission.
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<SubmitFeedbackResModel> response) {
                if (view != null) {
                    // The presence of a model is the success test; its fields are not inspected.
                    if (response.model != null) {
                        view.showSubmitFeedbackResult(response.model);
                    } else {
                        // A reply with no model is reported as an error using the server's retcode
                        // and prompt, and onComplete then hides the loader.
                        view.showError(response.retcode, response.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiException exception = ApiException.fromThrowable(e);
                if (view != null) {
                    view.showError(exception.getCode(), exception.getInfo().prompt);
                    // The loader is hidden here because onComplete does not follow an error in
                    // RxJava.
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
