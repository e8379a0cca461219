package cn.com.zenvifen.ahcad.function.main.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;

/**
 * The login screen: success carries the server's prompt, failure its code and prompt.
 */
public interface LoginView extends BaseView {
    void onLoginSuccess(String message);

    void onLoginFailed(int code, String message);
}
