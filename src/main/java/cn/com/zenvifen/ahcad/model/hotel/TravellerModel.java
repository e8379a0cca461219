/*
 * Holds a traveller's id, name and phone, without the id card or default flag that
 * TravellerListModel carries.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class TravellerModel {
    /**
     * id
     */
    public String traveller_id;
    /**
     * 姓名
     */
    public String traveller_name;
    /**
     * 手机号码
     */
    public String traveller_phone;
}
