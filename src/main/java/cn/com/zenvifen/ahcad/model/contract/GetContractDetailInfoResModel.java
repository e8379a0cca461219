/*
 * Response holder for a contract's detail: a list of nested SummaryModel entries. Each entry is a
 * flat set of public fields covering the holder, bank account, adviser, contract terms and
 * amounts, plus image entries and the long-term fields grouped at the end.
 */
package cn.com.zenvifen.ahcad.model.contract;

import cn.com.zenvifen.ahcad.model.common.ImageUrlModel;

import java.util.List;

public class GetContractDetailInfoResModel {
    /**
     * Inside this file the name SummaryModel resolves to the nested class below, not to the
     * top-level SummaryModel in the same package that GetContractDetailResModel uses.
     */
    public List<SummaryModel> summary;

    public static class SummaryModel {
        public String user_id;
        public String real_name;
        public String card_num;
        public String bank_card_number;
        public String bank_name;
        public String bank_user_name;
        public String adviser_name;
        public String remark;
        public String adviser_id;
        public String card_id;
        public String contract_id;
        public String contract_num;
        public String contract_type_id;
        public double rebate_income;
        public String all_point;
        public int years;
        public String date_start;
        public String date_end;
        public int total_amount;
        public int pay_type;
        public int total_amount_freeze;
        public int total_amount_left;
        public List<ImageUrlModel> image_url_list;

        // 以下为长返字段
        public String invest_amount;
        public String xian_amount;
        public String bank_amount;
        public String all_amount;
        public String rebate_xian;
        public String rebate_amount;
        public String medium_year_point;
        public String year_point;
        public int area_code;
        public String rights_contract_type;
    }
}
