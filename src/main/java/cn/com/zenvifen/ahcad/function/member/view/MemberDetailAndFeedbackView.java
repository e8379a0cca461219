/*
 * Receives both results of MemberDetailPresenter, member detail and feedback list, which may
 * arrive in either order because the two requests run independently.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.member.GetFeedbackListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;

public interface MemberDetailAndFeedbackView extends BaseView {
    void showMemberDetail(GetMemberDetailResModel model);

    void showFeedbackList(GetFeedbackListResModel model);
}
