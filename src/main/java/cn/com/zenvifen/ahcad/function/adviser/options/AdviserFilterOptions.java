/*
 * Builds the fixed choice lists for the adviser order filters. Each call returns a new mutable
 * list of FilterModel pairs: a selector tracks an entry by its list position, and the id is the
 * value passed on.
 */
package cn.com.zenvifen.ahcad.function.adviser.options;

import cn.com.zenvifen.ahcad.model.local.FilterModel;

import java.util.ArrayList;
import java.util.List;

public class AdviserFilterOptions {

    public static List<FilterModel> getSortOptions() {
        List<FilterModel> options = new ArrayList<>();
        options.add(new FilterModel(0, "综合排序"));
        options.add(new FilterModel(1, "按下单时间倒序"));
        options.add(new FilterModel(2, "按下单时间正序"));
        options.add(new FilterModel(3, "按入住时间倒序"));
        options.add(new FilterModel(4, "按入住时间正序"));
        return options;
    }

    /**
     * The ids here are not in list order and include negatives, so callers must read filterId
     * rather than use the index. Position 0 is the default that AdviserHotelOrderActivity selects.
     */
    public static List<FilterModel> getStatusOptions() {
        List<FilterModel> options = new ArrayList<>();
        options.add(new FilterModel(100, "全部订单"));
        options.add(new FilterModel(0, "已支付"));
        options.add(new FilterModel(-10, "无房拒住"));
        options.add(new FilterModel(1, "已确认"));
        options.add(new FilterModel(2, "已入住"));
        options.add(new FilterModel(-1, "已取消"));
        options.add(new FilterModel(101, "活动扣费"));
        return options;
    }
}
