/*
 * Receives a user's bank card list, plain messages and a delete result as a string, along with
 * BaseView's callbacks.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;

public interface BankCardListView extends BaseView {
    void showBankCardList(GetBankCardListResModel model);

    void showMessage(String message);

    void showDeleteResult(String message);
}
