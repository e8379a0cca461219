/*
 * Holds the ID of one order, set by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetOrderDetailPostModel {
    private String order_id;

    public GetOrderDetailPostModel(String order_id) {
        this.order_id = order_id;
    }
}
