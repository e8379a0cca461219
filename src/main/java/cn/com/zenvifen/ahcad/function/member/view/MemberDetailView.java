/*
 * Receives only a member detail model, without the feedback list that MemberDetailAndFeedbackView
 * also takes.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;

public interface MemberDetailView extends BaseView {
    void showMemberDetail(GetMemberDetailResModel model);
}
