/*
 * Holds a member's id, name, phone, level name and level id, plus a numeric health level.
 * user_type_id is a string while usertype_level is an int.
 */
package cn.com.zenvifen.ahcad.model.member;

public class MemberModel {
    /**
     * 用户id
     */
    public String user_id;
    /**
     * 用户姓名
     */
    public String real_name;
    /**
     * 电话号码
     */
    public String telephone;
    /**
     * 用户等级名称
     */
    public String user_type_name;
    /**
     * 用户等级
     */
    public String user_type_id;
    /**
     * 健康等级
     */
    public int usertype_level;
}
