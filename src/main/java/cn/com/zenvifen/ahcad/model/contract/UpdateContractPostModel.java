/*
 * Request body for editing an existing contract. It carries the same values as
 * AddContractPostModel, except that contract_id identifies the target and old_contract_id is
 * absent. One constructor copies the arguments into private fields with no accessors and turns an
 * optional bank card into three text fields. Amounts mix Strings (invest_amount, the rebate
 * fields, the year points) and doubles (all_amount, xian_amount, bank_amount).
 */
package cn.com.zenvifen.ahcad.model.contract;

import cn.com.zenvifen.ahcad.model.member.BankCardModel;

import java.util.List;

public class UpdateContractPostModel {
    //合同ID
    private String contract_id;
    //用户ID（必填）
    private String adviser_id;
    //顾问ID（必填）
    private String admin_id;
    //用户ID（必填）
    private String user_id;
    //合同分类ID 19,21,23,25,26,27.（必填）
    private int contract_type_id;
    //地区（必填）
    private int area_code;
    //合同号（必填）
    private String contract_num;
    //年限（必填）
    private String years;
    //开始日期（格式：0000-00-00）（必填）
    private String date_start;
    //结束日期（格式：0000-00-00）（必填）
    private String date_end;
    //年化（必填）
    private String all_point;
    //认购金额（必填）
    private String invest_amount;
    //备注
    private String remark;
    //图片链接
    private List<String> image_url_list;
    //银行账号
    private String bank_card_no;
    //开户行
    private String bank_name;
    //开户名
    private String bank_user_name;
    /**
     * A = "股权合同"
     * B = "高返佣合同"
     * C = "房地产债权(委托:商贷)"
     * D = ""
     * E = "工商负息"
     * F = "工行按揭"
     * G = "信托债权(委托:贷款)";
     * H = "工商先息"
     */
    private String rights_contract_type;
    //总认购（必填）
    private double all_amount;
    //线下已返现（必填）
    private double xian_amount;
    //银行账户已认购（必填）
    private double bank_amount;
    //线下已返现备注
    private String rebate_xian;
    //高返佣 带单成本（合同差 带单成本）
    private String rebate_amount;
    //高返佣 正常年化（合同差 正常年化）
    private String medium_year_point;
    //高返佣 普通会员年化（合同差 普通会员年化）
    private String year_point;
    //返点提醒时间
    private List<RebateRemindModel> rebate_remind_list;
    //是否线下合同
    private int is_xian;
    //	1：月返2：季返3：半年返4：年返
    private int pay_type;

    /**
     * The parameter order matches AddContractPostModel's, with contract_id first and
     * old_contract_id removed. The count stays 26, and everything from contract_type_id onward
     * sits in the same position. Nothing is validated here.
     */
    public UpdateContractPostModel(String contract_id, String adviser_id, String admin_id, String user_id,
                                   int contract_type_id, int area_code, String contract_num, String years,
                                   String date_start, String date_end, String all_point, String invest_amount,
                                   String remark, List<String> image_url_list, BankCardModel bank_card_model,
                                   String rights_contract_type, double all_amount, double xian_amount,
                                   double bank_amount, String rebate_xian, String rebate_amount,
                                   String medium_year_point, String year_point,
                                   List<RebateRemindModel> rebate_remind_list, int is_xian, int pay_type) {
        this.contract_id = contract_id;
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.user_id = user_id;
        this.contract_type_id = contract_type_id;
        this.area_code = area_code;
        this.contract_num = contract_num;
        this.years = years;
        this.date_start = date_start;
        this.date_end = date_end;
        this.all_point = all_point;
        this.invest_amount = invest_amount;
        this.remark = remark;
        // The image list is stored by reference, so the caller's later changes show up here.
        this.image_url_list = image_url_list;
        // Without a card, the three bank fields stay null. With one, they take its number, bank
        // name and holder name.
        if (bank_card_model != null) {
            this.bank_card_no = bank_card_model.bank_card_number;
            this.bank_name = bank_card_model.bank_name;
            this.bank_user_name = bank_card_model.cardholder_name;
        }
        this.rights_contract_type = rights_contract_type;
        this.all_amount = all_amount;
        this.xian_amount = xian_amount;
        this.bank_amount = bank_amount;
        this.rebate_xian = rebate_xian;
        this.rebate_amount = rebate_amount;
        this.medium_year_point = medium_year_point;
        this.year_point = year_point;
        // The reminder list is also shared with the caller rather than copied.
        this.rebate_remind_list = rebate_remind_list;
        this.is_xian = is_xian;
        // is_xian and pay_type are plain ints; any value is accepted.
        this.pay_type = pay_type;
    }
}
