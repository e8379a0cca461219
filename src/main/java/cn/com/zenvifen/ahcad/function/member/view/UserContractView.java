/*
 * Receives the user contract model loaded by UserContractPresenter; missing models and failures go
 * to BaseView's showError instead.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetUserContractResModel;

public interface UserContractView extends BaseView{
    void showUserContract(GetUserContractResModel userContract);
}
