/*
 * Holds the three parts of a hotel notice as plain strings.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetHotelNoticeResModel {
    public String attention; //注意事项
    public String rule; //使用规则
    public String special_service; //特价服务
}
