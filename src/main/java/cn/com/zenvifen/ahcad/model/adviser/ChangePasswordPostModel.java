/*
 * Arguments for an adviser password change, all set once in the constructor. With no getters, the
 * private fields are read only through reflection, such as BaseRequest's Gson conversion, which
 * uses the field names as JSON keys.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class ChangePasswordPostModel {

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
     *旧密码
     ***************/
    private String old_password;
    /***************
     *参数说明：
     *新密码
     ***************/
    private String password;

    public ChangePasswordPostModel(String adviser_id, String admin_id, String old_password, String password) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.old_password = old_password;
        this.password = password;
    }
}
