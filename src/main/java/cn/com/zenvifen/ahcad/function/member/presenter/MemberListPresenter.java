/*
 * Backs a screen that lists user types and members, reading the types from CommonApi and the
 * members from MemberApi. Each loader shows the loading indicator, subscribes with callbacks on
 * the main thread and adds its Disposable to the inherited disposables. It then passes a non-null
 * model to the view, or reports the retcode and prompt through showError. The two loaders do not
 * depend on each other and can be called in either order. They share one indicator and keep no
 * count of pending requests, so whichever stream ends first hides it while the other may still be
 * running.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.CommonApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.UserTypeAndMemberListView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.common.GetUserTypeListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class MemberListPresenter extends PresenterHolder {

    private UserTypeAndMemberListView view;

    /**
     * Used only for the user type list; the member list comes from api.
     */
    private CommonApi queryApi;

    private MemberApi api;


    public MemberListPresenter(UserTypeAndMemberListView view, CommonApi queryApi, MemberApi api) {
        this.view = view;
        this.queryApi = queryApi;
        this.api = api;
    }

    public void loadUserTypes() {
        if (view != null) {
            view.showLoading();
        }
        queryApi.getUserTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetUserTypeListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetUserTypeListResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                // The type list goes to the view by itself; nothing here starts
                                // loadMembers, so the caller decides when to fetch members for a
                                // chosen type.
                                view.showUserTypeList(response.model);
                            } else {
                                view.showError(response.retcode,response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, from the network or elsewhere, becomes an ApiException,
                        // whose code and prompt go to the same showError used for refused
                        // responses.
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

    /**
     * type, memberName, index and size go to getMemberList unchanged, with no check or default.
     * Each page goes to showMemberList by itself, so joining pages is left to the view.
     */
    public void loadMembers(String type, String memberName, int index, int size) {
        if (view != null) {
            view.showLoading();
        }
        api.getMemberList(type,memberName,index,size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetMemberListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetMemberListResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                // A null model counts as a refusal, and its retcode and prompt go
                                // to showError; the member list on screen is not changed here.
                                view.showMemberList(response.model);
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
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            // This hides the indicator even if loadUserTypes is still running,
                            // because both loaders use the same showLoading and hideLoading pair.
                            view.hideLoading();
                        }
                    }
                });
    }
}
