/*
 * Drives a bank card list screen. Each public method shows the view's loading indicator, sends one
 * MemberApi request, moves the callbacks to the Android main thread and routes the outcome back to
 * BankCardListView. All three requests follow the same pattern: the subscription goes to the
 * inherited disposables as soon as it starts, and a response either reaches a success call on the
 * view or becomes a showError call. Whichever of onError or onComplete ends the stream hides the
 * indicator. The methods keep no state between calls, so they can be called in any order.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.BankCardListView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class BankCardPresenter extends PresenterHolder {

    /**
     * May be null, and it is not final; each callback checks it at the moment it fires, so with no
     * view the results are dropped and nothing else happens.
     */
    private BankCardListView view;
    private MemberApi api;

    public BankCardPresenter(BankCardListView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    public void loadBankCardList(String memberId) {
        if (view != null) {
            view.showLoading();
        }
        // observeOn moves onNext, onError and onComplete onto the main thread, so the view can
        // touch its widgets from them; which thread runs the request itself is left to MemberApi.
        api.getBankCardList(memberId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetBankCardListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable b) {
                        // The Disposable is handed to the inherited disposables before any result
                        // arrives, so the holder has the subscription even if the request never
                        // finishes.
                        disposables.add(b);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetBankCardListResModel> response) {
                        if (view != null) {
                            // A response with a null model counts as a refusal from the server:
                            // its retcode and prompt go to showError, and the list is not shown.
                            if (response.model != null) {
                                view.showBankCardList(response.model);
                            } else {
                                view.showError(response.retcode,response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // fromThrowable turns any Throwable into an ApiException, so showError
                        // gets a code and a prompt in the same shape as the retcode path in
                        // onNext.
                        ApiException apiException = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(apiException.getCode(),apiException.getInfo().prompt);
                            // A stream that ends in onError never calls onComplete, so the
                            // indicator has to be hidden here as well.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            // Only a normal end of the stream reaches this point; onNext never
                            // hides the indicator, so this is where the success path clears it.
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * The user id and card id are sent through setMemberPassword. The result's model is ignored,
     * and only the response prompt reaches the view.
     */
    public void setDefaultBankCard(String userId, String cardId) {
        if (view != null) {
            view.showLoading();
        }
        api.setMemberPassword(userId, cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable b) {
                        disposables.add(b);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (view != null) {
                            // retcode is not checked, so the view gets the prompt the same way
                            // whether the server accepted or refused the change.
                            view.showMessage(response.msg.prompt);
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
                            view.hideLoading();
                        }
                    }
                });
    }

    public void deleteBankCard(String memberId, String bankCardId) {
        if (view != null) {
            view.showLoading();
        }

        api.deleteBankCard(memberId, bankCardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (view != null) {
                            // Only the prompt reaches showDeleteResult; retcode is not examined,
                            // so the view has to work out from the text whether the card was
                            // removed.
                            view.showDeleteResult(response.msg.prompt);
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
                            view.hideLoading();
                        }
                    }
                });
    }
}
