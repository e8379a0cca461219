/*
 * Contract summary record used in list responses, which Android can pass between components as a
 * Parcelable. Its fields are public and set directly. The Parcel constructor and writeToParcel
 * move them in one fixed sequence, and CREATOR hands that constructor to the framework when it
 * rebuilds an object or needs a typed array. The write order and the read order must stay
 * identical, field by field and type by type.
 */
package cn.com.zenvifen.ahcad.model.contract;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同信息
 */

public class ContractModel implements Parcelable{
    public String contract_id;
    public String date_start;
    public String date_end;
    public String contract_num;
    public int delete_status;
    public int contract_type_id;
    public String contract_type_name;
    public String user_id;
    public String all_point;
    public String add_time;
    public int years;
    public int econtract_status;
    public int checked;
    public int finance_checked;
    public int zero_flag;
    public int early_finish;
    public int is_stop;
    public int is_expired;
    public int is_review;
    public String real_name;
    public String usertype_id;
    public String adviser_id;
    public String adviser_name;
    public String type_name;
    public String contract_remark;
    public String telephone;
    public String card_num;
    public String cardtype_name;
    public String invest_amount;
    public String contract_status_name;
    public int is_change_contract;
    public int is_quit;
    public String change_contract_id;
    public String year_point;

    /**
     * Leaves every field at its default, null or 0, for code that fills the public fields
     * afterwards.
     */
    public ContractModel(){}

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. A Parcel carries no
     * field names, so one extra or missing read shifts every later value. For example, an added
     * readInt placed just before years would consume the int written for years, and years would
     * then get econtract_status's value, and so on down the list.
     */
    protected ContractModel(Parcel in) {
        contract_id = in.readString();
        date_start = in.readString();
        date_end = in.readString();
        contract_num = in.readString();
        delete_status = in.readInt();
        contract_type_id = in.readInt();
        contract_type_name = in.readString();
        user_id = in.readString();
        all_point = in.readString();
        add_time = in.readString();
        years = in.readInt();
        econtract_status = in.readInt();
        checked = in.readInt();
        finance_checked = in.readInt();
        zero_flag = in.readInt();
        early_finish = in.readInt();
        is_stop = in.readInt();
        is_expired = in.readInt();
        is_review = in.readInt();
        real_name = in.readString();
        usertype_id = in.readString();
        adviser_id = in.readString();
        adviser_name = in.readString();
        type_name = in.readString();
        contract_remark = in.readString();
        telephone = in.readString();
        card_num = in.readString();
        cardtype_name = in.readString();
        invest_amount = in.readString();
        contract_status_name = in.readString();
        is_change_contract = in.readInt();
        is_quit = in.readInt();
        change_contract_id = in.readString();
        year_point = in.readString();
    }

    /**
     * Writes 34 values, 21 Strings and 13 ints, in the fields' declaration order. A new field must
     * be added here and in the Parcel constructor at the same position. A null String survives the
     * round trip, since Parcel.writeString records null and readString restores it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contract_id);
        dest.writeString(date_start);
        dest.writeString(date_end);
        dest.writeString(contract_num);
        dest.writeInt(delete_status);
        dest.writeInt(contract_type_id);
        dest.writeString(contract_type_name);
        dest.writeString(user_id);
        dest.writeString(all_point);
        dest.writeString(add_time);
        dest.writeInt(years);
        dest.writeInt(econtract_status);
        dest.writeInt(checked);
        dest.writeInt(finance_checked);
        dest.writeInt(zero_flag);
        dest.writeInt(early_finish);
        dest.writeInt(is_stop);
        dest.writeInt(is_expired);
        dest.writeInt(is_review);
        dest.writeString(real_name);
        dest.writeString(usertype_id);
        dest.writeString(adviser_id);
        dest.writeString(adviser_name);
        dest.writeString(type_name);
        dest.writeString(contract_remark);
        dest.writeString(telephone);
        dest.writeString(card_num);
        dest.writeString(cardtype_name);
        dest.writeString(invest_amount);
        dest.writeString(contract_status_name);
        dest.writeInt(is_change_contract);
        dest.writeInt(is_quit);
        dest.writeString(change_contract_id);
        dest.writeString(year_point);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the one special content this
     * flag marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this static field up by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<ContractModel> CREATOR = new Creator<ContractModel>() {
        @Override
        public ContractModel createFromParcel(Parcel in) {
            return new ContractModel(in);
        }

        @Override
        public ContractModel[] newArray(int size) {
            return new ContractModel[size];
        }
    };
}
