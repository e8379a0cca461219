/*
 * Logout arguments: the adviser and admin ids plus the device IP, the same IP field that
 * LoginPostModel sends.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class LogoutPostModel {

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
     *登录设备IP
     ***************/
    private String ip;

    public LogoutPostModel(String adviser_id, String admin_id, String ip) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.ip = ip;
    }
}
