/*
 * Fetches version information for a build number and reports it to a VersionCheckView on the main
 * thread. checkVersion shows loading and subscribes to the CommonApi request. The observer sends a
 * response with a model to the success callback, and one without a model to the failure callback
 * with the server prompt. Transport errors become an ApiException whose message goes to the same
 * failure callback. Every callback checks view for null, and the subscription is registered in the
 * inherited disposables.
 */
package cn.com.zenvifen.ahcad.function.main.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.CommonApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.main.view.VersionCheckView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.common.GetVersionInfoResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class VersionPresenter extends PresenterHolder {

    private VersionCheckView view;
    private CommonApi api;

    public VersionPresenter(VersionCheckView view, CommonApi api) {
        this.view = view;
        this.api = api;
    }

    public void checkVersion(int build) {
        if (view != null) {
            view.showLoading();
        }

        api.getVersionInfo(build)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetVersionInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription joins the holder's shared disposables, so it can be
                        // cleared together with this presenter's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetVersionInfoResModel> response) {

                        if (view != null && response != null) {
                            if (response.model != null) {
                                view.onVersionChecked(response.model);
                            } else {
                                // A response without a model counts as a server-side failure, and
                                // its prompt text is what the view shows.
                                view.onVersionCheckFailed(response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        final ApiException apiException = ApiException.fromThrowable(throwable);

                        if (view != null) {
                            view.onVersionCheckFailed(apiException.getInfo().prompt);
                            // RxJava never calls onComplete after onError, so loading must be
                            // hidden here too or the indicator would stay on screen.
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
