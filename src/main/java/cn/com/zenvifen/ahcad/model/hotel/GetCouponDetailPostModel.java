/*
 * Holds the integer ID of one coupon, set by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetCouponDetailPostModel {
    private int coupon_id;

    public GetCouponDetailPostModel(int coupon_id) {
        this.coupon_id = coupon_id;
    }
}
