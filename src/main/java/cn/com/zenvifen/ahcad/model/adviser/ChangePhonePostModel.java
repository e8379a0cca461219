/*
 * Arguments for moving an adviser to a new phone number, paired with an SMS verification code.
 * Gson conversion emits the four private fields under their declared names, so renaming a field
 * changes its JSON key.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class ChangePhonePostModel {

    /***************
     *参数说明：
     *建议师id
     ***************/
    private String adviser_id;
    /***************
     *参数说明：
     *校验用户登录状态
     ***************/
    private String admin_id;
    /***************
     *参数说明：
     *新手机号
     ***************/
    private String adviser_phone;
    /***************
     *参数说明：
     *短信验证码
     ***************/
    private String verification_code;

    public ChangePhonePostModel(String adviser_id, String admin_id, String adviser_phone, String verification_code) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.adviser_phone = adviser_phone;
        this.verification_code = verification_code;
    }
}
