/*
 * Holds a hotel ID, a user ID and a collection flag; the flag is stored as given, with no check
 * that it is 0 or 1.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class CollectHotelPostModel {
    private String hotel_id;
    private String user_id;
    private int collection_status; //是否收藏 1=收藏，0=取消收藏

    public CollectHotelPostModel(String hotel_id, String user_id, int collection_status) {
        this.hotel_id = hotel_id;
        this.user_id = user_id;
        this.collection_status = collection_status;
    }
}
