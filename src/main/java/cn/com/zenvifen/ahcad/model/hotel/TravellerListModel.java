/*
 * Holds one traveller's id, name, id card, phone and default flag, and moves between Android
 * components as a Parcelable. writeToParcel writes the fields in order, and CREATOR rebuilds them
 * through the protected constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

public class TravellerListModel implements Parcelable {

    /**
     * 入住人id
     */
    public String traveller_id;
    /**
     * 入住人姓名
     */
    public String traveller_name;
    /**
     * 身份证
     */
    public String traveller_idcard;
    /**
     * 手机号
     */
    public String traveller_phone;
    /**
     * 是否默认入住人（-1,否；1,是）
     */
    public int is_default;

    /**
     * Leaves every string null and is_default at 0, which is neither of the flag values -1 and 1.
     */
    public TravellerListModel() {
    }

    /**
     * Reads the four string fields and is_default in the same order writeToParcel writes them. Both sides must
     * change together.
     */
    protected TravellerListModel(Parcel in) {
        traveller_id = in.readString();
        traveller_name = in.readString();
        traveller_idcard = in.readString();
        traveller_phone = in.readString();
        is_default = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(traveller_id);
        dest.writeString(traveller_name);
        dest.writeString(traveller_idcard);
        dest.writeString(traveller_phone);
        dest.writeInt(is_default);
    }

    /**
     * The framework finds this static field by name when unparcelling, and newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<TravellerListModel> CREATOR = new Creator<TravellerListModel>() {
        @Override
        public TravellerListModel createFromParcel(Parcel in) {
            return new TravellerListModel(in);
        }

        @Override
        public TravellerListModel[] newArray(int size) {
            return new TravellerListModel[size];
        }
    };
}
