/*
 * Holds a total record count alongside a list of activity fee records.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import java.util.List;

public class GetActivityFeeListResModel {
    public int total; //总记录数
    public List<ActivityFeeModel> fee_list; //结果列表
}
