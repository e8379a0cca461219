/*
 * Serves a screen that shows a member's detail and that member's feedback, using one member api
 * and one view for both. loadMemberDetail and loadFeedbackList are independent requests with the
 * same shape: show loading, subscribe with callbacks on the Android main thread, and keep the
 * Disposable in the inherited disposables. Each sends a model to its view callback or a missing
 * model to showError, then hides loading on error or completion. Neither method waits for the
 * other, so their results can reach the view in either order.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.MemberDetailAndFeedbackView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.GetFeedbackListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class MemberDetailPresenter extends PresenterHolder {
    private MemberApi api;
    private MemberDetailAndFeedbackView view;

    public MemberDetailPresenter(MemberDetailAndFeedbackView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * userId goes straight to getMemberDetail with no check; the view is the only field guarded
     * for null.
     */
    public void loadMemberDetail(String userId) {
        if (view != null) {
            view.showLoading();
        }
        // observeOn puts the callbacks on the main thread so the view methods run there.
        api.getMemberDetail(userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetMemberDetailResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetMemberDetailResModel> response) {
                if (view != null) {
                    // Only a reply with a model reaches showMemberDetail; one without a model
                    // becomes an error built from its retcode and prompt.
                    if (response.model != null) {
                        view.showMemberDetail(response.model);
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
                    // RxJava sends onError or onComplete but not both, so the loader is hidden
                    // once on either path.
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

    /**
     * This is the same request as FeedbackListPresenter.loadFeedbackList, but it is delivered to
     * MemberDetailAndFeedbackView so one screen can hold detail and feedback together.
     */
    public void loadFeedbackList(String userId) {
        if (view != null) {
            view.showLoading();
        }
        // If loadMemberDetail is still running, this second showLoading and hideLoading pair is
        // not coordinated with it; whichever stream ends first calls hideLoading.
        api.getFeedbackList(userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetFeedbackListResModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(AHCBaseResponse<GetFeedbackListResModel> response) {
                if (view != null) {
                    if (response.model != null) {
                        // A missing model here goes to the same showError as a failed detail load,
                        // so the view cannot tell from the call which request failed.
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
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    // This hides the loader even if the detail request started earlier is still
                    // pending.
                    view.hideLoading();
                }
            }
        });
    }
}
