/*
 * Callback contract that ContractPresenter drives. loadContractDetails feeds the member,
 * contract-number and bank-card methods, and loadRentContract feeds showRentContractDetail. Save
 * results arrive as onCreateSuccess or onUpdateSuccess with the server prompt, and loading and
 * error calls come from BaseView.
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
public interface ContractDetailsView extends BaseView {
    void showNewestContractNum(GetNewestContractNumResModel model);

    void showRentContractDetail(GetRentContractDetailResModel model);

    void showBankCardList(GetBankCardListResModel model);

    void showMemberDetail(GetMemberDetailResModel model);

    void onCreateSuccess(String text);

    void onUpdateSuccess(String text);

}
