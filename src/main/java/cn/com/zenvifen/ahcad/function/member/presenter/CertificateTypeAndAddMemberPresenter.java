/*
 * Drives a screen that both lists certificate types and creates a member: loadCertificateTypeList
 * asks the common api, and addMember asks the member api. Both methods deliver their results to
 * the same view on the Android main thread. Each method shows loading, subscribes, and stores the
 * subscription in the inherited disposables. A reply with a model then goes to the matching view
 * callback, and a reply without one goes to showError with the server's code and prompt. The two
 * calls share only the view and the disposables, so either can run first.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.CommonApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.CertificateTypeAndAddMemberView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.common.GetCertificateTypeListResModel;
import cn.com.zenvifen.ahcad.model.member.AddMemberResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class CertificateTypeAndAddMemberPresenter extends PresenterHolder {
    private CertificateTypeAndAddMemberView view;
    private CommonApi baseApi;
    private MemberApi memberApi;

    /**
     * Only view is checked for null before use; the two api references are used directly by the
     * load methods.
     */
    public CertificateTypeAndAddMemberPresenter(CertificateTypeAndAddMemberView view, CommonApi baseApi, MemberApi memberApi) {
        this.view = view;
        this.baseApi = baseApi;
        this.memberApi = memberApi;
    }

    public void loadCertificateTypeList() {
        if (view != null) {
            view.showLoading();
        }
        // observeOn moves only the callbacks to the main thread, where the view can be touched;
        // which thread performs the request depends on the Observable the api returns.
        baseApi.getCertificateTypeList().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetCertificateTypeListResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable stored in the holder's disposables is the only handle this code
                // keeps for cancelling the request.
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetCertificateTypeListResModel> response) {
                if (view != null) {
                    // A reply that arrives without a model counts as a failure: its retcode and
                    // msg.prompt go to showError instead of the list callback.
                    if (response.model != null) {
                        view.showCertificateTypeList(response.model);
                    } else {
                        view.showError(response.retcode, response.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and parsing failures arrive here instead of onNext;
                // ApiException.fromThrowable turns the Throwable into the code and info prompt
                // that showError takes.
                ApiException exception = ApiException.fromThrowable(e);
                if (view != null) {
                    view.showError(exception.getCode(), exception.getInfo().prompt);
                    // RxJava ends a stream with either onError or onComplete, never both, so
                    // hiding the loader here and in onComplete hides it once per request.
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
     * Arguments go to memberApi.addMember in the order they are declared here, so a new field
     * needs the same position in both lists.
     */
    public void addMember(String realName, String telephone, int userArea, String address, String certificate, String zipCode, String remark, String mallNum, String phone, String certificateTypeId, String sex, String birthday) {
        if (view != null) {
            view.showLoading();
        }
        // This request calls showLoading and hideLoading on its own, and nothing here counts
        // requests in flight. If certificate types are still loading, whichever stream ends first
        // hides the loader.
        memberApi.addMember(realName, telephone, userArea, address, certificate, zipCode, remark, mallNum, phone, certificateTypeId, sex, birthday).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<AddMemberResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<AddMemberResModel> response) {
                if (view != null) {
                    // A null model falls through to showError; onComplete still runs afterwards
                    // and hides the loader.
                    if (response.model != null) {
                        view.showAddMemberResult(response.model);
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
                    view.hideLoading();
                }
            }
        });
    }
}
