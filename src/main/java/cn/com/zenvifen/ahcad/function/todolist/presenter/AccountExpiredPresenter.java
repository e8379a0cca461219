/*
 * Loads one page of expired accounts and passes the outcome to an AccountExpiredView.
 * loadAccountExpiredList shows the loading indicator, subscribes to the AdviserApi request with
 * callbacks delivered on the Android main thread, and adds the subscription to the inherited
 * disposables collection. A response goes to showAccountExpired, a failure becomes an error code
 * and prompt, and either completion or failure hides the loading indicator.
 */
package cn.com.zenvifen.ahcad.function.todolist.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.todolist.callback.AccountExpiredView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.adviser.GetAccountExpiredListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class AccountExpiredPresenter extends PresenterHolder {
    /**
     * Package-private, and every callback returns early when it is null, so no view update is
     * attempted without a view.
     */
    AccountExpiredView view;
    private AdviserApi api;

    public AccountExpiredPresenter(AccountExpiredView view, AdviserApi api) {
        this.view = view;
        this.api = api;
    }

    public void loadAccountExpiredList(int pageIndex, int pageSize) {
        // Unlike the callbacks, this call has no null check, so view must be set before a page is
        // requested.
        view.showLoading();

        // observeOn moves only the callbacks below it to the main thread; where the request itself
        // runs is decided by the Observable that getAccountExpiredList returns.
        api.getAccountExpiredList(pageIndex, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetAccountExpiredListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the holder via disposables.add so it can be
                        // tracked along with this presenter's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetAccountExpiredListResModel> getAccountExpiredListResModelAHCBaseResponse) {
                        onResponse(getAccountExpiredListResModelAHCBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;

                        ApiException fromThrowable = ApiException.fromThrowable(e);
                        // An error ends the stream without onComplete, so the loading indicator
                        // has to be hidden here as well.
                        view.showError(fromThrowable.getCode(), fromThrowable.getInfo().prompt);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        view.hideLoading();
                    }

                    public void onResponse(AHCBaseResponse<GetAccountExpiredListResModel> response) {
                        if (view == null) return;
                        // response.model is passed on without a null check, so the view receives
                        // whatever model the response carries, null included.
                        view.showAccountExpired(response.model);
                    }
                });

    }
}
