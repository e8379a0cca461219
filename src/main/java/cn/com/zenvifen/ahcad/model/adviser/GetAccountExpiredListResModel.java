/*
 * Parsed reply listing expired accounts. Each entry holds a customer name, account and contract
 * identifiers, balances and a validity window. The list stays null when the JSON has no
 * expired_account_list key, because nothing initializes it.
 */
package cn.com.zenvifen.ahcad.model.adviser;

import java.util.ArrayList;

/**
 * 该Model用来作为返回结果的入参
 */
public class GetAccountExpiredListResModel {

    /***************
     *参数说明：  
     *账户列表
     ***************/
    public ArrayList<ExpiredAccount> expired_account_list;

    /**
     * Non-static inner class, so each instance is tied to an enclosing object. Money types are
     * mixed: available_amount is a String while amount_left and amount_freeze are floats, so sums
     * need the string parsed first. The validity dates also stay strings.
     */
    public class ExpiredAccount {

        /***************
         *参数说明：  
         *客户名
         ***************/
        public String real_name;
        /***************
         *参数说明：  
         *账户id
         ***************/
        public String account_id;
        /***************
         *参数说明：  
         *账户类型：0现金账户(已删除) 1家庭账户 2个人账户
         ***************/
        public int account_type;
        /***************
         *参数说明：  
         *合同号
         ***************/
        public String contract_num;
        /***************
         *参数说明：  
         *合同类型id
         ***************/
        public int contract_type_id;
        /***************
         *参数说明：  
         *合同类型名字
         ***************/
        public String contract_type_name;
        /***************
         *参数说明：  
         *可用金额
         ***************/
        public String available_amount;
        /***************
         *参数说明：  
         *剩余金额
         ***************/
        public float amount_left;
        /***************
         *参数说明：  
         *冻结金额
         ***************/
        public float amount_freeze;
        /***************
         *参数说明：  
         *有效期开始日期 时间
         ***************/
        public String validity_start;
        /***************
         *参数说明：  
         *有效期结束日期 时间
         ***************/
        public String validity_end;
    }
}
