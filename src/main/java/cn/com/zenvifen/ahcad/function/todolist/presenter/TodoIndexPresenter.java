package cn.com.zenvifen.ahcad.function.todolist.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.todolist.callback.TodoIndexView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.adviser.GetToDoIndexNumResModel;
import cn.com.zenvifen.ahcad.network.ApiException;

public class TodoIndexPresenter extends PresenterHolder {

    /**
     * Every callback returns early when this is null; the load method does not check it.
     */
    TodoIndexView view;
    private AdviserApi api;

    public TodoIndexPresenter(TodoIndexView view, AdviserApi api) {
        this.view = view;
        this.api = api;
    }

    public void loadTodoIndexNum() {
        // Called without a null check, so the view must be set before loading.
        view.showLoading();


        // Takes no paging arguments, unlike the list presenters, and moves only the callbacks to
        // the main thread.
        api.getToDoIndexNum().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetToDoIndexNumResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the holder via disposables.add so it can be
                        // tracked together with other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetToDoIndexNumResModel> getToDoIndexNumResModelAHCBaseResponse) {
                        onResponse(getToDoIndexNumResModelAHCBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;

                        ApiException fromThrowable = ApiException.fromThrowable(e);
                        view.showError(fromThrowable.getCode(), fromThrowable.getInfo().prompt);
                        // onComplete does not run after an error, so the indicator is hidden here
                        // too.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        view.hideLoading();
                    }

                    public void onResponse(AHCBaseResponse<GetToDoIndexNumResModel> response) {
                        if (view == null) return;
                        // The model is forwarded without a null check.
                        view.showTodoIndex(response.model);
                    }
                });

    }
}
