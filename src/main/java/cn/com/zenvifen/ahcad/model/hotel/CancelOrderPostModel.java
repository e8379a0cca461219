/*
 * Holds a user ID, an order ID and a pay price, set once by the constructor and never changed.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class CancelOrderPostModel {
    private String user_id;
    private String order_id;
    private double pay_price;

    public CancelOrderPostModel(String user_id, String order_id, double pay_price) {
        this.user_id = user_id;
        this.order_id = order_id;
        this.pay_price = pay_price;
    }
}
