/*
 * Carries a user id and a bank card id for deleting a card; the constructor is the only place
 * shown that sets either field.
 */
package cn.com.zenvifen.ahcad.model.member;

public class DeleteCardPostModel {

    /**
     * 用户id
     */
    private String user_id;
    /**
     * 卡id
     */
    private String bank_card_id;

    public DeleteCardPostModel(String user_id, String bank_card_id) {
        this.user_id = user_id;
        this.bank_card_id = bank_card_id;
    }
}
