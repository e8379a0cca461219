/*
 * Parsed to-do counts: pending contracts, expired accounts, renewal contracts and birthday
 * customers. Each is an int that stays 0 when the JSON omits it.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class GetToDoIndexNumResModel {

    /***************
     *参数说明：
     *待办合同数
     ***************/
    public int todo_contract_number;
    /***************
     *参数说明：
     *到期账户数
     ***************/
    public int account_expired_number;
    /***************
     *参数说明：
     *科签合同数
     ***************/
    public int renewal_contract_number;
    /***************
     *参数说明：
     *生日客户数
     ***************/
    public int birth_member_number;
}
