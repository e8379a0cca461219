/*
 * Holds a wallet summary as twenty-three double fields covering cash, points, rooms, capital,
 * profit and other balances. The fields are primitives, so any value never filled stays 0.0 rather
 * than null, and room counts are doubles too. The class enforces no link between totals and their
 * parts. Sums of binary doubles can carry rounding error: for example, 0.1 + 0.2 gives
 * 0.30000000000000004.
 */
package cn.com.zenvifen.ahcad.model.member;

public class GetWalletInfoResModel {
    /**
     * 现金总额
     */
    public double total_balance;
    /**
     * 可消费余额
     */
    public double consumable_balance;
    /**
     * 充值余额
     */
    public double recharge_balance;
    /**
     * 已消费余额
     */
    public double consumed_balance;
    /**
     * 冻结余额
     */
    public double freeze_balance;
    /**
     * 充值分期额度
     */
    public double recharge_xf_point;
    /**
     * 可消费健康分
     */
    public double available_point;
    /**
     * 总健康分
     */
    public double total_point;
    /**
     * 已消费健康分
     */
    public double consumed_point;
    /**
     * 冻结健康分
     */
    public double freeze_point;
    /**
     * 可用房数
     */
    public double available_room;
    /**
     * 冻结房数
     */
    public double freeze_room;
    /**
     * 总房数
     */
    public double total_room;
    /**
     * 已消费房数
     */
    public double consumed_room;
    /**
     * 冻结本金
     */
    public double freeze_capital;
    /**
     * 已消耗利润
     */
    public double consumed_profit;
    /**
     * 已赠送利润
     */
    public double presented_profit;
    /**
     * 可消费利润
     */
    public double can_consume_profit;
    /**
     * 可赠送利润
     */
    public double can_present_profit;
    /**
     * 总利润
     */
    public double total_profit;
    /**
     * 可用放心额
     */
    public double xian_balance;
    /**
     * 百万保障充值额
     */
    public double million_recharge_balance;
    /**
     * 健康卷
     */
    public double total_health;
}
