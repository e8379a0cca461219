/*
 * Drives a wallet screen that shows wallet information and the member's bank cards and can bind or
 * unbind a card, all through MemberApi and WalletView. Each of the four methods follows the same
 * flow: showLoading, one request observed on the main thread, and the Disposable added to the
 * inherited disposables. A result or prompt then goes to the view, and whichever of onError or
 * onComplete ends the stream calls hideLoading. The requests keep no shared state beyond the view
 * and api references, so they can run in any order, but they share a single loading indicator.
 */
package cn.com.zenvifen.ahcad.function.member.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.member.view.WalletView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetWalletInfoResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class WalletPresenter extends PresenterHolder {
    /**
     * Package-private, unlike api, so code in the same package can read or replace it. Every
     * callback checks it for null when it fires, so a cleared view drops results.
     */
    WalletView view;
    private MemberApi api;

    public WalletPresenter(WalletView view, MemberApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * This works the same as BankCardPresenter.loadBankCardList but sends the list to WalletView.
     */
    public void loadBankCards(String memberId) {
        if (view != null) {
            view.showLoading();
        }

        api.getBankCardList(memberId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetBankCardListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription is handed to the inherited disposables as soon as it
                        // starts, before any response; the other three methods do the same.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetBankCardListResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                view.showBankCardList(response.model);
                            } else {
                                // A null model is treated as a refusal: the server's retcode and
                                // prompt go to showError, and showBankCardList is not called.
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
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * Sends the same deleteBankCard request as BankCardPresenter.deleteBankCard, but the result
     * goes to showMessage instead of showDeleteResult.
     */
    public void unbindBankCard(String memberId, String bankCardId) {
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
                            // retcode is not read, so the view gets the prompt the same way
                            // whether the unbind was accepted or refused.
                            view.showMessage(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path converts the Throwable with fromThrowable, so a network
                        // failure and a server failure both reach showError as a code and a
                        // prompt.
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
     * Like loadBankCards, this needs only memberId and treats a response without a model as a
     * refusal.
     */
    public void loadWalletInfo(String memberId) {
        if (view != null) {
            view.showLoading();
        }

        api.getWalletInfo(memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetWalletInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetWalletInfoResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                // The model goes to the view as it is; no field of it is read
                                // here.
                                view.showWalletInfo(response.model);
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
                            // hideLoading follows showError, so the message is already set when
                            // the indicator goes away; onComplete does not run after an error.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            // Success path only: the indicator stays up from showLoading until the
                            // stream completes, even after onNext has already sent the wallet
                            // info.
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * This sends the user id and card id through setMemberPassword and only shows the prompt that
     * comes back. The response model is never read.
     */
    public void bindBankCard(String userId, String cardId) {
        // The indicator goes up before the request is subscribed, and one of the two terminal
        // callbacks takes it down.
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
                            // retcode is not checked here either, so whether the bind succeeded
                            // has to be read from the prompt text.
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
}
