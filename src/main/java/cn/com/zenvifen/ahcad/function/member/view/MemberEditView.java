/*
 * Receives the prompt text MemberEditPresenter takes from each update reply.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;

public interface MemberEditView extends BaseView {
    void showMessage(String message);
}
