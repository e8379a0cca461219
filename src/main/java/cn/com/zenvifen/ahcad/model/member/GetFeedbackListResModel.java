/*
 * Wraps the list of FeedbackModel records for a feedback query.
 */
package cn.com.zenvifen.ahcad.model.member;

import java.util.List;

public class GetFeedbackListResModel {
    /**
     * 反馈列表
     */
    public List<FeedbackModel> feedback_list;
}
