/*
 * UI callbacks that receive a contract detail model and a user e-contract model, on top of what
 * BaseView declares.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;

/**
 * 租赁合同页面UI接口
 */

public interface ContractEcontractView extends BaseView {
    void showContractDetail(GetContractDetailResModel model);

    void showEcontract(GetUserEcontractResModel model);
}
