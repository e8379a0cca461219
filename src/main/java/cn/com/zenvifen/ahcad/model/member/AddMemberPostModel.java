/*
 * Carries a new member's personal details, area, certificate data, mall number and the ids of the
 * adviser and admin creating the record. All fields are private with no accessors, so the
 * constructor is the only place shown that fills them.
 */
package cn.com.zenvifen.ahcad.model.member;

public class AddMemberPostModel {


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
     * 邮编
     */
    private String zip_code;
    /**
     * 备注
     */
    private String remark;
    /**
     * 商场号
     */
    private String mall_num;
    /**
     * 电话
     */
    private String phone;
    /**
     * 性别（不限：0，男：1，女：2）
     */
    private String sex;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 业务员id
     */
    private String adviser_id;
    /**
     * 管理员id
     */
    private String admin_id;
    /**
     * 用户来源
     */
    private int user_source = 6;

    /**
     * The parameter order differs from the field order: certificate comes fifth and
     * certificate_type_id tenth. Both are strings, so swapped arguments compile without error.
     * user_source is not a parameter and stays at its initial 6.
     */
    public AddMemberPostModel(String real_name, String telephone, int user_area, String address, String certificate, String zip_code, String remark, String mall_num, String phone, String certificate_type_id, String sex, String birthday, String adviser_id, String admin_id) {
        this.real_name = real_name;
        this.telephone = telephone;
        this.user_area = user_area;
        this.address = address;
        this.certificate_type_id = certificate_type_id;
        this.certificate = certificate;
        this.zip_code = zip_code;
        this.remark = remark;
        this.mall_num = mall_num;
        this.phone = phone;
        this.sex = sex;
        this.birthday = birthday;
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
    }
}
