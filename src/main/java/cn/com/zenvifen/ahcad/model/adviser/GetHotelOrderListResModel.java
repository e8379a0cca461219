/*
 * Parsed order listing: a record total plus two separate lists, hotel orders and fee orders.
 * Either list is null when the JSON omits it.
 */
package cn.com.zenvifen.ahcad.model.adviser;

import java.util.List;

public class GetHotelOrderListResModel {

    /***************
     *参数说明：
     *记录总数
     ***************/
    public int total;
    /***************
     *参数说明：
     *订单列表
     ***************/
    public List<AdviserHotelOrderModel> order_list;
    /***************
     *参数说明：
     *服务列表
     ***************/
    public List<AdviserFeeOrderModel> fee_list;
}
