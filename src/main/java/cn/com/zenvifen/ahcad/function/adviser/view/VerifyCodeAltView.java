/*
 * Receives prompts from VerifyCodeAltPresenter: one after requesting a code, one after
 * resetPassword.
 */
package cn.com.zenvifen.ahcad.function.adviser.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;

public interface VerifyCodeAltView extends BaseView {

    void showCodeSent(String message);

    void showRegisterResult(String message);

}
