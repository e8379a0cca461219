/*
 * Holds a list of CouponModel entries; the field is null until assigned.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import java.util.List;

public class GetCouponListResModel {
    public List<CouponModel> coupon_list;
}
