/*
 * Fetches the feedback list for one user id through the member api and hands it to a
 * FeedbackListView on the Android main thread. loadFeedbackList shows loading, subscribes, and
 * registers the subscription in the inherited disposables. A reply with a model goes to
 * showFeedbackList and one without goes to showError. Failures are converted with ApiException,
 * and both terminal paths hide loading.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.FeedbackListView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.GetFeedbackListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

/**
 * Loads the feedback list for the given user id.
 */
public class FeedbackListPresenter extends PresenterHolder {
    private MemberApi api;
    private FeedbackListView view;

    public FeedbackListPresenter(FeedbackListView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * userId is passed through unchecked; a null or empty id is left for the api to handle.
     */
    public void loadFeedbackList(String userId) {
        if (view != null) {
            view.showLoading();
        }
        api.getFeedbackList(userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetFeedbackListResModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Storing the Disposable in the holder's disposables is the only way this code
                // keeps to cancel the request.
                disposables.add(disposable);
            }

            @Override
            public void onNext(AHCBaseResponse<GetFeedbackListResModel> response) {
                if (view != null) {
                    // The model decides success: if present, the list is shown; if absent, the
                    // reply's retcode and prompt are shown as an error.
                    if (response.model != null) {
                        view.showFeedbackList(response.model);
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
                    // hideLoading sits in both onError and onComplete because RxJava delivers only
                    // one of them per stream.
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
