/*
 * Drives the lease contract screen by turning user actions into ContractApi and MemberApi requests
 * and pushing each result or failure into a ContractPaymentView. There are three entry points:
 * loading an existing contract's detail, loading the page bundle (member detail, newest contract
 * number and bank cards), and submitting the form, which routes to either a create or an update
 * request. Every request moves its callbacks to the Android main thread with observeOn and
 * registers its subscription in the disposables collection inherited from PresenterHolder. The
 * bundle and submit paths show a loading indicator first and hide it on completion or error, while
 * the detail load leaves the indicator alone. Stream errors go through ApiException.fromThrowable
 * into view.showError, and replies without a model go to showError with their own retcode and
 * prompt.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.ContractPaymentView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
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

/**
 * 合同-出租 Presenter
 */

public class LeaseContractPresenter extends PresenterHolder {
    /**
     * The only target for results. It is set once in the constructor and never cleared in this
     * class, so the view != null checks below matter only if a null view was passed in.
     */
    private ContractPaymentView view;
    private MemberApi memberApi;
    private ContractApi contractApi;

    public LeaseContractPresenter(ContractPaymentView view, MemberApi memberApi, ContractApi contractApi) {
        this.view = view;
        this.memberApi = memberApi;
        this.contractApi = contractApi;
    }

