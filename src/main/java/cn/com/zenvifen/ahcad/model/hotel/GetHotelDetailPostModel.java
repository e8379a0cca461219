/*
 * Holds a user ID and a hotel ID, set once by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetHotelDetailPostModel {
    private String user_id; //获取用户收藏用
    private String hotel_id;

    public GetHotelDetailPostModel(String user_id, String hotel_id) {
        this.user_id = user_id;
        this.hotel_id = hotel_id;
    }
}
