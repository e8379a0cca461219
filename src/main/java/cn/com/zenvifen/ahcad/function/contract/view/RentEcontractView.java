/*
 * UI callbacks receiving a rent contract detail model and a user e-contract model, on top of what
 * BaseView declares.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;

/**
 * 电子签名存证页面UI接口
 */

public interface RentEcontractView extends BaseView {
    void showRentContractDetail(GetRentContractDetailResModel model);

    void showEcontract(GetUserEcontractResModel model);
}
