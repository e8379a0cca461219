/*
 * Parsed adviser profile. Gson fills each public field from the JSON key with the same name and
 * leaves a field null when its key is missing, so callers should check for null before display.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class GetAdviserInfoResModel {

    /***************
     *参数说明：
     *姓名
     ***************/
    public String admin_name;
    /***************
     *参数说明：
     *建议师号
     ***************/
    public String adviser_account;
    /***************
     *参数说明：
     *姓名
     ***************/
    public String adviser_name;
    /***************
     *参数说明：
     *建议师手机，即登录账号
     ***************/
    public String adviser_phone;
    /***************
     *参数说明：
     *所属部门
     ***************/
    public String admin_account;
    /***************
     *参数说明：
     *部门电话
     ***************/
    public String admin_phone;
}
