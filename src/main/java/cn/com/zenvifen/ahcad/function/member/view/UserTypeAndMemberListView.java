/*
 * Declares two separate results for one screen: the user type list from the common model package,
 * and the member list.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.common.GetUserTypeListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberListResModel;

public interface UserTypeAndMemberListView extends BaseView {
    void showUserTypeList(GetUserTypeListResModel model);

    void showMemberList(GetMemberListResModel model);
}
