package cn.com.zenvifen.ahcad.function.base.presenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the subscriptions of one presenter; release disposes them and leaves the field set.
 */
public class PresenterHolder {
    protected CompositeDisposable disposables = new CompositeDisposable();

    public void release(){
        if (disposables != null) {
            disposables.dispose();
        }
    }

}
