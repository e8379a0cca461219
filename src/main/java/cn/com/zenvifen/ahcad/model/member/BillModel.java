/*
 * Holds one bill entry: the trade id, type code and name, income or expense label, time, card
 * number, amount and icon. The amount is a string, not a number.
 */
package cn.com.zenvifen.ahcad.model.member;

public class BillModel {
    /**
     * 交易id
     */
    public String trade_id;
    /**
     * 订单类型（0、无操作；1、触屏评估；2、证书日程录入；3、年度评估；4、证书续费；5、证书升级）
     */
    public int bill_type;
    /**
     * 交易类型名称
     */
    public String bill_type_name;
    /**
     * 交易金额名称（支出、收入）
     */
    public String bill_amount_name;
    /**
     * 交易时间
     */
    public String bill_time;
    /**
     * 卡号
     */
    public String card_number;

    /**
     * 交易金额
     */
    public String bill_amount;

    /**
     * 币图标
     */
    public String img_icon;

}
