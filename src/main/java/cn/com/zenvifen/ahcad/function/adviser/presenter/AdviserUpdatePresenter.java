/*
 * Sends a password change through AdviserApi.updateAdviserInfo and reports the server's prompt to
 * a SimpleResultView. The one method shows loading, observes on the Android main thread and adds
 * its Disposable to the inherited disposables. Loading is hidden by whichever of onComplete or
 * onError ends the stream.
 */
package cn.com.zenvifen.ahcad.function.adviser.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.function.adviser.view.SimpleResultView;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.network.ApiException;

/**
 * Changes the adviser's password from oldPassword to newPassword.
 */
public class AdviserUpdatePresenter extends PresenterHolder {

    private SimpleResultView view;
    private AdviserApi api;

    public AdviserUpdatePresenter(SimpleResultView view, AdviserApi adviserApi) {
        this.view = view;
        this.api = adviserApi;
    }

    public void updateAdviserField(String oldPassword, String newPassword) {
        if (view != null)
            view.showLoading();
        // The old and new passwords are both sent unchecked; an empty or null value goes to the
        // server as given.
        api.updateAdviserInfo(oldPassword, newPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // Every response that arrives is passed to showResult as its prompt. The
                        // retcode is not read, so a rejected change and an accepted one both reach
                        // the view through this same call.
                        if (view != null)
                            view.showResult(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure of the call itself, rather than a rejection in the response
                        // body, takes this path and reaches showError with the code from
                        // ApiException.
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
