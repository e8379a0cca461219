/*
 * Receives the feedback list model that FeedbackListPresenter loads; loading and error calls come
 * from BaseView.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.member.GetFeedbackListResModel;

public interface FeedbackListView extends BaseView {
    void showFeedbackList(GetFeedbackListResModel model);
}
