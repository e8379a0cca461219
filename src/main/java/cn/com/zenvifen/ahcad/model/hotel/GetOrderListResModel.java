/*
 * Holds a list of OrderModel entries from the member model package.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import cn.com.zenvifen.ahcad.model.member.OrderModel;

import java.util.List;

public class GetOrderListResModel {
    public List<OrderModel> order_list;
}
