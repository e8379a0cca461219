/*
 * Carries only the user id whose wallet summary is requested.
 */
package cn.com.zenvifen.ahcad.model.member;

public class GetWalletInfoPostModel {
    /**
     * 用户id
     */
    private String user_id;

    public GetWalletInfoPostModel(String user_id) {
        this.user_id = user_id;
    }
}
