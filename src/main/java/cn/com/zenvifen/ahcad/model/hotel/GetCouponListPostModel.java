/*
 * Holds a user ID and an integer status filter, set once by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetCouponListPostModel {
    private String user_id;
    private int use_case;

    public GetCouponListPostModel(String user_id, int use_case) {
        this.user_id = user_id;
        this.use_case = use_case;
    }
}
