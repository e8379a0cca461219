/*
 * Single UI callback that receives a whole contract list model in one call.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetContractListResModel;

/**
 * 租赁合同页面UI接口
 */
public interface ContractListView extends BaseView {
    void showContractList(GetContractListResModel model);
}
