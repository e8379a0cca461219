/*
 * Response describing a contract's electronic version: its link, status, signing flag, area code,
 * remarks and status name.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetUserEcontractResModel {
    public String econtract_url;
    public int econtract_status;
    public int can_sign;
    public int area_code;
    // 待签署的合同地址
    public String contract_sign_url;
    public String contract_remark;
    public String contract_status_name;
}
