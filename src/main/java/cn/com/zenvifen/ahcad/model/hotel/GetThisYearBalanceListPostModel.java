/*
 * Holds a user ID, a balance type code, and check-in and leave times; the times are strings stored
 * as given, with no format check.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetThisYearBalanceListPostModel {
    private String user_id; //用户ID
    private int balance_type; //补差结算类型 0=按房间 1=客控
    private String getin_time; //入住时间
    private String leave_time; //离店时间

    public GetThisYearBalanceListPostModel(String user_id, int balance_type, String getin_time, String leave_time) {
        this.user_id = user_id;
        this.balance_type = balance_type;
        this.getin_time = getin_time;
        this.leave_time = leave_time;
    }
}