    //加载出租合同展示信息
    public void loadLeaseContractDetail(String contractId) {
        // Fetches one contract through the rent contract detail endpoint. Unlike the other
        // requests in this class, it neither shows nor hides the loading indicator.
        contractApi.getRentContractDetail(contractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetRentContractDetailResModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the subscription to the collection inherited from PresenterHolder
                        // lets it be disposed together with this presenter's other requests.
                        LeaseContractPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<GetRentContractDetailResModel> response) {
                        if (view != null) {
                            // A reply with no model is treated as a server-side failure, so its
                            // retcode and prompt go to showError instead of the detail view.
                            if (response.model != null) {
                                view.showRentContractDetail(response.model);
                            } else {
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network and conversion failures arrive here rather than in onNext.
                        // ApiException.fromThrowable turns any Throwable into the code and prompt
                        // that showError takes.
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(error.getCode(), error.getInfo().prompt);
                        }
                    }

                    // Left empty because this load never showed an indicator that would need
                    // hiding.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    //页面加载获取多个数据
    public void loadLeaseBundle(String memberId, String dataNum) {
        // The indicator goes up before any request starts and comes down only in onComplete or
        // onError below, whichever ends the combined stream.
        if (view != null) {
            view.showLoading();
        }
        Observable<AHCBaseResponse<GetMemberDetailResModel>> getMemberDetail = memberApi.getMemberDetail(memberId);
        Observable<AHCBaseResponse<GetNewestContractNumResModel>> getNewestContractNum = contractApi.getNewestContractNum(dataNum);
        // Both member requests take memberId, while dataNum feeds only the newest contract number
        // request.
        Observable<AHCBaseResponse<GetBankCardListResModel>> getBankCardListResModel = memberApi.getBankCardList(memberId);
        // concat subscribes to each source only after the previous one completes, so the view
        // receives member detail, then the newest contract number, then the bank card list. If one
        // source errors, the later sources are never subscribed and onError ends the load. For
        // example, a failing member detail request means no bank cards are requested at all.
        Observable.concat(getMemberDetail, getNewestContractNum, getBankCardListResModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<?>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LeaseContractPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<?> response) {
                        if (view != null) {
                            if (response.model != null) {
                                // The wildcard response type hides the model class, so instanceof
                                // selects the view method. A non-null model of any other class is
                                // dropped without any call to the view.
                                if (response.model instanceof GetMemberDetailResModel) {
                                    view.showMemberDetail((GetMemberDetailResModel) response.model);
                                } else if (response.model instanceof GetNewestContractNumResModel) {
                                    view.showNewestContractNum((GetNewestContractNumResModel) response.model);
                                } else if (response.model instanceof GetBankCardListResModel) {
                                    view.showBankCardList((GetBankCardListResModel) response.model);
                                }
                            } else {
                                // A missing model reports an error for that one response only. The
                                // stream goes on, the other sources still load, and onComplete
                                // still hides the indicator.
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            // hideLoading is needed here as well, because onComplete never follows
                            // onError.
                            view.showError(error.getCode(), error.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after all three sources have completed without error.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });

    }

    //创建出租合同or出租合同变更
    public void submitLeaseContract(boolean isRenewContract, String contractId, String userId, int contractTypeId, BankCardModel model, int areaCode,
                                    String contractNum, String rightsContractType, String dateStart, String dateEnd,
                                    String years, String investAmount, String rebateAmount, double bankAmount, double allAmount,
                                    String yearPoint, String remark, List<String> imageUrls, List<RebateRemindModel> rebateRemindList, String rentYear,
                                    String rentEndDate, String rentMoney, String floorRoom, String acreage, int payType) {
        // An empty contractId always creates, even when isRenewContract is false.
        if (isRenewContract || TextUtils.isEmpty(contractId)) {
            // contractId becomes the old contract id of the new record and userId moves to the
            // front, because the create helper takes userId first while the update helper takes
            // the id first. Example: isRenewContract true with contractId "C1" creates a new
            // contract that carries "C1".
            createLeaseContract(userId, contractId, contractTypeId, model, areaCode, contractNum, rightsContractType, dateStart, dateEnd,
                    years, investAmount, rebateAmount, bankAmount, allAmount, yearPoint, remark, imageUrls, rebateRemindList, rentYear, rentEndDate,
                    rentMoney, floorRoom, acreage, payType);
        } else {
            // Only a false flag with a non-empty id gets here. For example, false with "C1"
            // updates C1 itself.
            updateLeaseContract(contractId, userId, contractTypeId, model, areaCode, contractNum, rightsContractType, dateStart, dateEnd,
                    years, investAmount, rebateAmount, bankAmount, allAmount, yearPoint, remark, imageUrls, rebateRemindList, rentYear, rentEndDate,
                    rentMoney, floorRoom, acreage, payType);
        }
    }

    /**
     * Creates a lease through the rent contract endpoint. Each parameter is named after the field
     * it fills. bankAmount and allAmount take the two double slots. yearPoint, floorRoom and
     * acreage follow, and remark is sent after them although it is taken before them here. The two
     * nulls (rentRoomCount and rentRoomPercent) come last, before payType.
     */
    private void createLeaseContract(String userId, String oldContractId, int contractTypeId, BankCardModel model, int areaCode,
                                     String contractNum, String rightsContractType, String dateStart, String dateEnd,
                                     String years, String investAmount, String rebateAmount, double bankAmount, double allAmount,
                                     String yearPoint, String remark, List<String> imageUrls, List<RebateRemindModel> rebateRemindList, String rentYear,
                                     String rentEndDate, String rentMoney, String floorRoom, String acreage, int payType) {
        // The observer below hides this indicator when the create request completes or fails.
        if (view != null) {
            view.showLoading();
        }
        // imageUrls and rebateRemindList are handed on unchanged, and only bankAmount and
        // allAmount travel as doubles; every other amount stays the string the form supplied.
        // floorRoom and acreage are filled here, whereas the rent screen's call passes null in
        // those slots.
        contractApi.createRenewalContract(userId, oldContractId, contractTypeId, model, areaCode, contractNum, rightsContractType, dateStart,
                dateEnd, years, investAmount, rebateAmount, bankAmount, allAmount,
                yearPoint, floorRoom, acreage, remark, imageUrls, rebateRemindList,
                rentYear, rentEndDate, rentMoney, null, null, payType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LeaseContractPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<Object> response) {
                        // Any reply that reaches onNext counts as success. Only the server prompt
                        // is passed to onCreateSuccess, and retcode and model are not looked at.
                        if (view != null) {
                            view.onCreateSuccess(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            // Error first, then hideLoading, since no onComplete follows an error.
                            view.showError(error.getCode(), error.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Normal end of the create request; it hides the indicator shown at the
                        // top of this method.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }


    /**
     * Updates lease contractId through the rent contract update endpoint. The argument mapping is
     * identical to createLeaseContract.
     */
    private void updateLeaseContract(String contractId, String userId, int contractTypeId, BankCardModel model, int areaCode,
                                     String contractNum, String rightsContractType, String dateStart, String dateEnd,
                                     String years, String investAmount, String rebateAmount, double bankAmount, double allAmount,
                                     String yearPoint, String remark, List<String> imageUrls, List<RebateRemindModel> rebateRemindList, String rentYear,
                                     String rentEndDate, String rentMoney, String floorRoom, String acreage, int payType) {
        if (view != null) {
            view.showLoading();
        }
        // contractId names the record to change. The arguments after userId, including the two
        // fixed nulls, line up with the create call above, so keep both calls in step when the
        // ContractApi signatures change.
        contractApi.updateRenewalContract(contractId, userId, contractTypeId, model, areaCode, contractNum, rightsContractType, dateStart,
                dateEnd, years, investAmount, rebateAmount, bankAmount, allAmount,
                yearPoint, floorRoom, acreage, remark, imageUrls, rebateRemindList,
                rentYear, rentEndDate, rentMoney, null, null, payType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LeaseContractPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<Object> response) {
                        if (view != null) {
                            // Calling onUpdateSuccess instead of onCreateSuccess is the only
                            // difference from the create observer. Here too, retcode and model are
                            // not checked.
                            view.onUpdateSuccess(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            // Code and prompt first, then the indicator, because onComplete will
                            // not run after this.
                            view.showError(error.getCode(), error.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            // Hides the indicator after the update request ends normally.
                            view.hideLoading();
                        }
                    }
                });
    }

}
