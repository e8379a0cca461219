/*
 * Single UI callback for showing a contract notification as plain text.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;

/**
 * 合同消息通知UI更新接口
 */
public interface ContractMessageView extends BaseView {
    void showMessage(String msgInfo);
}
