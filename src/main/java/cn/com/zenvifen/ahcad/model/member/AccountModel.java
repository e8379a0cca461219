/*
 * Holds one member account's id, type, contract number, validity window and amounts. The total,
 * available and frozen amounts are strings, so they must be parsed before any arithmetic.
 */
package cn.com.zenvifen.ahcad.model.member;

public class AccountModel {
    /**
     * 账户id
     */
    public String account_id;
    /**
     * 账户名称
     */
    public String account_type_name;
    /**
     * 账户类型（1、币；2、评估服务包；3、评估点数；4、评估服务包；5、评估点数；6、度假房券）
     */
    public int account_type;
    /**
     * 总额
     */
    public String amount;
    /**
     * 可用余额
     */
    public String amount_left;
    /**
     * 合同号
     */
    public String contract_num;
    /**
     * 冻结金额
     */
    public String amount_freeze;
    /**
     * 账户生效时间
     */
    public String validity_start;
    /**
     * 账户失效时间
     */
    public String validity_end;
}
