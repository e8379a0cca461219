/*
 * Callback through which a presenter passes a renewal-contract list response to the view that
 * shows it.
 */
package cn.com.zenvifen.ahcad.function.todolist.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetRenewalContractListResModel;

public interface RenewContractView extends BaseView {

    //显示续单的合同
    void showContracts(GetRenewalContractListResModel resModel);
}
