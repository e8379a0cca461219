/*
 * Drives the contract page by calling the member and contract APIs and pushing each result or
 * error onto a ContractDetailsView. Every request moves its callbacks to the Android main thread
 * and records its subscription in the inherited disposables. loadContractDetails fetches member
 * details, the newest contract number and the bank card list in sequence. loadRentContract fetches
 * one existing contract, and saveContract routes to either a create or an update call. Each
 * callback that touches the view checks it for null first, and requests that show a loading state
 * clear it on both completion and error.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.ContractDetailsView;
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
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 租赁合同页面Presenter
 */
public class ContractPresenter extends PresenterHolder {
    /**
     * Supplies getMemberDetail and getBankCardList, both used only by loadContractDetails.
     */
    private MemberApi memberService;
    /**
     * Supplies the create, update, rent-detail and newest-number requests.
     */
    private ContractApi contractService;
    /**
     * Target of every result. Because each use is null-checked, a null view lets requests run
     * without any UI update.
     */
    private ContractDetailsView view;

    /**
     * Only stores the view and the APIs as passed. Nothing is requested until a load or save
     * method is called.
     */
    public ContractPresenter(ContractDetailsView view, MemberApi memberApi, ContractApi contractApi) {
        this.view = view;
        this.memberService = memberApi;
        this.contractService = contractApi;
    }

