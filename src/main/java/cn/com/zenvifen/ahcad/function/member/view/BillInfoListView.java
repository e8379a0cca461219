/*
 * Receives one page of bill info; the page number arrives alongside the model, so the screen can
 * tell which page it got.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoListNewResModel;

public interface BillInfoListView extends BaseView {
    void showBillInfoList(int page, GetBillInfoListNewResModel model);

}
