package cn.com.zenvifen.ahcad.function.todolist.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.todolist.callback.TodoContractListView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetTodoContractListResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class TodoContractPresenter extends PresenterHolder {
    /**
     * Package-private; the load method and every callback guard against it being null.
     */
    TodoContractListView view;
    private ContractApi api;

    public TodoContractPresenter(TodoContractListView view, ContractApi api) {
        this.view = view;
        this.api = api;
    }

    public void loadTodoContractList(int pageIndex, int pageSize) {
        // Without a view the request still runs, but no callback updates anything.
        if (view != null) view.showLoading();

        // The callbacks are observed on the main thread so they can update the view; the request's
        // own thread is set by the returned Observable.
        api.getTodoContractList(pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetTodoContractListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the holder via disposables.add so it can be
                        // tracked together with other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetTodoContractListResModel> getTodoContractListResModelAHCBaseResponse) {
                        onResponse(getTodoContractListResModelAHCBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;

                        ApiException fromThrowable = ApiException.fromThrowable(e);
                        view.showError(fromThrowable.getCode(), fromThrowable.getInfo().prompt);
                        // An error terminates the stream without onComplete, so the indicator is
                        // hidden here as well.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        view.hideLoading();
                    }

                    public void onResponse(AHCBaseResponse<GetTodoContractListResModel> response) {
                        if (view == null) return;
                        // A null model is treated as a server-side failure and shown through
                        // showError with the response's retcode and msg.prompt.
                        if (response.model != null)
                            view.showContracts(response.model);
                        else
                            view.showError(response.retcode, response.msg.prompt);
                    }
                });

    }
}
