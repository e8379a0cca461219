/*
 * Holds a member's full profile: identity and contact strings, certificate data, source, sex,
 * level, area, status, gift number and total balance. It is Parcelable, so a fetched profile can
 * be passed between Android components. writeToParcel flattens all twenty-one fields in one fixed
 * sequence, and CREATOR rebuilds an object through the protected constructor, which reads the same
 * sequence back.
 */
package cn.com.zenvifen.ahcad.model.member;

import android.os.Parcel;
import android.os.Parcelable;

public class GetMemberDetailResModel implements Parcelable {

    /**
     * 用户id
     */
    public String user_id;
    /**
     * 真实姓名
     */
    public String real_name;
    /**
     * 电话
     */
    public String telephone;
    /**
     * 会员类型名称
     */
    public String user_type_name;
    /**
     * 证件号
     */
    public String certificate;
    /**
     * 头像地址
     */
    public String headimgurl;
    /**
     * 地址
     */
    public String address;
    /**
     * 备注
     */
    public String remark;
    /**
     * 邮编
     */
    public String zip_code;
    /**
     * 手机
     */
    public String phone;
    /**
     * 商场号
     */
    public String mall_num;
    /**
     * 用户来源
     */
    public int user_source;
    /**
     * 性别（不限：0，男：1，女：2）
     */
    public int sex;
    /**
     * 证件类型
     */
    public String certificate_type_id;
    /**
     * 证件类型名称
     */
    public String cttype_name;
    /**
     * 生日
     */
    public String birthday;
    /**
     * 账户状态（-1,异常；1，正常）
     */
    public String delete_status;
    /**
     * 用户类型等级
     */
    public int usertype_level;
    /**
     * 地区id
     */
    public int user_area;
    /**
     * 礼品编号
     */
    public String ic_card_number;
    /**
     * 总余额
     */
    public double total_amount;

    public GetMemberDetailResModel() {
    }

    /**
     * The sequence is eleven strings, two ints, four strings, two ints, one string and then one
     * double. Parcel keeps no field names, so swapping user_source and sex on one side would
     * silently exchange their values. Adding a field to only one side shifts every later read.
     */
    protected GetMemberDetailResModel(Parcel in) {
        user_id = in.readString();
        real_name = in.readString();
        telephone = in.readString();
        user_type_name = in.readString();
        certificate = in.readString();
        headimgurl = in.readString();
        address = in.readString();
        remark = in.readString();
        zip_code = in.readString();
        phone = in.readString();
        mall_num = in.readString();
        user_source = in.readInt();
        sex = in.readInt();
        certificate_type_id = in.readString();
        cttype_name = in.readString();
        birthday = in.readString();
        delete_status = in.readString();
        usertype_level = in.readInt();
        user_area = in.readInt();
        ic_card_number = in.readString();
        total_amount = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no special contents such as file
        // descriptors.
        return 0;
    }

    /**
     * Any field added to the class must be written here and read in the protected constructor at
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(real_name);
        dest.writeString(telephone);
        dest.writeString(user_type_name);
        dest.writeString(certificate);
        dest.writeString(headimgurl);
        dest.writeString(address);
        dest.writeString(remark);
        dest.writeString(zip_code);
        dest.writeString(phone);
        dest.writeString(mall_num);
        dest.writeInt(user_source);
        dest.writeInt(sex);
        dest.writeString(certificate_type_id);
        dest.writeString(cttype_name);
        dest.writeString(birthday);
        dest.writeString(delete_status);
        dest.writeInt(usertype_level);
        dest.writeInt(user_area);
        dest.writeString(ic_card_number);
        dest.writeDouble(total_amount);
    }

    /**
     * The Android framework reads this static field by name to unparcel instances, and newArray
     * returns an array of null slots.
     */
    public static final Creator<GetMemberDetailResModel> CREATOR = new Creator<GetMemberDetailResModel>() {
        @Override
        public GetMemberDetailResModel createFromParcel(Parcel in) {
            return new GetMemberDetailResModel(in);
        }

        @Override
        public GetMemberDetailResModel[] newArray(int size) {
            return new GetMemberDetailResModel[size];
        }
    };
}
