/*
 * Receives prompts from VerifyCodePresenter after sending a code and after checking it.
 */
package cn.com.zenvifen.ahcad.function.adviser.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;

public interface VerifyCodeView extends BaseView {

    void showCodeSent(String message);

    void showVerifyResult(String message);

}
