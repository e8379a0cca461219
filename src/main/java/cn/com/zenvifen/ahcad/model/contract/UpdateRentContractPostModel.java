/*
 * Holds the values of one rent contract as private fields, which the single constructor sets once
 * and which this class never changes or reads back. The caller supplies every value in one
 * positional call. Bank details are the only values that arrive wrapped: they come from a
 * BankCardModel and are flattened into three string fields.
 */
package cn.com.zenvifen.ahcad.model.contract;

import cn.com.zenvifen.ahcad.model.member.BankCardModel;

import java.util.List;

public class UpdateRentContractPostModel {
    private String contract_id; //物业合同ID : 修改时为非空
    private String user_id; //用户ID
    private String adviser_id; //顾问ID
    private String admin_id; //客户管理人ID : 管理员ID，业务员可以进入后台新增合同，必须加上此参数和下面几个客户信息
    private int contract_type_id; //合同类型ID
    private String bank_card_no; //签约人银行卡号
    private String bank_name; //签约人开户行
    private String bank_user_name; //签约人银行卡姓名
    private int area_code; //区域:省市区编号
    private String contract_num; //合同编号
    private String rights_contract_type; //权益合同类型
    private String date_start; //签约时间
    private String date_end; //到期时间
    private String years; //年限
    private String invest_amount; //签约金额
    private String rebate_amount; //返点金额
    private double bank_amount; //银行最低存量金额
    private double all_amount; //账户预存款总金额
    private String year_point; //年点位
    private String floor_room; //楼层与间层
    private String acreage; //面积
    private String remark; //其他描述
    private List<String> image_url_list; //图片列表
    private List<RebateRemindModel> rebate_remind_list; //返点提醒列表
    private String rent_year; //租售年份
    private String rent_end_date; //租售到期日期
    private String rent_money; //租金
    private String rent_room_count; //可租房间数
    private String rent_room_percent; //客控比例
    private int pay_type; //付款方式 0=月付，1=季付，2=半年付，3=年付，4=两年付，5=三年付

    /**
     * Arguments are positional and many adjacent ones are Strings, so swapping two of them (for
     * example date_start and date_end, or invest_amount and rebate_amount) compiles without error
     * and silently stores the wrong value.
     */
    public UpdateRentContractPostModel(String contract_id, String user_id, String adviser_id, String admin_id, int contract_type_id, BankCardModel bankCardModel, int area_code, String contract_num, String rights_contract_type, String date_start, String date_end, String years, String invest_amount, String rebate_amount, double bank_amount, double all_amount, String year_point, String floor_room, String acreage, String remark, List<String> image_url_list, List<RebateRemindModel> rebate_remind_list, String rent_year, String rent_end_date, String rent_money, String rent_room_count, String rent_room_percent, int pay_type) {
        this.contract_id = contract_id;
        this.user_id = user_id;
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.contract_type_id = contract_type_id;
        // With a null bankCardModel the three bank fields are skipped and stay null, while every
        // other field is still assigned. A non-null card maps bank_card_number to bank_card_no and
        // cardholder_name to bank_user_name.
        if (bankCardModel != null) {
            this.bank_card_no = bankCardModel.bank_card_number;
            this.bank_name = bankCardModel.bank_name;
            this.bank_user_name = bankCardModel.cardholder_name;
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
        // Both lists are stored by reference, so any change the caller makes to them after
        // construction shows through this object.
        this.image_url_list = image_url_list;
        this.rebate_remind_list = rebate_remind_list;
        this.rent_year = rent_year;
        this.rent_end_date = rent_end_date;
        this.rent_money = rent_money;
        this.rent_room_count = rent_room_count;
        this.rent_room_percent = rent_room_percent;
        this.pay_type = pay_type;
    }
}
