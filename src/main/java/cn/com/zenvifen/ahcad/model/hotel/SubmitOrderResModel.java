/*
 * Holds a single public order id string for an order result.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class SubmitOrderResModel {
    /**
     * 订单id
     */
    public String order_id;
}
