/*
 * Receives the member account list model sent by MemberAccountListPresenter; its loading and error
 * calls come from BaseView.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.member.GetMemberAccountListResModel;

public interface MemberAccountListView extends BaseView {
    void showMemberAccountList(GetMemberAccountListResModel model);

}
