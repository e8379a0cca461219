/*
 * Sends an edited member's fields to the member api's updateMember call and reports the server's
 * reply to a MemberEditView. The reply carries no typed model, so onNext passes its prompt to
 * showMessage whatever reply arrives. Only a failed request takes the showError path through
 * ApiException. Callbacks run on the Android main thread, and loading is hidden on error or
 * completion.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.MemberEditView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.network.ApiException;

public class MemberEditPresenter extends PresenterHolder {
    private MemberApi api;
    private MemberEditView view;

    public MemberEditPresenter(MemberEditView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * The parameter order differs from the call below. remark is passed before mallNum and phone,
     * so match fields by name, not by position.
     */
    public void editMember(String userId, String realName, String telephone, int userArea, String address, String certificateTypeId, String certificate, String sex, String birthday, String zipCode, String mallNum, String phone, String remark) {
        if (view != null) {
            view.showLoading();
        }
        // With AHCBaseResponse<Object> the body is not inspected; only msg.prompt from the reply
        // is used.
        api.updateMember(userId, realName, telephone, userArea, address, certificateTypeId, certificate, sex, birthday, zipCode, remark, mallNum, phone).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the Disposable in the inherited disposables is the only cancel handle
                // this code holds.
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<Object> response) {
                if (view != null) {
                    // There is no model or retcode check here, so every reply that arrives,
                    // whatever its retcode, is shown through showMessage, not showError.
                    view.showMessage(response.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiException exception = ApiException.fromThrowable(e);
                if (view != null) {
                    // Only transport or parsing failures reach here; they are converted with
                    // ApiException and end the loading state.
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
