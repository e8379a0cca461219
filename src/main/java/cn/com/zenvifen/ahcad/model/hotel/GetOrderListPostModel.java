/*
 * Holds a user ID and an integer order status filter, set by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetOrderListPostModel {
    private String user_id;
    private int order_status;

    public GetOrderListPostModel(String user_id, int order_status) {
        this.user_id = user_id;
        this.order_status = order_status;
    }
}
