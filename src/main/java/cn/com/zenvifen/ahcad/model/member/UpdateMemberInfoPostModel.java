/*
 * Holds the values of a member profile update in private fields named like the request keys. They
 * are set once in the constructor and have no getters or setters, so the object cannot change
 * after it is created.
 */
package cn.com.zenvifen.ahcad.model.member;

/**
 * Request to update a member's profile.
 */
public class UpdateMemberInfoPostModel {
    /**
     * 业务员id
     */
    private String adviser_id;
    /**
     * 管理员id
     */
    private String admin_id;
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 姓名
     */
    private String real_name;
    /**
     * 手机号
     */
    private String telephone;
    /**
     * 地区id
     */
    private int user_area;
    /**
     * 地址
     */
    private String address;
    /**
     * 证件类型id
     */
    private String certificate_type_id;
    /**
     * 证件号
     */
    private String certificate;
    /**
     * 性别（不限：0，男：1，女：2）
     */
    private String sex;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 邮编
     */
    private String zip_code;
    /**
     * 商场号
     */
    private String mall_num;
    /**
     * 电话
     */
    private String phone;
    /**
     * 备注
     */
    private String remark;

    /**
     * All values are stored as given, in the order MemberApi.updateMemberInfo passes them.
     */
    public UpdateMemberInfoPostModel(String adviser_id, String admin_id, String user_id, String real_name, String telephone, int user_area, String address, String certificate_type_id, String certificate, String sex, String birthday, String zip_code, String mall_num, String phone, String remark) {
        // No argument is checked or trimmed, so null or empty values are stored unchanged.
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.user_id = user_id;
        this.real_name = real_name;
        this.telephone = telephone;
        // user_area is the only int field, so the area id must already be a number; every other
        // value is kept as text.
        this.user_area = user_area;
        this.address = address;
        this.certificate_type_id = certificate_type_id;
        this.certificate = certificate;
        // sex stays a string code, "0", "1" or "2" per its field comment, not a number.
        this.sex = sex;
        this.birthday = birthday;
        this.zip_code = zip_code;
        this.mall_num = mall_num;
        this.phone = phone;
        this.remark = remark;
    }
}
