/*
 * Holds one room type's id, name, cover image path, three prices and introduction, and can be
 * passed between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in a fixed order, and CREATOR rebuilds an object through the protected constructor, which
 * reads them back in that same order.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeModel implements Parcelable {

    /**
     * 房间类型id
     */
    public String room_type_id;
    /**
     * 房间类型名称
     */
    public String room_type_name;
    /**
     * 封面
     */
    public String room_image_path;
    /**
     * 价格（现金）
     */
    public double price_rmb;
    /**
     * 价格（健康分）
     */
    public double price_point;
    /**
     * 价格（房券）
     */
    public double price_room;


    /**
     * 介绍
     */
    public String room_introduce;

    public RoomTypeModel() {
    }

    /**
     * Reads three strings, three doubles and then one string, matching writeToParcel field for
     * field. Parcel stores no field names, so any change to order or type on one side must also be
     * made on the other.
     */
    protected RoomTypeModel(Parcel in) {
        room_type_id = in.readString();
        room_type_name = in.readString();
        room_image_path = in.readString();
        price_rmb = in.readDouble();
        price_point = in.readDouble();
        price_room = in.readDouble();
        room_introduce = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(room_type_id);
        dest.writeString(room_type_name);
        dest.writeString(room_image_path);
        dest.writeDouble(price_rmb);
        dest.writeDouble(price_point);
        dest.writeDouble(price_room);
        dest.writeString(room_introduce);
    }

    /**
     * The Android framework looks up this static field by name to unparcel instances, and newArray
     * only allocates an array whose slots are all null.
     */
    public static final Creator<RoomTypeModel> CREATOR = new Creator<RoomTypeModel>() {
        @Override
        public RoomTypeModel createFromParcel(Parcel in) {
            return new RoomTypeModel(in);
        }

        @Override
        public RoomTypeModel[] newArray(int size) {
            return new RoomTypeModel[size];
        }
    };
}
