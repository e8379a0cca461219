package cn.com.zenvifen.ahcad.function.base.presenter;

import b.a.b.a_2;

/**
 * Holds one presenter per instance; release calls b() on it and leaves the field set.
 */
public class PresenterHolder {
    protected a_2 presenter = new a_2();

    public void release(){
        if (presenter != null) {
            presenter.b();
        }
    }

}
