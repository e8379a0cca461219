/*
 * Holds one feedback record's id, error text, suggestion, status and time, and is Parcelable for
 * passing between Android components. It is the element type of the list in
 * GetFeedbackListResModel.
 */
package cn.com.zenvifen.ahcad.model.member;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackModel implements Parcelable {

    /**
     * 反馈id
     */
    public int feedback_id;
    /**
     * 出错信息
     */
    public String error_info;
    /**
     * 建议信息
     */
    public String correct_info;
    /**
     * 状态（1、未处理；2、已处理）
     */
    public int feedback_status;
    /**
     * 反馈时间
     */
    public String feedback_time;

    /**
     * Leaves the id and status at 0 and the strings null. A status of 0 is not one of the listed
     * status values.
     */
    public FeedbackModel() {
    }

    /**
     * The read order is int, string, string, int, string, matching writeToParcel. Mixing up one
     * readInt and readString would misread every field after it.
     */
    protected FeedbackModel(Parcel in) {
        feedback_id = in.readInt();
        error_info = in.readString();
        correct_info = in.readString();
        feedback_status = in.readInt();
        feedback_time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(feedback_id);
        dest.writeString(error_info);
        dest.writeString(correct_info);
        dest.writeInt(feedback_status);
        dest.writeString(feedback_time);
    }

    public static final Creator<FeedbackModel> CREATOR = new Creator<FeedbackModel>() {
        @Override
        public FeedbackModel createFromParcel(Parcel in) {
            return new FeedbackModel(in);
        }

        @Override
        public FeedbackModel[] newArray(int size) {
            return new FeedbackModel[size];
        }
    };
}
