package cn.com.zenvifen.ahcad.function.base.view;

/**
 * Contract for screens that show a toast and a progress indicator; both base activities implement
 * it.
 */
public interface BaseView {
    void showToast(int res, String message);

    void showProgress();

    void hideProgress();
}
