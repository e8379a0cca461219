package cn.com.zenvifen.ahcad.model.adviser;

/**
 * A single fee order row inside fee_list of the hotel order list reply.
 */
public class AdviserFeeOrderModel {

    /***************
     *参数说明：
     *订单号
     ***************/
    public String order_no;
    /***************
     *参数说明：
     *客户名字
     ***************/
    public String real_name;
    /***************
     *参数说明：
     *订单状态：0待支付1正在处理任务2未付款3客户已撤销订单4决策者未同意订单5决策者超时未同意订单6已撤消7已完成8待审核9已失效
     ***************/
    public int order_status;
    /***************
     *参数说明：
     *开始时间
     ***************/
    public String start_time;
    /***************
     *参数说明：
     *下单时间
     ***************/
    public String order_time;
    /***************
     *参数说明：
     *订单备注
     ***************/
    public String order_remark;
    /***************
     *参数说明：
     *建议费
     ***************/
    public double pay_price;
    /***************
     *参数说明：
     *0 未支付 1 微信 2 支付宝 3 余额1 4 订单抵用券
     ***************/
    public int pay_type;
    /***************
     *参数说明：
     *交易号
     ***************/
    public String trade_number;
}
