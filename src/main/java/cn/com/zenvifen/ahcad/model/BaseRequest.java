/*
 * Wraps any argument object for sending. The constructor turns the object into a Gson JSON tree
 * and attaches the token and a device string built from Android build fields.
 */
package cn.com.zenvifen.ahcad.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class BaseRequest<T> {
    /*
       * Json请求参数
       * */
    private JsonElement args;
    /*
    * 设备信息
    * */
    private String deviceinfo;
    /*
    * 认证信息
    * */
    private String token;

    public BaseRequest(T requestArgs, String token) {
        Gson gson = new Gson();
        this.args = gson.toJsonTree(requestArgs);
        this.token = token;
        this.deviceinfo = getDeviceInfo();
    }

    /*
    * 获取设备信息
    * */
    private String getDeviceInfo() {
        // The result reads like OS:Android;MobileType:<model>;MobileSDK:<sdk
        // int>;OSRelease:<release>;AppVersionCode:54, with the last value fixed in code.
        return String.format("OS:%s;MobileType:%s;MobileSDK:%d;OSRelease:%s;AppVersionCode:%d",
                "Android",
                android.os.Build.MODEL,
                android.os.Build.VERSION.SDK_INT,
                android.os.Build.VERSION.RELEASE,
                54);
    }
}
