/*
 * Arguments for requesting an SMS code. sms_type is stored as given, with no check that it is one
 * of the four listed purposes.
 */
package cn.com.zenvifen.ahcad.model.common;

public class GetVerifyingCodePostModel {

    /***************
     *参数说明：
     *电话号码
     ***************/
    private String phone;
    /***************
     *参数说明：
     *1绑定手机号2忘记密码3签署协议4修改手机
     ***************/
    private int sms_type;

    public GetVerifyingCodePostModel(String phone, int sms_type) {
        this.phone = phone;
        this.sms_type = sms_type;
    }
}
