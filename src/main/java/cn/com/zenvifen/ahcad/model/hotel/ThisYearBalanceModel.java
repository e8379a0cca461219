/*
 * Holds an account's validity start and end strings and its available balance as a double.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class ThisYearBalanceModel {
    /**
     * 账户生效时间
     */
    public String validity_start;
    /**
     * 账户失效时间
     */
    public String validity_end;
    /**
     * 可用余额
     */
    public double amount_left;
}
