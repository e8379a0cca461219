package cn.com.zenvifen.ahcad.model;

/**
 * Holds the prompt text and the detailed error from a response.
 */
public class MsgModel {
    /*
    * prompt
    * 值：默认提示信息
    * */
    public String prompt;
    /*
    * error
    * 值：具体的错误信息
    * */
    public String error;
}
