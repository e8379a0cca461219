/*
 * Carries a user id and a bank card's number, bank name, phone and holder name for adding a card.
 * The fields are private and set only by the constructor.
 */
package cn.com.zenvifen.ahcad.model.member;

public class AddBankCardPostModel {

    /**
     * 用户id
     */
    private String user_id;
    /**
     * 卡号
     */
    private String bank_card_no;
    /**
     * 银行名称
     */
    private String bank_name;
    /**
     * 初始化为空字符串
     */
    private String bank_card_id = "";
    /**
     * 电话
     */
    private String left_telephone;
    /**
     * 卡主名字
     */
    private String real_name;

    /**
     * bank_card_id is not a parameter, so every instance keeps that field's initializer value.
     */
    public AddBankCardPostModel(String user_id, String bank_card_no, String bank_name, String left_telephone, String real_name) {
        this.user_id = user_id;
        this.bank_card_no = bank_card_no;
        this.bank_name = bank_name;
        this.left_telephone = left_telephone;
        this.real_name = real_name;
    }
}
