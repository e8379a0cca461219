/*
 * Carries the user, adviser and admin ids for a feedback-list query. The three private fields are
 * set only by the constructor, in that argument order.
 */
package cn.com.zenvifen.ahcad.model.member;

public class GetFeedbackListPostModel {
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 业务员id
     */
    private String adviser_id;
    /**
     * 管理员id
     */
    private String admin_id;

    public GetFeedbackListPostModel(String user_id, String adviser_id, String admin_id) {
        this.user_id = user_id;
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
    }
}
