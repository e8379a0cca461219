/*
 * Screen contract receiving one page of hotel orders from HotelOrderListPresenter's
 * loadHotelOrders.
 */
package cn.com.zenvifen.ahcad.function.adviser.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.adviser.GetHotelOrderListResModel;

public interface HotelOrderListView extends BaseView {

    void showHotelOrders(GetHotelOrderListResModel model);

}
