/*
 * Carries the single user id whose member detail is requested.
 */
package cn.com.zenvifen.ahcad.model.member;

public class GetMemberDetailPostModel {
    /**
     * 用户id
     */
    private String user_id;

    public GetMemberDetailPostModel(String user_id) {
        this.user_id = user_id;
    }
}
