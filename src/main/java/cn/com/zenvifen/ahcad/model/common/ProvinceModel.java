/*
 * Province entry that Gson can fill from JSON and that can also pass between Android components as
 * a Parcelable. The Parcel constructor must read the three strings in exactly the order
 * writeToParcel writes them (id, code, name), or values land in the wrong fields.
 */
package cn.com.zenvifen.ahcad.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvinceModel implements Parcelable {
    /*
       * 省市Id
       * */
    public String province_id;
    /*
     * 省市编号
     * */
    public String province_code;
    public String province_name;

    public ProvinceModel() {

    }

    public ProvinceModel(String provinceId, String provinceCode, String provinceName) {
        this.province_id = provinceId;
        this.province_code = provinceCode;
        this.province_name = provinceName;
    }



    /**
     * Reads back in write order; swapping two reads would silently exchange the id and code
     * values.
     */
    protected ProvinceModel(Parcel in) {
        province_id = in.readString();
        province_code = in.readString();
        province_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province_id);
        dest.writeString(province_code);
        dest.writeString(province_name);
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, with no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<ProvinceModel> CREATOR = new Creator<ProvinceModel>() {
        @Override
        public ProvinceModel createFromParcel(Parcel in) {
            return new ProvinceModel(in);
        }

        @Override
        public ProvinceModel[] newArray(int size) {
            return new ProvinceModel[size];
        }
    };
}
