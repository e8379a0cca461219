/*
 * Declares the two results a bill detail screen receives: an order detail model from the hotel
 * package and a bill info detail model.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailResModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoDetailNewResModel;

public interface BillDetailView extends BaseView {
    void showOrderDetail(GetOrderDetailResModel model);

    void showBillInfoDetail(GetBillInfoDetailNewResModel model);
}
