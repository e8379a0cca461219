/*
 * Parsed login result. Its adviser_id and admin_id are the two identifiers that most adviser
 * request models in this package also take.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class LoginResModel {

    /***************
     *参数说明：
     *建议师id
     ***************/
    public String adviser_id;
    /***************
     *参数说明：
     *校验用户登录状态
     ***************/
    public String admin_id;
    /***************
     *参数说明：
     *建议师手机号
     ***************/
    public String adviser_phone;
    /***************
     *参数说明：
     *所属分部电话
     ***************/
    public String admin_phone;
}
