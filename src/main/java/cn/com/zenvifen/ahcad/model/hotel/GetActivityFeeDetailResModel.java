package cn.com.zenvifen.ahcad.model.hotel;

/**
 * pay_type here means 0 = WeChat and 1 = Alipay.
 */
public class GetActivityFeeDetailResModel {
    public String trade_number;
    public String order_no; //订单号
    public int pay_type; //支付方式，0=微信 1=支付宝
    public String order_time; //下单时间
    public String order_remark; //订单简述；活动名称
    public String checkin_date; //入住日期
    public String checkout_date; //离店日期
    public double pay_price; //支付金额
    public String remark; //备注
}
