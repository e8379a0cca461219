/*
 * Holds the ID of one hotel, set by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetHotelNoticePostModel {
    private String hotel_id;

    public GetHotelNoticePostModel(String hotel_id) {
        this.hotel_id = hotel_id;
    }
}
