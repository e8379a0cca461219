/*
 * Receives the prompt text from each addBankCard reply in MemberInfoUpdatePresenter.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;

public interface MemberInfoUpdateView extends BaseView {
    void showMessage(String message);
}
