/*
 * Holds a list of TravellerListModel entries; the field is null until assigned.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import java.util.List;

public class GetTravellerListResModel {
    public List<TravellerListModel> traveller_list;
}
