/*
 * Drives a contract edit screen through a ContractNumberView. It loads the member's details and
 * the newest contract number together, loads an existing contract's detail info, and submits the
 * form as either a create or an update call. loadMemberAndContractNum merges two API observables
 * into one observer, which dispatches on the runtime type of each response model. submitContract
 * is the only public entry point for writing. It picks createContract or updateContract from the
 * renewal flag and whether a contract id is present. All callbacks run on the main thread and add
 * their Disposable to the inherited disposables collection.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.ContractNumberView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailInfoResModel;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ContractEditPresenter extends PresenterHolder {

    /**
     * This view receives member details, the newest contract number, contract detail info, create
     * and update success messages, and errors. Every callback checks it for null first.
     */
    private ContractNumberView view;
    private MemberApi memberApi;
    private ContractApi contractApi;

    public ContractEditPresenter(ContractNumberView view, MemberApi memberApi, ContractApi contractApi) {
        this.view = view;
        this.memberApi = memberApi;
        this.contractApi = contractApi;
    }


    /**
     * 获取合同编号
     */
    public void loadMemberAndContractNum(String memberId, final String dataNum) {

        if (view != null) {
            view.showLoading();
        }

        // One observer serves both merged sources, so its onNext can receive either response type
        // and must tell them apart by the model.
        final Observer<AHCBaseResponse<?>> observer = new Observer<AHCBaseResponse<?>>() {
            @Override
            public void onNext(AHCBaseResponse<?> ahcBaseResponse) {

                if (view != null) {
                    if (ahcBaseResponse.model != null) {
                        // Dispatch uses the model's runtime class. A non-null model of any other
                        // type matches neither branch and is silently dropped.
                        if (ahcBaseResponse.model instanceof GetMemberDetailResModel) {
                            view.showMemberDetail((GetMemberDetailResModel) ahcBaseResponse.model);
                        } else if (ahcBaseResponse.model instanceof GetNewestContractNumResModel) {
                            view.showNewestContractNum((GetNewestContractNumResModel) ahcBaseResponse.model);
                        }
                    } else {
                        // A null model from either request shows that response's retcode and
                        // prompt. The other request's result can still reach the view before or
                        // after this.
                        view.showError(ahcBaseResponse.retcode, ahcBaseResponse.msg.prompt);
                    }
                }
            }

            @Override
            public void onComplete() {
                // For a merged stream, onComplete fires once, after both sources have completed,
                // so loading is hidden only when both requests have finished.
                if (view != null)
                    view.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                // mergeDelayError holds back a failure until the other source finishes, so a
                // successful response from that source is still delivered to onNext before onError
                // runs. If both sources fail, RxJava delivers their errors combined in a
                // CompositeException, which fromThrowable receives as-is.
                ApiException ex = ApiException.fromThrowable(throwable);
                if (view != null) {
                    view.showError(ex.getCode(), ex.getInfo().prompt);
                    view.hideLoading();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

        };

        // Both requests are subscribed at once and emit in whichever order they respond. The view
        // must therefore accept the member details and the contract number in either order.
        Observable.mergeDelayError(memberApi.getMemberDetail(memberId), contractApi.getNewestContractNum(dataNum))
                .observeOn(AndroidSchedulers.mainThread())
                // 读取用户的详情信息
                .subscribe(observer);
    }

    /**
     * 读取合同详情信息
     */
    public void loadContractDetail(String contractId) {
        // No showLoading is called here and onComplete does nothing, so this request never changes
        // the loading indicator. It also cannot hide one that loadMemberAndContractNum is still
        // showing.
        contractApi.getContractDetailInfo(contractId)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<GetContractDetailInfoResModel>>() {
                    @Override
                    public void onNext(AHCBaseResponse<GetContractDetailInfoResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                view.showContractDetailInfo(response.model);
                            } else {
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the error is shown, with no hideLoading, which matches the missing
                        // showLoading at the start of this method.
                        ApiException ex = ApiException.fromThrowable(throwable);
                        if (view != null)
                            view.showError(ex.getCode(), ex.getInfo().prompt);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                });
    }


    /**
     * 如果没有id，则创建合同
     */
    private void createContract(String member_id, String oldContractId, int contractTypeId, int areaCode, String contractNum, String years, String dateStart, String dateEnd, String allPoint, String investAmount, String remark, List<String> imgs, int payType) {

        // Called only from submitContract, when it is renewing or has no contract id.
        if (view != null) {
            view.showLoading();
        }

        // The contract id is passed as oldContractId here, and the remaining server fields are
        // sent as nulls and zeros.
        contractApi.createContract(member_id, oldContractId, contractTypeId, areaCode, contractNum, years, dateStart, dateEnd, allPoint, investAmount, remark, imgs, null, null, 0.00, 0.00, 0.00,null,null,null,null,null, 0, payType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onNext(AHCBaseResponse<Object> stringAHCBaseResponse) {
                        if (view != null) {
                            // Any response that reaches onNext counts as success. Its model is not
                            // examined, and the view receives msg.prompt as the success message.
                            view.onCreateSuccess(stringAHCBaseResponse.msg.prompt);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are converted the same way as in the load methods, and loading
                        // is hidden here because onComplete will not follow onError.
                        ApiException ex = ApiException.fromThrowable(throwable);
                        if (view != null) {
                            view.showError(ex.getCode(), ex.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * 如果有id，则更新合同
     */
    private void updateContract(final String contract_id, String member_id, int contractTypeId, int areaCode, String contractNum, String years, String dateStart, String dateEnd, String allPoint, String investAmount, String remark, List<String> imgs, int payType) {

        // Called only from submitContract when isRenewContract is false and contract_id is
        // non-empty.
        if (view != null) {
            view.showLoading();
        }

        // The argument layout is the same as createContract's except for the first two positions.
        // Here contract_id comes first and member_id second, whereas the create call takes
        // member_id first and oldContractId second.
        contractApi.updateContract(contract_id, member_id, contractTypeId, areaCode, contractNum, years, dateStart, dateEnd, allPoint, investAmount, remark, imgs, null, null, 0.00, 0.00, 0.00,null,null,null,null,null, 0, payType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onNext(AHCBaseResponse<Object> stringAHCBaseResponse) {
                        if (view != null) {
                            // A separate success callback from onCreateSuccess lets the view
                            // respond differently to an update and a create.
                            view.onUpdateSuccess(stringAHCBaseResponse.msg.prompt);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ApiException ex = ApiException.fromThrowable(throwable);
                        if (view != null) {
                            view.showError(ex.getCode(), ex.getInfo().prompt);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * @param contract_id  合同ID
     * @param investAmount 认购金额
     * @param remark       备注
     * @param imageUrlList 图片链接
     */
    public void submitContract(boolean isRenewContract,
                               String contract_id,
                               String member_id,
                               int contractTypeId,
                               int areaCode,
                               String contractNum,
                               String years,
                               String dateStart,
                               String dateEnd,
                               String allPoint,
                               String investAmount,
                               String remark,
                               List<String> imageUrlList,
                               int payType) {


        // A blank contract id forces creation even when isRenewContract is false, so updateContract
        // always receives a non-empty id.
        if (isRenewContract || TextUtils.isEmpty(contract_id)) {
            // Traced cases: renew=true with id "12" creates a contract with oldContractId "12";
            // renew=false with id "" creates one with an empty oldContractId; renew=true with id
            // "" also creates one with an empty oldContractId.
            createContract(member_id, contract_id, contractTypeId, areaCode, contractNum, years, dateStart, dateEnd, allPoint, investAmount, remark, imageUrlList,payType);
        } else {
            // This is reached only with renew=false and a non-empty id, for example id "12", which
            // becomes the first argument of the update.
            updateContract(contract_id, member_id, contractTypeId, areaCode, contractNum, years, dateStart, dateEnd, allPoint, investAmount, remark, imageUrlList,payType);
        }
    }
}
