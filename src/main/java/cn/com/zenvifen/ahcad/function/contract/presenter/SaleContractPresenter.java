/*
 * Drives the sale contract screen. It loads a contract's detail through getContractDetailInfo,
 * loads member detail, newest contract number and bank cards together, and submits the form to
 * ContractApi.createContract or updateContract. Results go to a ContractInfoView on the Android
 * main thread, and each subscription is added to the disposables collection inherited from
 * PresenterHolder. Unlike the lease and rent presenters, the page bundle uses mergeDelayError, so
 * all three requests are subscribed at once and their replies reach the view in arrival order.
 * Submit and bundle loads show a loading indicator and hide it on completion or on error.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.ContractInfoView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailInfoResModel;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.contract.RebateRemindModel;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SaleContractPresenter extends PresenterHolder {
    /**
     * Set only in the constructor; the null checks below matter only if construction was given a
     * null view.
     */
    private ContractInfoView view;
    private MemberApi memberApi;
    private ContractApi contractApi;

    public SaleContractPresenter(ContractInfoView view, MemberApi memberApi, ContractApi contractApi) {
        this.view = view;
        this.memberApi = memberApi;
        this.contractApi = contractApi;
    }

    //加载合同展示信息
    public void loadSaleContractDetail(String contractId) {
        // Uses the general contract detail endpoint rather than the rent one, and shows no loading
        // indicator.
        contractApi.getContractDetailInfo(contractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetContractDetailInfoResModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the presenter's inherited disposables so
                        // it can be disposed along with the others.
                        SaleContractPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<GetContractDetailInfoResModel> response) {
                        if (view != null) {
                            // A null model means the server answered without data; its retcode and
                            // prompt are shown as an error.
                            if (response.model != null) {
                                view.showContractDetailInfo(response.model);
                            } else {
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors from the stream are converted by ApiException.fromThrowable into
                        // the code and prompt passed to showError.
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(error.getCode(), error.getInfo().prompt);
                        }
                    }

                    // Empty because this load never showed an indicator.
                    @Override
                    public void onComplete() {

                    }
                });
    }


    //页面加载获取多个数据
    public void loadContractBundle(String userId, String dataNum) {
        // Raised before the requests and lowered only when the merged stream completes or errors.
        if (view != null) {
            view.showLoading();
        }
        Observable<AHCBaseResponse<GetMemberDetailResModel>> getMemberDetail = memberApi.getMemberDetail(userId);
        Observable<AHCBaseResponse<GetNewestContractNumResModel>> getNewestContractNum = contractApi.getNewestContractNum(dataNum);
        // userId keys both member requests; dataNum is used only for the newest contract number.
        Observable<AHCBaseResponse<GetBankCardListResModel>> getBankCardListResModel = memberApi.getBankCardList(userId);
        // mergeDelayError subscribes to all three sources at once and forwards each reply as it
        // arrives, so the order of the three view calls is not fixed. An error from one source is
        // held until the others finish, so their results still reach the view before onError. If
        // several sources fail, RxJava delivers a CompositeException, which is converted like any
        // other Throwable.
        Observable.mergeDelayError(getMemberDetail, getNewestContractNum, getBankCardListResModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<?>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        SaleContractPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<?> response) {
                        if (view != null) {
                            if (response.model != null) {
                                // Because the response type is a wildcard, instanceof routes each
                                // model to its view method, whatever order the replies arrive in.
                                // A model of any other class is dropped.
                                if (response.model instanceof GetMemberDetailResModel) {
                                    view.showMemberDetail((GetMemberDetailResModel) response.model);
                                } else if (response.model instanceof GetNewestContractNumResModel) {
                                    view.showNewestContractNum((GetNewestContractNumResModel) response.model);
                                } else if (response.model instanceof GetBankCardListResModel) {
                                    view.showBankCardList((GetBankCardListResModel) response.model);
                                }
                            } else {
                                // Reports a model-less reply but lets the other sources continue;
                                // onComplete still hides the indicator.
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(error.getCode(), error.getInfo().prompt);
                            // Both calls are needed, because onComplete is not called after
                            // onError.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when all three sources completed without error.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });

    }

    //创建合同or合同变更
    public void submitSaleContract(boolean isRenewContract, String contractId, String userId, int contractTypeId, int areaCode,
                                   String contractNum, String years, String dateStart, String dateEnd, String investAmount, String remark,
                                   List<String> attachmentUrls, BankCardModel bankCard, String rightsContractType, double allAmount, double xianAmount, double bankAmount,
                                   String rebateXian, String rebateAmount, String mediumYearPoint, String yearPoint, List<RebateRemindModel> rebateRemindList, int isXian, int payType) {
        // An empty or null contractId forces the create path even when isRenewContract is false,
        // because an update has no record to target without an id.
        if (isRenewContract || TextUtils.isEmpty(contractId)) {
            // The submit parameters pass straight through in their own order, with contractId
            // becoming the old contract id. Example: isRenewContract true with contractId "S3"
            // creates a new contract carrying "S3", and false with "S3" takes the else branch
            // instead.
            createSaleContract(userId, contractId, contractTypeId, areaCode, contractNum, years, dateStart, dateEnd,
                    investAmount, remark, attachmentUrls, bankCard, rightsContractType, allAmount, xianAmount, bankAmount, rebateXian,
                    rebateAmount, mediumYearPoint, yearPoint, rebateRemindList, isXian, payType);
        } else {
            // contractId leads as the record to change, followed by userId; the rest of the list
            // is the same as in the create call.
            updateSaleContract(contractId, userId, contractTypeId, areaCode, contractNum, years, dateStart, dateEnd,
                    investAmount, remark, attachmentUrls, bankCard, rightsContractType, allAmount, xianAmount, bankAmount, rebateXian, rebateAmount,
                    mediumYearPoint, yearPoint, rebateRemindList, isXian, payType);
        }
    }

    /**
     * Sends a new sale contract. oldContractId is passed through as given, and may be empty. The
     * null in the argument list fills allPoint, which this screen does not supply.
     */
    private void createSaleContract(String userId, String oldContractId, int contractTypeId, int areaCode, String contractNum, String years,
                                    String dateStart, String dateEnd, String investAmount, String remark, List<String> attachmentUrls,
                                    BankCardModel bankCard, String rightsContractType, double allAmount, double xianAmount, double bankAmount,
                                    String rebateXian, String rebateAmount, String mediumYearPoint, String yearPoint, List<RebateRemindModel> rebateRemindList,
                                    int isXian, int payType) {
        // The observer below lowers this indicator when the create request ends either way.
        if (view != null) {
            view.showLoading();
        }
        // Apart from the fixed null between dateEnd and investAmount, every argument keeps this
        // method's parameter order. allAmount, xianAmount and bankAmount are all doubles, and most
        // neighbours are Strings, so a swap among them would still compile.
        contractApi.createContract(userId, oldContractId, contractTypeId, areaCode, contractNum, years,
                dateStart, dateEnd, null, investAmount, remark, attachmentUrls, bankCard, rightsContractType,
                allAmount, xianAmount, bankAmount, rebateXian, rebateAmount, mediumYearPoint,
                yearPoint, rebateRemindList, isXian, payType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        SaleContractPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<Object> response) {
                        if (view != null) {
                            // Any reply reaching onNext is treated as success; only its prompt
                            // goes to onCreateSuccess, and retcode and model go unchecked.
                            view.onCreateSuccess(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            // Shows the error and hides the indicator, since no onComplete
                            // follows.
                            view.showError(error.getCode(), error.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Normal end of the create request.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }


    /**
     * Same request shape as createSaleContract, but it targets the existing record contractId.
     * This method is reached only when contractId is non-empty and isRenewContract is false.
     */
    private void updateSaleContract(String contractId, String userId, int contractTypeId, int areaCode, String contractNum, String years,
                                    String dateStart, String dateEnd, String investAmount, String remark, List<String> attachmentUrls,
                                    BankCardModel bankCard, String rightsContractType, double allAmount, double xianAmount, double bankAmount,
                                    String rebateXian, String rebateAmount, String mediumYearPoint, String yearPoint, List<RebateRemindModel> rebateRemindList,
                                    int isXian, int payType) {
        if (view != null) {
            view.showLoading();
        }
        // Same argument layout as createContract, including the null after dateEnd, but the first
        // two slots carry contractId and then userId.
        contractApi.updateContract(contractId, userId, contractTypeId, areaCode, contractNum, years,
                dateStart, dateEnd, null, investAmount, remark, attachmentUrls, bankCard, rightsContractType,
                allAmount, xianAmount, bankAmount, rebateXian, rebateAmount, mediumYearPoint,
                yearPoint, rebateRemindList, isXian, payType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        SaleContractPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<Object> response) {
                        if (view != null) {
                            // Differs from the create observer only in calling onUpdateSuccess
                            // with the server prompt.
                            view.onUpdateSuccess(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            // Error code and prompt, then the indicator, because onComplete will
                            // not run after an error.
                            view.showError(error.getCode(), error.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            // Clears the indicator once the update request ends normally.
                            view.hideLoading();
                        }
                    }
                });
    }
}
