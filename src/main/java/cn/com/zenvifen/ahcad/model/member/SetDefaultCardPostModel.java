/*
 * Carries the user id and the bank card id to make default, both set only by the constructor.
 */
package cn.com.zenvifen.ahcad.model.member;

public class SetDefaultCardPostModel {
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 银行卡id
     */
    private String bank_card_id;

    public SetDefaultCardPostModel(String user_id, String bank_card_id) {
        this.user_id = user_id;
        this.bank_card_id = bank_card_id;
    }
}
