/*
 * Carries a feedback submission: adviser, admin and user ids plus error text and a suggestion. The
 * constructor takes five strings in field order, and the compiler cannot tell them apart, so
 * callers must keep ids and texts in the right positions.
 */
package cn.com.zenvifen.ahcad.model.member;

public class SubmitFeedbackPostModel {
    /**
     * 业务员id
     */
    private String adviser_id;
    /**
     * 管理员id
     */
    private String admin_id;
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 错误信息
     */
    private String error_info;
    /**
     * 建议
     */
    private String correct_info;

    public SubmitFeedbackPostModel(String adviser_id, String admin_id, String user_id, String error_info, String correct_info) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.user_id = user_id;
        this.error_info = error_info;
        this.correct_info = correct_info;
    }
}
