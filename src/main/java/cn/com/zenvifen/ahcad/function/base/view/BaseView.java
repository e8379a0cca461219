/*
 * Contract a screen fulfils for reporting errors and toggling a loading indicator.
 */
package cn.com.zenvifen.ahcad.function.base.view;

public interface BaseView {
    void showError(int code, String message);

    void showLoading();

    void hideLoading();
}
