/*
 * Single UI callback receiving a rent contract detail model, on top of what BaseView declares.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;

/**
 * 合同界面UI接口
 */
public interface RentContractDetailView extends BaseView {


    void showRentContractDetail(GetRentContractDetailResModel model);
}
