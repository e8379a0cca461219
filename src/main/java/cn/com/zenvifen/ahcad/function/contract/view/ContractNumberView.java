/*
 * UI callbacks for a contract detail info model, the newest contract number and member details,
 * plus create and update success prompts. Unlike ContractInfoView, it has no bank card list.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailInfoResModel;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;

/**
 * 补充协议缩到页面UI接口
 */

public interface ContractNumberView extends BaseView {
    void showContractDetailInfo(GetContractDetailInfoResModel model);

    void showNewestContractNum(GetNewestContractNumResModel model);

    void showMemberDetail(GetMemberDetailResModel model);

    void onCreateSuccess(String text);

    void onUpdateSuccess(String text);
}
