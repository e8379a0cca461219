/*
 * Parsed reply holding the verification code as a string.
 */
package cn.com.zenvifen.ahcad.model.common;

public class GetVerifyingCodeResModel {

    /***************
     *参数说明：
     *验证码
     ***************/
    public String verification_code;
}
