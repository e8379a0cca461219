/*
 * Holds the trade number of one activity fee, set by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetActivityFeeDetailPostModel {
    private String trade_number;

    public GetActivityFeeDetailPostModel(String trade_number) {
        this.trade_number = trade_number;
    }
}
