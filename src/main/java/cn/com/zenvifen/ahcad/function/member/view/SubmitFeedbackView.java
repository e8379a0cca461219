/*
 * Receives the result model when SubmitFeedbackPresenter gets a reply that carries one; other
 * replies go to showError.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.member.SubmitFeedbackResModel;

public interface SubmitFeedbackView extends BaseView {
    void showSubmitFeedbackResult(SubmitFeedbackResModel model);
}
