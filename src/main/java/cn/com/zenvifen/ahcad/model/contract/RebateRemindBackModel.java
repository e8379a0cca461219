/*
 * One returned rebate reminder: card number, amount and due date, all as Strings.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class RebateRemindBackModel {
    public String rebate_bank_card_no;
    public String rebate_money;
    public String rebate_should_date;
}
