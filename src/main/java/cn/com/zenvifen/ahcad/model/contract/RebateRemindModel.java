/*
 * One rebate reminder sent with contract requests: due date, bank number and a numeric amount.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class RebateRemindModel {
    public String rebate_should_date;
    public String rebate_should_bank_no;
    public double should_income_money;

    /**
     * Takes the bank number before the date; both are Strings, so swapping them compiles
     * unnoticed.
     */
    public RebateRemindModel(String rebate_should_bank_no, String rebate_should_date, double should_income_money) {
        this.rebate_should_bank_no = rebate_should_bank_no;
        this.rebate_should_date = rebate_should_date;
        this.should_income_money = should_income_money;
    }
}
