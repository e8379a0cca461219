/*
 * Carries one activity fee record and is Parcelable, so Android can pass it between components.
 * writeToParcel writes the five fields, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityFeeModel implements Parcelable {
    public String trade_number;
    public String order_time;
    public double pay_price;
    public int pay_type;
    public String order_remark;

    public ActivityFeeModel() {
        super();
    }

    /**
     * Reads must match the order and types in writeToParcel exactly: string, string, double, int,
     * string. Adding or reordering a field on one side only misreads every later value.
     */
    protected ActivityFeeModel(Parcel in) {
        trade_number = in.readString();
        order_time = in.readString();
        pay_price = in.readDouble();
        pay_type = in.readInt();
        order_remark = in.readString();
    }

    public static final Creator<ActivityFeeModel> CREATOR = new Creator<ActivityFeeModel>() {
        @Override
        public ActivityFeeModel createFromParcel(Parcel in) {
            return new ActivityFeeModel(in);
        }

        @Override
        public ActivityFeeModel[] newArray(int size) {
            return new ActivityFeeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trade_number);
        dest.writeString(order_time);
        dest.writeDouble(pay_price);
        dest.writeInt(pay_type);
        dest.writeString(order_remark);
    }
}
