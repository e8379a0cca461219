/*
 * UI callbacks that receive a user e-contract model and a plain-text message string.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;

/**
 * 合同界面UI接口
 */
public interface EcontractView extends BaseView {


    void showEcontract(GetUserEcontractResModel model);

    void showMessage(String msgInfo);

}
