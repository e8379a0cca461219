/*
 * Login arguments: role, where 1 is adviser and 2 is photographer, then phone account, password,
 * push client id and device IP. The constructor takes them in that order, and each private field
 * name becomes its JSON key.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class LoginPostModel {


    /***************
     *参数说明：
     *1：建议师	2：摄影师
     ***************/
    private int role;
    /***************
     *参数说明：
     *建议师手机号
     ***************/
    private String account;
    /***************
     *参数说明：
     *登录密码
     ***************/
    private String password;
    /***************
     *参数说明：
     *个推ClientID
     ***************/
    private String getui_client_id;
    /***************
     *参数说明：
     *登录设备IP
     ***************/
    private String ip;

    public LoginPostModel(int role, String account, String password, String getui_client_id, String ip) {
        this.role = role;
        this.account = account;
        this.password = password;
        this.getui_client_id = getui_client_id;
        this.ip = ip;
    }
}
