/*
 * Flat response holder for a rent contract's detail. Its public fields cover the holder, the
 * contract terms, the contract it changed from or to, the rental property and payouts, bank
 * details, images and rebate reminders. Nothing is computed here; each field only receives a value
 * from outside.
 */
package cn.com.zenvifen.ahcad.model.contract;

import cn.com.zenvifen.ahcad.model.common.ImageUrlModel;

import java.util.List;

public class GetRentContractDetailResModel {
    public String contract_id;
    public String contract_type_id;
    public String user_id;
    public String real_name;
    public String telephone;
    public String certificate;
    public String zip_code;
    public String address;
    public String deposit_card_no;
    public String invest_amount;
    public String date_start;
    public String date_end;
    public String contract_num;
    public String rebate_amount;
    public String adviser_name;
    public String remark;
    public String contract_remark;
    public String add_time;
    public int checked;
    public int finance_checked;
    public int delete_status;
    /**
     * Typed as Object, like several fields below, so code reading it must check the runtime type
     * before using the value.
     */
    public Object delete_time;
    public Object delete_remark;
    public String contract_type_name;
    public Object can_change_years;
    public int years;
    public Object rebate_xian;
    public String change_from_contract_type_name;
    public String change_from_contract_num;
    public String change_from_contract_user_phone;
    public String change_from_contract_user_name;
    public String change_contract_type_name;
    public String change_contract_user_phone;
    public String change_contract_user_name;
    public String change_contract_num;
    public Object econtract_url;
    public Object medium_year_point;
    public String year_point;
    public String floor_room;
    public String acreage;
    public String rent_start_date;
    public String rent_end_date;
    public int area_code;
    public String rent_money;
    public String rent_room_count;
    public String rent_room_percent;
    public String rent_year;
    public String certificate_type_name;
    public String card_num;
    public String cardtype_name;
    public int pay_type;
    public String econtract_remark;
    public List<ImageUrlModel> image_url_list;
    /**
     * Reminders come back as RebateRemindBackModel, whose fields differ from the RebateRemindModel
     * sent when adding. It has a String amount named rebate_money instead of a double
     * should_income_money, and rebate_bank_card_no instead of rebate_should_bank_no.
     */
    public List<RebateRemindBackModel> rebate_remind_list;
    public String bank_user_name;
    /**
     * all_point is a double here but a String in ContractModel and in the request models.
     */
    public double all_point;
    public double total_amount_freeze;
    public double total_amount_left;
    public String bank_name;
    public String all_amount;
    public String bank_amount;
    public String member_fee;
    public String rights_contract_type;

}
