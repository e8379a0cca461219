/*
 * Holds a coupon's rule text and its usage notes as plain strings.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetCouponDetailResModel {
    public String rule; //规则内容
    public String notes; //使用说明
}
