/*
 * Declares the same single showMemberAccountList callback as MemberAccountListView, as a separate
 * type extending BaseView.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.member.GetMemberAccountListResModel;

public interface MemberAccountRecordView extends BaseView {
    void showMemberAccountList(GetMemberAccountListResModel model);
}
