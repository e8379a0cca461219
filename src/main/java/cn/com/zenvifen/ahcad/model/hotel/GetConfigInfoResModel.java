/*
 * Holds one config entry as an ID, a title, content and a link URL.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetConfigInfoResModel {
    public String config_id;
    public String config_title; //标题
    public String config_content; //内容
    public String link_url; //链接地址
}
