/*
 * Loads one page of contracts matching a keyword, status and contract type from ContractApi and
 * passes it to a ContractListView on the Android main thread. The page is shown when the response
 * carries a model; otherwise the response's retcode and prompt are reported. Loading is hidden
 * when the stream completes or fails, and the subscription's Disposable joins the inherited
 * disposables collection.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.ContractListView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetContractListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ContractListPresenter extends PresenterHolder {

    private ContractListView view;
    private ContractApi contractApi;

    public ContractListPresenter(ContractListView view, ContractApi contractApi) {
        this.view = view;
        this.contractApi = contractApi;
    }

    /**
     * 读取合同列表
     *
     * @param page          页码
     */
    public void loadContractList(String keyword, int status, int contractType, int page, int pageSize) {


        // Every call shows loading, including calls for later pages, so the view decides how a
        // loading state looks during paging.
        if (view != null) {
            view.showLoading();
        }


        // Passed to the API unchanged and in this order, which is the wire order: keywords, status,
        // account_type, page_index, page_size. The page arithmetic is left to the caller.
        contractApi.getContractList(keyword, status, contractType, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread()) //返回主线程处理
                .subscribe(new Observer<AHCBaseResponse<GetContractListResModel>>() {
                    @Override
                    public void onNext(AHCBaseResponse<GetContractListResModel> response) {
                        if (view != null) {
                            if (response.model != null) {
                                // The whole response model goes to the view. Whether to replace or
                                // append rows, and when to stop paging, is left to the view.
                                view.showContractList(response.model);
                            } else {
                                // A missing model is reported with the response's own retcode and
                                // prompt. onComplete still hides loading afterward.
                                view.showError(response.retcode, response.msg.prompt);
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        ApiException ex = ApiException.fromThrowable(e);
                        if (view != null) {
                            // hideLoading is needed here because a failed stream ends in onError
                            // without calling onComplete.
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
}
