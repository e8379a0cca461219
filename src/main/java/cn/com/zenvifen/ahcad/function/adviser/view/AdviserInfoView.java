/*
 * Screen contract for AdviserInfoPresenter: profile data from the info request, plus the prompt
 * text from logout.
 */
package cn.com.zenvifen.ahcad.function.adviser.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.adviser.GetAdviserInfoResModel;

public interface AdviserInfoView extends BaseView {

    void showAdviserInfo(GetAdviserInfoResModel model);

    void showMessage(String message);

}
