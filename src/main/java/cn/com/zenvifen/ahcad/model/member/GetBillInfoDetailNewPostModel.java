/*
 * Carries one trade id, plus two static string constants that belong to the class and not to any
 * instance.
 */
package cn.com.zenvifen.ahcad.model.member;

public class GetBillInfoDetailNewPostModel {
    /**
     * 交易id
     */
    private String trade_id;

    public GetBillInfoDetailNewPostModel(String trade_id) {
        this.trade_id = trade_id;
    }

    public static final String apicode = "getBillInfoDetailNew";

    public static final String subclass = "user";
}
