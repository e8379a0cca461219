/*
 * Receives wallet info, a bank card list and plain messages for one screen; each result has its
 * own callback alongside those from BaseView.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetWalletInfoResModel;

public interface WalletView extends BaseView {
    void showBankCardList(GetBankCardListResModel model);

    void showWalletInfo(GetWalletInfoResModel model);

    void showMessage(String message);
}
