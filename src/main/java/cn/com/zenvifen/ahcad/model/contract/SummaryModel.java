/*
 * Flat summary record of one contract, used by GetContractDetailResModel. It holds the holder
 * name, dates, the contracts it changed from or to, remarks, payout type, amounts and images. Its
 * total amounts are doubles and rebate_income is a String, while the nested SummaryModel in
 * GetContractDetailInfoResModel declares the totals as ints and rebate_income as a double.
 */
package cn.com.zenvifen.ahcad.model.contract;

import cn.com.zenvifen.ahcad.model.common.ImageUrlModel;

import java.util.List;

public class SummaryModel {
    public String contract_id;
    public String real_name;
    public String contract_num;
    public String date_start;
    public String date_end;
    public String rebate_amount;
    public int area_code;
    public String change_from_contract_num;
    public String change_from_contract_user_phone;
    public String change_from_contract_user_name;
    public String change_from_contract_type_name;
    public int pay_type;
    public String change_contract_num;
    public String change_contract_user_phone;
    public String change_contract_user_name;
    public String change_contract_type_name;
    public String rebate_income;
    public String econtract_remark;
    public String remark;
    public int is_xian;
    public double total_amount;
    public double total_amount_left;
    public double total_amount_freeze;
    public List<ImageUrlModel> image_url_list;
}
