/*
 * Holds one hotel's summary as public fields, set directly by assignment.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class HotelModel {
    public String hotel_id;
    public String hotel_name;
    public String hotel_province; //酒店省份
    public double hotel_price; //房间的最小单价
    public String hotel_image; //酒店主图片路径
}
