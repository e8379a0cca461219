/*
 * Callback a presenter uses to pass the birthday-member list response to BirthMemberListActivity.
 */
package cn.com.zenvifen.ahcad.function.todolist.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.adviser.GetBirthMemberListResModel;

public interface BirthMemberView extends BaseView {

    //显示生日会员
    void showBirthMembers(GetBirthMemberListResModel resModel);
}
