/*
 * Callback a presenter uses to hand the expired-account list response to the view that shows it.
 */
package cn.com.zenvifen.ahcad.function.todolist.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.adviser.GetAccountExpiredListResModel;

public interface AccountExpiredView extends BaseView {

    //显示过期的账户
    void showAccountExpired(GetAccountExpiredListResModel resModel);
}
