/*
 * Describes one coupon and is Parcelable, so Android can pass it between components. writeToParcel
 * writes the ten fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The type and status codes are plain ints stored exactly as
 * received.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponModel implements Parcelable {
    public int coupon_id;
    public String coupon_name;
    public String start_time;
    public String end_time;
    public int coupon_describe_type; //优惠券描述类型，-1=无描述0=折，1=元
    public int coupon_type; //优惠券类型，，-1=无描述,0=折，1=元
    public int use_case; //优惠券状态，0=使用中，1=冻结，2=已使用，3=已过期
    public double min_amount; //满减金额
    public double discount_amount; //折扣价(元/折)
    public String notes; //优惠券使用说明

    public CouponModel() {
        super();
    }

    /**
     * The read sequence (int, three strings, three ints, two doubles, string) must mirror
     * writeToParcel; a mismatch shifts every later field rather than failing.
     */
    protected CouponModel(Parcel in) {
        coupon_id = in.readInt();
        coupon_name = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        coupon_describe_type = in.readInt();
        coupon_type = in.readInt();
        use_case = in.readInt();
        min_amount = in.readDouble();
        discount_amount = in.readDouble();
        notes = in.readString();
    }

    public static final Creator<CouponModel> CREATOR = new Creator<CouponModel>() {
        @Override
        public CouponModel createFromParcel(Parcel in) {
            return new CouponModel(in);
        }

        @Override
        public CouponModel[] newArray(int size) {
            return new CouponModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(coupon_id);
        dest.writeString(coupon_name);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeInt(coupon_describe_type);
        dest.writeInt(coupon_type);
        dest.writeInt(use_case);
        dest.writeDouble(min_amount);
        dest.writeDouble(discount_amount);
        dest.writeString(notes);
    }
}
