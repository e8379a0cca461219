/*
 * Holds one bank card's id, bank name, number, default flag and holder name, and is Parcelable so
 * it can be passed between Android components. It is also the element type of the list in
 * GetBankCardListResModel.
 */
package cn.com.zenvifen.ahcad.model.member;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardModel implements Parcelable {

    /**
     * 银行卡id
     */
    public String bank_card_id;
    /**
     * 银行名称
     */
    public String bank_name;
    /**
     * 银行卡号
     */
    public String bank_card_number;
    /**
     * 是否默认（-1：否；1：是）
     */
    public int is_default;
    /**
     * 持卡人姓名
     */
    public String cardholder_name;

    public BankCardModel() {
    }

    /**
     * Reads three strings, one int and then one string, the exact sequence writeToParcel writes.
     * Parcel is positional, so both sides must change together.
     */
    protected BankCardModel(Parcel in) {
        bank_card_id = in.readString();
        bank_name = in.readString();
        bank_card_number = in.readString();
        is_default = in.readInt();
        cardholder_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bank_card_id);
        dest.writeString(bank_name);
        dest.writeString(bank_card_number);
        dest.writeInt(is_default);
        dest.writeString(cardholder_name);
    }

    /**
     * The Android framework looks this field up by name when unparcelling.
     */
    public static final Creator<BankCardModel> CREATOR = new Creator<BankCardModel>() {
        @Override
        public BankCardModel createFromParcel(Parcel in) {
            return new BankCardModel(in);
        }

        @Override
        public BankCardModel[] newArray(int size) {
            return new BankCardModel[size];
        }
    };
}
