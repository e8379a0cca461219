/*
 * Response holding two int values, sh_contract_num and hz_contract_num.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetNewestContractNumResModel {
    public int sh_contract_num;
    public int hz_contract_num;
}
