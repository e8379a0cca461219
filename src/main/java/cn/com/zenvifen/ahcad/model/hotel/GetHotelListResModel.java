/*
 * Holds a list of HotelModel summaries; the field is null until assigned.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import java.util.List;

public class GetHotelListResModel {
    public List<HotelModel> hotel_list;
}
