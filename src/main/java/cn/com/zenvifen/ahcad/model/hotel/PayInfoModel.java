/*
 * Carries one payment account entry and is Parcelable, so Android can pass it between components.
 * writeToParcel writes the seven fields, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

public class PayInfoModel implements Parcelable{
    public String account_id; //账户ID
    public double amount; //该订单金额
    public String contract_num; //签约单号
    public String card_num; //卡号
    public double total_freeze; //总冻结金额，表示本房间总共应付总额
    public double amount_left; //历史欠款金额

    public String unit;

    public PayInfoModel() {
        super();
    }

    /**
     * The read order (string, double, string, string, double, double, string) must match
     * writeToParcel; reordering on one side misassigns amounts without any error.
     */
    protected PayInfoModel(Parcel in) {
        account_id = in.readString();
        amount = in.readDouble();
        contract_num = in.readString();
        card_num = in.readString();
        total_freeze = in.readDouble();
        amount_left = in.readDouble();
        unit = in.readString();
    }

    public static final Creator<PayInfoModel> CREATOR = new Creator<PayInfoModel>() {
        @Override
        public PayInfoModel createFromParcel(Parcel in) {
            return new PayInfoModel(in);
        }

        @Override
        public PayInfoModel[] newArray(int size) {
            return new PayInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account_id);
        dest.writeDouble(amount);
        dest.writeString(contract_num);
        dest.writeString(card_num);
        dest.writeDouble(total_freeze);
        dest.writeDouble(amount_left);
        dest.writeString(unit);
    }
}
