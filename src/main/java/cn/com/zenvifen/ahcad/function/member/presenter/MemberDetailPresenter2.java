/*
 * Loads one member's details and shows them on MemberDetailView. loadMemberDetail shows the
 * loading indicator, requests getMemberDetail, moves the callbacks to the main thread and stores
 * the subscription in the inherited disposables. A non-null model goes to showMemberDetail, and a
 * null one becomes showError with the response's retcode and prompt.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.MemberDetailView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class MemberDetailPresenter2 extends PresenterHolder {

    private MemberDetailView view;

    private MemberApi api;

    public MemberDetailPresenter2(MemberDetailView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    public void loadMemberDetail(String memberId) {
        if (view != null) {
            view.showLoading();
        }

        api.getMemberDetail(memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetMemberDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable b) {
                        disposables.add(b);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetMemberDetailResModel> response) {
                        // When the view is null the response is dropped, and nothing else happens.
                        if (view != null) {
                            if (response.model != null) {
                                view.showMemberDetail(response.model);
                            } else {
                                view.showError(response.retcode,response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException apiException = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(apiException.getCode(),apiException.getInfo().prompt);
                            // hideLoading is called in both onError and onComplete because a
                            // stream ends in only one of them; onNext never clears the indicator.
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
