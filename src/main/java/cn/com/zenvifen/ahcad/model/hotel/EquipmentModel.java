/*
 * Describes one facility by an image name and a name, and is Parcelable in the same way as
 * EquipmentFinalModel. writeToParcel and the Parcel constructor reached through CREATOR must
 * handle the two strings in the same order.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

public class EquipmentModel implements Parcelable {
    public String equipment_image_name;
    public String equipment_name;

    public EquipmentModel() {
        super();
    }

    /**
     * Both fields are strings, so an order mismatch with writeToParcel would swap them silently
     * rather than throw.
     */
    protected EquipmentModel(Parcel in) {
        equipment_image_name = in.readString();
        equipment_name = in.readString();
    }

    public static final Creator<EquipmentModel> CREATOR = new Creator<EquipmentModel>() {
        @Override
        public EquipmentModel createFromParcel(Parcel in) {
            return new EquipmentModel(in);
        }

        @Override
        public EquipmentModel[] newArray(int size) {
            return new EquipmentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(equipment_image_name);
        dest.writeString(equipment_name);
    }
}
