package cn.com.zenvifen.ahcad.function.main.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.adviser.GetIndexNumResModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractListResModel;

/**
 * The home screen: the index counters and the first page of contracts.
 */
public interface HomeDataView extends BaseView {
    void onIndexNumLoaded(GetIndexNumResModel response);

    void onContractListLoaded(GetContractListResModel response);
}
