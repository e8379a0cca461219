/*
 * Carries only the user id whose bank cards are requested, and the constructor sets it.
 */
package cn.com.zenvifen.ahcad.model.member;

public class GetBankCardListPostModel {
    /**
     * 用户id
     */
    private String user_id;

    public GetBankCardListPostModel(String user_id) {
        this.user_id = user_id;
    }
}
