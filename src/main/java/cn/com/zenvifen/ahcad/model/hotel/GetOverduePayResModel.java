/*
 * Holds an overdue fee as a double and the count of overdue days.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetOverduePayResModel {
    public double pay_fee; //超期应补费用
    public int overdue_days; //超期天数
}
