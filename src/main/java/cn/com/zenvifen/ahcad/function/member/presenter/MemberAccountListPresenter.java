/*
 * Loads a user's member account list for one account type and passes it to a
 * MemberAccountListView. The request goes through the member api, and its callbacks run on the
 * Android main thread. A reply carrying a model reaches showMemberAccountList, and one without a
 * model reaches showError with its retcode and prompt. Transport failures are converted by
 * ApiException before showError, and loading is hidden on whichever terminal event arrives.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.MemberAccountListView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.GetMemberAccountListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class MemberAccountListPresenter extends PresenterHolder {
    private MemberApi api;
    private MemberAccountListView view;

    public MemberAccountListPresenter(MemberAccountListView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Only userId and accountType come from the caller; neither is checked here.
     */
    public void loadMemberAccountList(String userId, int accountType) {
        if (view != null) {
            view.showLoading();
        }
        // The last two arguments are fixed at 0, so callers of this method cannot vary them.
        api.getMemberAccountList(userId, accountType, 0, 0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetMemberAccountListResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes into the inherited disposables, the only handle kept for
                // cancelling it.
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetMemberAccountListResModel> response) {
                if (view != null) {
                    // A reply without a model is treated as a failure and shown through showError,
                    // not as an empty list.
                    if (response.model != null) {
                        view.showMemberAccountList(response.model);
                    } else {
                        view.showError(response.retcode, response.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // ApiException.fromThrowable supplies the code and prompt for network or parsing
                // failures that never reach onNext.
                ApiException exception = ApiException.fromThrowable(e);
                if (view != null) {
                    view.showError(exception.getCode(), exception.getInfo().prompt);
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
