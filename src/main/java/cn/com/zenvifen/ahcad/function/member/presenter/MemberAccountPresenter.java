/*
 * Fetches a member's account records through MemberApi and shows them on MemberAccountRecordView.
 * The single method shows the loading indicator, subscribes with callbacks on the main thread and
 * hands the subscription to the inherited disposables. A non-null model goes to the view;
 * otherwise the retcode and prompt go to showError. The indicator is hidden when the stream ends
 * by error or by completion.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.MemberAccountRecordView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.GetMemberAccountListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class MemberAccountPresenter extends PresenterHolder {

    private MemberAccountRecordView view;

    private MemberApi api;

    public MemberAccountPresenter(MemberAccountRecordView view, MemberApi api) {

        this.view = view;
        this.api = api;
    }

    public void loadMemberAccounts(String memberId){
        if (view != null) {
            view.showLoading();
        }

        // Only memberId comes from the caller. The other three arguments are fixed at 7, 0 and 0
        // for every call, so a different query needs a new parameter here.
        api.getMemberAccountList(memberId, 7, 0, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetMemberAccountListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetMemberAccountListResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                view.showMemberAccountList(response.model);
                            } else {
                                view.showError(response.retcode,response.msg.prompt);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is converted to an ApiException, so its code and prompt
                        // reach the view the same way as a refused response does in onNext.
                        ApiException apiException = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(apiException.getCode(),apiException.getInfo().prompt);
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
