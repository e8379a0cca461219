/*
 * Receives only the prompt text from AdviserUpdatePresenter's password change.
 */
package cn.com.zenvifen.ahcad.function.adviser.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;

public interface SimpleResultView extends BaseView {

    void showResult(String message);

}
