/*
 * Carries a paged, filtered bill-list query: the user, currency type, page, date range and income
 * or expense filter.
 */
package cn.com.zenvifen.ahcad.model.member;

import android.text.TextUtils;

public class GetBillInfoListNewPostModel {
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 币种
     */
    private int type;
    /**
     * 第几页
     */
    private int page_index;
    /**
     * 每页数量
     */
    private int page_size;
    /**
     * 开始日期
     */
    private String start_time;
    /**
     * 结束日期
     */
    private String end_time;
    /**
     * 交易类型（0:全部；1，收入；2支出）
     */
    private int in_out_type;

    public static final String apicode = "getBillInfoListNew";

    public static final String subclass = "user";

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so a missing date becomes an empty
     * string. Otherwise a date D becomes "D 00:00:00" at the start and "D 23:59:59" at the end, so
     * the range covers the whole start and end days.
     */
    public GetBillInfoListNewPostModel(String user_id, int type, int page_index, int page_size, String start_date, String end_date, int in_out_type) {
        this.user_id = user_id;
        this.type = type;
        this.page_index = page_index;
        this.page_size = page_size;
        this.start_time = TextUtils.isEmpty(start_date) ? "" : start_date + " 00:00:00";
        this.end_time = TextUtils.isEmpty(end_date) ? "" : end_date + " 23:59:59";
        this.in_out_type = in_out_type;
    }
}
