/*
 * Submits bank card details for a user through the member api's addBankCard call and shows the
 * reply to a MemberInfoUpdateView. Each reply's prompt goes to showMessage whatever its retcode.
 * Failures are converted by ApiException and sent to showError, and loading is hidden on the
 * terminal event.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.MemberInfoUpdateView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.network.ApiException;

public class MemberInfoUpdatePresenter extends PresenterHolder {
    private MemberApi api;
    private MemberInfoUpdateView view;

    public MemberInfoUpdatePresenter(MemberInfoUpdateView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * The five arguments are forwarded to addBankCard in the same order; nothing here validates
     * the card number or phone.
     */
    public void updateMemberInfo(String userId, String bankCardNo, String bankName, String leftTelephone, String realName) {
        if (view != null) {
            view.showLoading();
        }
        // Callbacks run on the main thread, and the Disposable is kept in the inherited
        // disposables.
        api.addBankCard(userId, bankCardNo, bankName, leftTelephone, realName).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<Object> response) {
                if (view != null) {
                    // No model or retcode is read, so success and server-side refusal both arrive
                    // as a showMessage prompt.
                    view.showMessage(response.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiException exception = ApiException.fromThrowable(e);
                if (view != null) {
                    view.showError(exception.getCode(), exception.getInfo().prompt);
                    // onError and onComplete are exclusive in RxJava, so the loader is hidden once
                    // either way.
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
