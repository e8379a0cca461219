/*
 * UI callbacks matching ContractDetailsView method for method. They take member detail, newest
 * contract number, bank card list and rent contract detail models, and receive the server prompt
 * text on create or update success.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;

/**
 * 租赁合同页面UI接口
 */
public interface RentContractView extends BaseView {
    void showNewestContractNum(GetNewestContractNumResModel model);

    void showRentContractDetail(GetRentContractDetailResModel model);

    void showBankCardList(GetBankCardListResModel model);

    void showMemberDetail(GetMemberDetailResModel model);

    void onCreateSuccess(String text);

    void onUpdateSuccess(String text);
}
