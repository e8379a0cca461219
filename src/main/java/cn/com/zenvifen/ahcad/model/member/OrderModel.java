/*
 * Holds one order's id, name, time, number, amount, payment type, status, image and arrival time.
 * pay_type and order_status are primitive ints, so an unset value is 0, which matches none of
 * their listed codes.
 */
package cn.com.zenvifen.ahcad.model.member;

public class OrderModel {
    /**
     * 订单id
     */
    public String order_id;
    /**
     * 订单名称
     */
    public String order_name;
    /**
     * 订单时间
     */
    public String order_time;
    /**
     * 订单编号
     */
    public String order_no;
    /**
     * 订单金额
     */
    public double order_amount;
    /**
     * 支付方式（1:微信;2:工行;3:健康钱包;4:支付宝）
     */
    public int pay_type;
    /**
     * 订单状态(1，待付款；2，待使用；3，已完成；4，已取消；5，待接单；6，已接单；7，退款中；8，已退款)
     */
    public int order_status;
    /**
     * 订单图片
     */
    public String hotel_image;
    /**
     * 到店时间
     */
    public String start_time;
}
