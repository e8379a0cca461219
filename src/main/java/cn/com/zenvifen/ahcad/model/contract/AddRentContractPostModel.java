/*
 * Request body for creating a rent-type contract, built the same way as AddContractPostModel. It
 * adds property and rent payout fields (room, area, rent ratio, rent end date, rent money, room
 * count and percentage) and has no all_point, xian_amount, rebate_xian, medium_year_point or
 * is_xian. The single constructor copies its arguments into private fields, turns an optional bank
 * card into three text fields and exposes nothing afterwards. Most numeric values stay Strings:
 * only bank_amount and all_amount are doubles, and contract_type_id, area_code and pay_type are
 * ints.
 */
package cn.com.zenvifen.ahcad.model.contract;

import cn.com.zenvifen.ahcad.model.member.BankCardModel;

import java.util.List;

public class AddRentContractPostModel {
    //用户ID（必填）
    private String user_id;
    //顾问ID（必填）
    private String adviser_id;
    //顾问ID（必填）
    private String admin_id;
    //挂靠到的合同ID,没有就传负1（必填）
    private String old_contract_id;
    //合同分类ID 19,21,23,25,26,27.（必填）
    private int contract_type_id;
    //银行账号
    private String bank_card_no;
    //开户行
    private String bank_name;
    //开户名
    private String bank_user_name;
    //地区（必填）
    private int area_code;
    //合同号（必填）
    private String contract_num;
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
    //合同类别(全选不一定非得选，部分选择也是可以的）
    private String rights_contract_type;
    //开始日期（格式：0000-00-00）（必填）
    private String date_start;
    //结束日期（格式：0000-00-00）（必填）
    private String date_end;
    //年限（必填）
    private String years;
    //认购金额（必填）
    private String invest_amount;
    //返点值 数值
    private String rebate_amount;
    //账户总余额 数值
    private double bank_amount;
    //总认购 数值
    private double all_amount;
    //长返30月“32”/36月“35”返点率（必填）
    private String year_point;
    //	门牌房号（必填）
    private String floor_room;
    //     面积（数字）  建筑面积
    private String acreage;
    //备注
    private String remark;
    //图片链接
    private List<String> image_url_list;
    //返点提醒时间
    private List<RebateRemindModel> rebate_remind_list;
    //租客派发款年返比例
    private String rent_year;
    //租客派发终止日期(不填为无限期)
    private String rent_end_date;
    //房款记录值
    private String rent_money;
    //房款返点房间数值
    private String rent_room_count;
    //	房款返点比例值
    private String rent_room_percent;
    //	1：月返2：季返3：半年返4：年返
    private int pay_type;


    /**
     * The argument order differs from AddContractPostModel: the user ID comes first and the bank
     * card sits sixth, right after contract_type_id, so calls cannot be copied between the two.
     * With 28 positional parameters, most of them Strings, a swapped pair compiles unnoticed.
     */
    public AddRentContractPostModel(String user_id, String adviser_id, String admin_id, String old_contract_id,
                                    int contract_type_id, BankCardModel bank_card_model, int area_code,
                                    String contract_num, String rights_contract_type, String date_start,
                                    String date_end, String years, String invest_amount, String rebate_amount,
                                    double bank_amount, double all_amount, String year_point, String floor_room,
                                    String acreage, String remark, List<String> image_url_list,
                                    List<RebateRemindModel> rebate_remind_list, String rent_year,
                                    String rent_end_date, String rent_money, String rent_room_count,
                                    String rent_room_percent, int pay_type) {
        this.user_id = user_id;
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.old_contract_id = old_contract_id;
        this.contract_type_id = contract_type_id;
        // A null card leaves bank_card_no, bank_name and bank_user_name null. Otherwise they take
        // the card's number, bank name and holder name.
        if (bank_card_model != null) {
            this.bank_card_no = bank_card_model.bank_card_number;
            this.bank_name = bank_card_model.bank_name;
            this.bank_user_name = bank_card_model.cardholder_name;
        }
        this.area_code = area_code;
        this.contract_num = contract_num;
        this.rights_contract_type = rights_contract_type;
        this.date_start = date_start;
        this.date_end = date_end;
        this.years = years;
        this.invest_amount = invest_amount;
        this.rebate_amount = rebate_amount;
        this.bank_amount = bank_amount;
        this.all_amount = all_amount;
        this.year_point = year_point;
        this.floor_room = floor_room;
        this.acreage = acreage;
        this.remark = remark;
        // This list and the reminder list on the next line are held by reference, not copied, so
        // the caller's later changes show up here.
        this.image_url_list = image_url_list;
        this.rebate_remind_list = rebate_remind_list;
        this.rent_year = rent_year;
        this.rent_end_date = rent_end_date;
        this.rent_money = rent_money;
        this.rent_room_count = rent_room_count;
        this.rent_room_percent = rent_room_percent;
        // The value is stored as given; codes outside those listed on the field are not rejected
        // here.
        this.pay_type = pay_type;
    }
}