    // 创建合同
    private void createContract( String userId,String oldContractId,
                                 int contractType,
                                 BankCardModel bankCard, int areaCode, String contractNum,String rightsContractType,
                                 String dateStart, String dateEnd, String years,
                                 String investAmount, String rebateAmount, double bankAmount, double allAmount,
                                 String yearPoint, String floorRoom, String acreage, String remark,
                                 List<String> imageList, List<RebateRemindModel> paymentRemindList, int payType) {
        // Shows the loading state before the request. The matching hideLoading runs in onComplete
        // or, because Rx never calls onComplete after an error, in onError.
        if (view != null) {
            view.showLoading();
        }
        // Sends oldContractId exactly as given; saveContract passes its own contractId here, which
        // may be empty. The five parameters just before payType are passed as null.
        contractService.
                createRenewalContract(userId,oldContractId,contractType,bankCard,areaCode,contractNum,rightsContractType,
                        dateStart,dateEnd,years,investAmount,rebateAmount,bankAmount,allAmount,yearPoint,floorRoom,
                        acreage,remark,imageList,paymentRemindList,null,null,null,null,null,payType
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracks the subscription in the inherited disposables together with the
                        // presenter's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse response) {
                        if (view != null) {
                            // Success hands only the server's prompt text to the view; the
                            // response model is not read.
                            view.onCreateSuccess(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Converts whatever throwable arrives into an ApiException, so the view
                        // gets a numeric code and a prompt string from one type.
                        final ApiException error = ApiException.fromThrowable(throwable);
                        if (view != null) {
                            view.showError(error.getCode(), error.getInfo().prompt);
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

    // 更新合同
    private void updateContract(String contractId,String userId,int contractType,
                                BankCardModel bankCard, int areaCode, String contractNum,String rightsContractType,
                                String dateStart, String dateEnd, String years,
                                String investAmount, String rebateAmount, double bankAmount, double allAmount,
                                String yearPoint, String floorRoom, String acreage, String remark,
                                List<String> imageList, List<RebateRemindModel> paymentRemindList, int payType) {
        if (view != null) {
            view.showLoading();
        }
        // Follows the same flow as createContract, but sends the existing contractId and no old
        // id. Success is reported through onUpdateSuccess instead.
        contractService.
                updateRenewalContract(contractId,userId,contractType,bankCard,areaCode,contractNum,rightsContractType,
                        dateStart,dateEnd,years,investAmount,rebateAmount,bankAmount,allAmount,yearPoint,floorRoom,
                        acreage,remark,imageList,paymentRemindList,null,null,null,null,null,payType
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse response) {
                if (view != null) {
                    view.onUpdateSuccess(response.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                final ApiException error = ApiException.fromThrowable(throwable);
                if (view != null) {
                    view.showError(error.getCode(), error.getInfo().prompt);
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
    // 加载租赁合同详情
    public void loadRentContract(String contractId) {
        // No loading state is shown for this request, so neither onError nor the empty onComplete
        // has one to clear.
        contractService.getRentContractDetail(contractId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse tAHCBaseResponse) {
                        if (view != null) {
                            // A reply without a model counts as a failure and is reported with its
                            // retcode and prompt instead of a detail.
                            if (tAHCBaseResponse.model != null) {
                                // The raw response type requires a cast here; a model of any other
                                // runtime type would throw ClassCastException.
                                view.showRentContractDetail((GetRentContractDetailResModel) tAHCBaseResponse.model);
                            } else {
                                view.showError(tAHCBaseResponse.retcode, tAHCBaseResponse.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(error.getCode(), error.getInfo().prompt);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 加载租赁合同必须要的资料信息
    public void loadContractDetails(String strMemberId, String dataNum) {
        // One loading state covers all three requests. It is cleared once, after the whole
        // sequence completes or on the first error.
        if (view != null) {
            view.showLoading();
        }
        // concat subscribes to the three requests one after another. Member detail arrives first,
        // then the newest contract number, then the bank card list, and an error in any of them
        // stops the rest.
        Observable.concat(memberService.getMemberDetail(strMemberId),
                contractService.getNewestContractNum(dataNum),
                memberService.getBankCardList(strMemberId))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse tAHCBaseResponse) {
                        if (view != null) {
                            if (tAHCBaseResponse.model != null) {
                                // All three sources share one raw AHCBaseResponse stream, so the
                                // model's runtime type picks the view method. A model of any other
                                // type is dropped without a call.
                                if (tAHCBaseResponse.model instanceof GetMemberDetailResModel) {
                                    view.showMemberDetail((GetMemberDetailResModel) tAHCBaseResponse.model);
                                } else if (tAHCBaseResponse.model instanceof GetNewestContractNumResModel) {
                                    view.showNewestContractNum((GetNewestContractNumResModel) tAHCBaseResponse.model);
                                } else if (tAHCBaseResponse.model instanceof GetBankCardListResModel) {
                                    view.showBankCardList((GetBankCardListResModel) tAHCBaseResponse.model);
                                }
                            } else {
                                // A null model reports an error but does not end the stream. For
                                // example, a member-detail reply with no model still lets the
                                // contract number and card list load afterwards.
                                view.showError(tAHCBaseResponse.retcode, tAHCBaseResponse.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(error.getCode(), error.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only once, after all three replies have been delivered.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }
    /**
     * Chooses between createContract and updateContract from the renew flag and contractId, and
     * forwards every other argument unchanged.
     */
    public void saveContract(boolean isRenewContract, String contractId,String userId,int contractType,
                             BankCardModel bankCard, int areaCode, String contractNum,String rightsContractType,
                             String dateStart,String dateEnd,
                             String years, String investAmount,
                             String rebateAmount, double bankAmount, double allAmount, String yearPoint,
                             String floorRoom, String acreage, String remark,
                             List<String> imageList, List<RebateRemindModel> paymentRemindList, int payType) {
        // An empty contractId forces creation even when isRenewContract is false, because there is
        // nothing to update.
        if (isRenewContract || TextUtils.isEmpty(contractId)) {
            // For example, isRenewContract true with contractId "C1" creates a contract with "C1"
            // as oldContractId. False with "" also creates, with an empty old id.
            createContract(userId,contractId,contractType,bankCard,areaCode,contractNum,rightsContractType,
                    dateStart, dateEnd, years, investAmount,rebateAmount,bankAmount,allAmount,yearPoint,
                    floorRoom,acreage,remark,imageList,paymentRemindList,payType);
        } else {
            // Reached only when isRenewContract is false and contractId is non-empty; for example,
            // false with "C1" updates contract C1.
            updateContract(contractId,userId,contractType,bankCard,areaCode,contractNum,rightsContractType,
                    dateStart, dateEnd, years, investAmount, rebateAmount,bankAmount,allAmount,yearPoint,
                    floorRoom,acreage, remark,imageList,paymentRemindList,payType);
        }
    }
}
