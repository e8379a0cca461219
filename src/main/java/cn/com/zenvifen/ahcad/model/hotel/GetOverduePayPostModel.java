/*
 * Holds one order ID, set once by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetOverduePayPostModel {
    private String order_id;

    public GetOverduePayPostModel(String order_id) {
        this.order_id = order_id;
    }
}
