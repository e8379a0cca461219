/*
 * Carries the fields of a hotel order submission: who places it, which room type and dates, the
 * room count, invoice delivery, payment and coupon details, and the traveller ids. Every field is
 * private with no getter or setter, so the constructor is the only place shown that sets them.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class SubmitOrderPostModel {
    /**
     * 业务员id
     */
    private String adviser_id;
    /**
     * 管理员id
     */
    private String admin_id;
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 房间类型id
     */
    private String room_type_id;
    /**
     * 入住时间
     */
    private String start_time;
    /**
     * 离店时间
     */
    private String end_time;
    /**
     * 房间数量
     */
    private int room_amount;
    /**
     * 发票类型
     */
    private int delivery_type;
    /**
     * 发票地址
     */
    private String delivery_address;
    /**
     * 备注
     */
    private String remark;
    /**
     * 支付方式
     */
    private int pay_type;
    /**
     * 支付价格
     */
    private double pay_price;
    /**
     * 优惠券id
     */
    private int coupon_id;
    /**
     * 优惠金额
     */
    private double discount_amount;
    /**
     * 入住人id集合
     */
    private String[] traveller_id_list;

    /**
     * 订单来源
     */
    private int order_platform;

    /**
     * Takes fifteen arguments in field order, and order_platform is not one of them: it is always
     * set to 6. The traveller array is stored by reference, so later changes to the caller's array
     * show up in this object.
     */
    public SubmitOrderPostModel(String adviser_id, String admin_id, String user_id, String room_type_id, String start_time, String end_time, int room_amount, int delivery_type, String delivery_address, String remark, int pay_type, double pay_price, int coupon_id, double discount_amount, String[] traveller_id_list) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.user_id = user_id;
        this.room_type_id = room_type_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.room_amount = room_amount;
        this.delivery_type = delivery_type;
        this.delivery_address = delivery_address;
        this.remark = remark;
        this.pay_type = pay_type;
        this.pay_price = pay_price;
        this.coupon_id = coupon_id;
        this.discount_amount = discount_amount;
        this.traveller_id_list = traveller_id_list;
        this.order_platform = 6;
    }
}
