/*
 * Loads one page of members with birthdays and reports it to a BirthMemberView.
 * loadBirthMemberList shows the loading indicator, subscribes to the AdviserApi request on the
 * Android main thread and adds the subscription to the inherited disposables collection. The
 * response model goes to showBirthMembers, failures are turned into an error code and prompt
 * through ApiException, and the loading indicator is hidden on either completion or error.
 */
package cn.com.zenvifen.ahcad.function.todolist.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.todolist.callback.BirthMemberView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.adviser.GetBirthMemberListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class BirthMemberPresenter extends PresenterHolder {
    /**
     * Each callback checks this for null before touching it; the constructor stores it as given.
     */
    BirthMemberView view;
    private AdviserApi api;

    public BirthMemberPresenter(BirthMemberView view, AdviserApi api) {
        this.view = view;
        this.api = api;

    }

    public void loadBirthMemberList(int pageIndex, int pageSize) {
        // Not null-checked, so a view must be present when a page is requested.
        view.showLoading();

        // Only the subscriber callbacks are moved to the main thread by observeOn; the request's
        // own thread is set by the Observable the api returns.
        api.getBirthMemberList(pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetBirthMemberListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the holder via disposables.add so it can be
                        // tracked together with other requests from this presenter.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetBirthMemberListResModel> getBirthMemberListResModelAHCBaseResponse) {
                        onResponse(getBirthMemberListResModelAHCBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;

                        ApiException fromThrowable = ApiException.fromThrowable(e);
                        view.showError(fromThrowable.getCode(), fromThrowable.getInfo().prompt);
                        // onError and onComplete are mutually exclusive, so hiding the indicator
                        // here covers the failure path.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        view.hideLoading();
                    }

                    public void onResponse(AHCBaseResponse<GetBirthMemberListResModel> response) {
                        if (view == null) return;
                        // The model is forwarded as received, even when it is null.
                        view.showBirthMembers(response.model);
                    }
                });
    }
}
