/*
 * UI callbacks shaped like ContractDetailsView, except that the detail arrives as
 * GetContractDetailInfoResModel through showContractDetailInfo. It also takes member detail, the
 * newest contract number and the bank card list, and receives prompt text on create or update
 * success.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailInfoResModel;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;

/**
 * 商铺合同结页面UI接口
 */

public interface ContractInfoView extends BaseView {
    void showContractDetailInfo(GetContractDetailInfoResModel model);

    void showNewestContractNum(GetNewestContractNumResModel model);

    void showBankCardList(GetBankCardListResModel model);

    void showMemberDetail(GetMemberDetailResModel model);

    void onCreateSuccess(String text);

    void onUpdateSuccess(String text);
}
