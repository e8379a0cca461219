/*
 * Drives the rent contract screen. It loads an existing rent contract's detail, loads the page's
 * member detail, newest contract number and bank cards in one sequential stream, and submits the
 * form as either a create or an update call on ContractApi. Each result or failure is pushed into
 * the RentContractView on the Android main thread, and each subscription is added to the
 * disposables collection inherited from PresenterHolder. Submit and bundle loads wrap their
 * requests in showLoading and hideLoading, hiding on either completion or error; the detail load
 * does neither. Unlike the lease form, this one sends rentRoomCount and rentRoomPercent and leaves
 * two other slots null.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.RentContractView;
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
 * 合同-租赁 Presenter
 */

public class RentContractPresenter extends PresenterHolder {
    /**
     * The receiver of every result. It is assigned only in the constructor, so each null check
     * below guards only against a null view given at construction.
     */
    private RentContractView view;
    private MemberApi memberApi;
    private ContractApi contractApi;

    public RentContractPresenter(RentContractView view, MemberApi memberApi, ContractApi contractApi) {
        this.view = view;
        this.memberApi = memberApi;
        this.contractApi = contractApi;
    }
    //加载租赁合同展示信息
    public void loadRentContractDetail(String contractId) {
        // Reads one contract through the rent contract detail endpoint, without touching the
        // loading indicator.
        contractApi.getRentContractDetail(contractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetRentContractDetailResModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Inside this anonymous Observer, the unqualified name still resolves to
                        // the disposables field inherited from PresenterHolder, so it is the same
                        // collection the other methods use.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<GetRentContractDetailResModel> response) {
                        if (view != null) {
                            // A model-less reply is reported with the server's own retcode and
                            // prompt rather than the detail view.
                            if (response.model != null) {
                                view.showRentContractDetail(response.model);
                            } else {
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures surface here instead of onNext. ApiException.fromThrowable
                        // reduces any Throwable to the code and prompt the view shows.
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(error.getCode(), error.getInfo().prompt);
                        }
                    }

                    // Nothing to undo on completion, because no indicator was shown for this load.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    //页面加载获取多个数据
    public void loadRentBundle(String memberId, String dataNum) {
        // Shown before the three requests are even built, and hidden only by the terminal callback
        // of the combined stream.
        if (view != null) {
            view.showLoading();
        }
        Observable<AHCBaseResponse<GetMemberDetailResModel>> getMemberDetail = memberApi.getMemberDetail(memberId);
        Observable<AHCBaseResponse<GetNewestContractNumResModel>> getNewestContractNum = contractApi.getNewestContractNum(dataNum);
        // memberId serves both member requests, and dataNum only the contract number request.
        Observable<AHCBaseResponse<GetBankCardListResModel>> getBankCardListResModel = memberApi.getBankCardList(memberId);
        // concat runs the sources strictly one after another: member detail, then newest contract
        // number, then bank cards. The view sees them in that order. An error in an earlier source
        // means the later ones are never requested; for example, a failed contract number request
        // leaves the bank card list unloaded.
        Observable.concat(getMemberDetail, getNewestContractNum, getBankCardListResModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<?>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<?> response) {
                        if (view != null) {
                            if (response.model != null) {
                                // The response type is a wildcard, so instanceof decides which
                                // view method gets the model. A model of an unlisted class is
                                // silently skipped.
                                if (response.model instanceof GetMemberDetailResModel) {
                                    view.showMemberDetail((GetMemberDetailResModel) response.model);
                                } else if (response.model instanceof GetNewestContractNumResModel) {
                                    view.showNewestContractNum((GetNewestContractNumResModel) response.model);
                                } else if (response.model instanceof GetBankCardListResModel) {
                                    view.showBankCardList((GetBankCardListResModel) response.model);
                                }
                            } else {
                                // An empty model raises an error for that response alone. concat
                                // still moves on to the next source, and onComplete still clears
                                // the indicator.
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(error.getCode(), error.getInfo().prompt);
                            // Must also hide the indicator here, because an error replaces
                            // onComplete as the last callback.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when all three sources finished without error.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });

    }

    //创建租赁合同or租赁合同变更
    public void submitRentContract(boolean isRenewContract, String contractId, String userId, int contractTypeId, BankCardModel model, int areaCode,
                                   String contractNum, String rightsContractType, String dateStart, String dateEnd, String years, String investAmount, String rebateAmount,
                                   double bankAmount, double allAmount, String yearPoint, String remark,
                                   List<String> attachmentUrls, List<RebateRemindModel> rebateRemindList, String rentYear, String rentEndDate,
                                   String rentMoney, String rentRoomCount, String rentRoomPercent, int payType) {
        // A missing contractId always takes the create path, whatever the flag says.
        if (isRenewContract || TextUtils.isEmpty(contractId)) {
            // Example: isRenewContract true with contractId "R7" creates a new contract and sends
            // "R7" as its old id. The id is passed second here because createRentContract expects
            // userId first.
            createRentContract(userId, contractId, contractTypeId, model, areaCode, contractNum, rightsContractType, dateStart, dateEnd,
                    years, investAmount, rebateAmount, bankAmount, allAmount, yearPoint, remark,
                    attachmentUrls, rebateRemindList, rentYear, rentEndDate, rentMoney, rentRoomCount, rentRoomPercent, payType);
        } else {
            // Here contractId leads as the record to change, followed by userId, matching
            // updateRentContract's parameter order. For example, a false flag with "R7" updates
            // R7.
            updateRentContract(contractId, userId, contractTypeId, model, areaCode, contractNum, rightsContractType, dateStart, dateEnd,
                    years, investAmount, rebateAmount, bankAmount, allAmount, yearPoint, remark,
                    attachmentUrls, rebateRemindList, rentYear, rentEndDate, rentMoney, rentRoomCount, rentRoomPercent, payType);
        }
    }

    /**
     * Creates the rent contract. The two nulls follow yearPoint and fill floorRoom and acreage,
     * which this screen leaves unset. The argument order must match
     * ContractApi.createRenewalContract exactly, because several neighbours share the String type and
     * a swap would not be caught at compile time.
     */
    private void createRentContract(String userId, String oldContractId, int contractTypeId, BankCardModel model, int areaCode,
                                    String contractNum, String rightsContractType, String dateStart, String dateEnd,
                                    String years, String investAmount, String rebateAmount, double bankAmount,
                                    double allAmount, String yearPoint, String remark,
                                    List<String> attachmentUrls, List<RebateRemindModel> rebateRemindList,
                                    String rentYear, String rentEndDate,
                                    String rentMoney, String rentRoomCount, String rentRoomPercent, int payType) {
        // The indicator is cleared by this request's onComplete or onError.
        if (view != null) {
            view.showLoading();
        }
        // The positional values differ from LeaseContractPresenter's call to the same method. Here
        // the fixed nulls sit right after yearPoint, so this order must not be copied
        // from there.
        contractApi.createRenewalContract(userId, oldContractId, contractTypeId, model, areaCode, contractNum, rightsContractType, dateStart,
                dateEnd, years, investAmount, rebateAmount, bankAmount, allAmount, yearPoint,
                null, null, remark, attachmentUrls, rebateRemindList, rentYear, rentEndDate,
                rentMoney, rentRoomCount, rentRoomPercent, payType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<Object> response) {
                        if (view != null) {
                            // Reaching onNext is taken as success: only the server prompt goes to
                            // onCreateSuccess, with no check of retcode or model.
                            view.onCreateSuccess(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            view.showError(error.getCode(), error.getInfo().prompt);
                            // Shows the error and then hides the indicator, since onComplete does
                            // not follow an error.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            // Normal end of the create request.
                            view.hideLoading();
                        }
                    }
                });
    }


    /**
     * Updates the existing rent contract contractId. The argument layout and the two nulls are
     * identical to createRentContract.
     */
    private void updateRentContract(String contractId, String userId, int contractTypeId, BankCardModel model, int areaCode,
                                    String contractNum, String rightsContractType, String dateStart, String dateEnd,
                                    String years, String investAmount, String rebateAmount, double bankAmount,
                                    double allAmount, String yearPoint, String remark,
                                    List<String> attachmentUrls, List<RebateRemindModel> rebateRemindList,
                                    String rentYear, String rentEndDate, String rentMoney, String rentRoomCount,
                                    String rentRoomPercent, int payType) {
        // Same indicator handling as the create path.
        if (view != null) {
            view.showLoading();
        }
        // Only the first two arguments differ from the create call: contractId leads as the record
        // to change, and no separate old contract id is sent. The rest, including the nulls after
        // yearPoint, must keep the create call's order.
        contractApi.updateRenewalContract(contractId, userId, contractTypeId, model, areaCode, contractNum, rightsContractType, dateStart,
                dateEnd, years, investAmount, rebateAmount, bankAmount, allAmount, yearPoint,
                null, null, remark, attachmentUrls, rebateRemindList, rentYear, rentEndDate,
                rentMoney, rentRoomCount, rentRoomPercent, payType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<Object> response) {
                        if (view != null) {
                            // Uses onUpdateSuccess instead of onCreateSuccess; otherwise it treats
                            // the reply the same way, passing only its prompt.
                            view.onUpdateSuccess(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ApiException error = ApiException.fromThrowable(e);
                        if (view != null) {
                            // Error code and prompt, then the indicator, because no onComplete
                            // will follow.
                            view.showError(error.getCode(), error.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            // Clears the indicator after a normal end of the update request.
                            view.hideLoading();
                        }
                    }
                });
    }

}
