/*
 * Arguments for resetting a password by phone number and SMS code. Unlike most adviser requests,
 * it carries no adviser or admin id, and each field name becomes a JSON key.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class FindPswPostModel {

    /***************
     *参数说明：
     *手机号
     ***************/
    private String phone;
    /***************
     *参数说明：
     *短信验证码
     ***************/
    private String verification_code;
    /***************
     *参数说明：
     *新密码
     ***************/
    private String password;

    public FindPswPostModel(String phone, String verification_code, String password) {
        this.phone = phone;
        this.verification_code = verification_code;
        this.password = password;
    }
}
