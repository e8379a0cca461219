/*
 * Describes one facility by an image link and a name, and is Parcelable so Android can pass it
 * between components. writeToParcel and the Parcel constructor, reached through CREATOR, handle
 * the two strings in the same order.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

public class EquipmentFinalModel implements Parcelable {
    public String equipment_img_url; //设施图片链接
    public String equipment_name; //设施图片名字

    public EquipmentFinalModel() {
        super();
    }

    /**
     * Swapping these two reads would still compile but would exchange the link and the name.
     */
    protected EquipmentFinalModel(Parcel in) {
        equipment_img_url = in.readString();
        equipment_name = in.readString();
    }

    public static final Creator<EquipmentFinalModel> CREATOR = new Creator<EquipmentFinalModel>() {
        @Override
        public EquipmentFinalModel createFromParcel(Parcel in) {
            return new EquipmentFinalModel(in);
        }

        @Override
        public EquipmentFinalModel[] newArray(int size) {
            return new EquipmentFinalModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(equipment_img_url);
        dest.writeString(equipment_name);
    }
}
