/*
 * Holds the new feedback id as a string, whereas FeedbackModel stores that id as an int.
 */
package cn.com.zenvifen.ahcad.model.member;

public class SubmitFeedbackResModel {

    /**
     * 反馈id
     */
    public String feedback_id;
}
