/*
 * Carries a user id plus one traveller's id, name, id card and phone for an update. The fields are
 * public, so values given to the constructor can still be changed afterwards.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class UpdateTravellerInfoPostModel {

    /**
     * 用户id
     */
    public String user_id;
    /**
     * 入住人id
     */
    public String traveller_id;
    /**
     * 入住人姓名
     */
    public String traveller_name;
    /**
     * 入住人身份证
     */
    public String traveller_idcard;
    /**
     * 入住人电话
     */
    public String traveller_phone;

    public UpdateTravellerInfoPostModel(String user_id, String traveller_id, String traveller_name, String traveller_idcard, String traveller_phone) {
        this.user_id = user_id;
        this.traveller_id = traveller_id;
        this.traveller_name = traveller_name;
        this.traveller_idcard = traveller_idcard;
        this.traveller_phone = traveller_phone;
    }
}
