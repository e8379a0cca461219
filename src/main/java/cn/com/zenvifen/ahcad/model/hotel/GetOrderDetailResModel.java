package cn.com.zenvifen.ahcad.model.hotel;

import java.util.List;

/**
 * Booking detail. Amounts are doubles, and pay_amount is the order amount minus the discount.
 */
public class GetOrderDetailResModel {
    //基本信息
    public String order_number; //订单编号
    public int order_type; //订单类型 0=酒店预订订单 1=酒店间夜特权订单
    public int order_status; //订单状态 0=待入住 1=已入住 2=已离店 3=已取消
    public String order_time; //下单时间
    public String check_time; //取消时间
    public String check_in_time; //酒店入住的真实时间
    public String hotel_id; //酒店id

    //预订信息
    public double order_amount; //订单金额
    public double discount_amount; //优惠金额
    /**
     * For example, an order_amount of 500 with a discount_amount of 50 gives a pay_amount of 450.
     */
    public double pay_amount; //支付金额 应付金额-优惠金额
    public List<PayInfoModel> pay_info_list; //支付方式信息
    /**
     * Uses the same PayInfoModel as pay_info_list, but holds overdue top-up entries.
     */
    public List<PayInfoModel> account_overdue_list; //超期补交信息
    public int pay_type; //支付方式 0=微信支付 1=支付宝支付
    public String hotel_name; //酒店名称
    public String hotel_address; //酒店详细地址
    public String point_x; //经度
    public String point_y; //纬度
    public String book_name; //预定人名称
    public String roomtype_id; //房型ID
    public String roomtype_name; //房型名称
    public int room_all; //房间数量，默认为1
    public String start_time; //入住日期
    public String end_time; //离店日期
    public String room_type_info; //房型描述，楼层间 或 面积米2
    /**
     * delivery_type 0 means delivered to the hotel and -1 means arrival at the hotel.
     */
    public int delivery_type; //送达方式 0=送到酒店 -1=到达酒店
    public String delivery_address; //送达详情(酒店或地址详情)
    public String pickup_person_name; //接机人姓名(应用于移动端)
    public String pickup_person_phone; //接机人手机号(应用于移动端)

    //入住人信息(点击展开查看详情)
    public List<TravellerModel> traveller_list; //入住人列表

    //备注信息(点击展开查看详情)
    public String remark; //备注信息

}
