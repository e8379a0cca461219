/*
 * Supplies the fixed option lists for the hotel filter menus, pairing each code with the label
 * shown to the user.
 */
package cn.com.zenvifen.ahcad.function.hotel.util;

import cn.com.zenvifen.ahcad.model.local.FilterModel;

import java.util.ArrayList;
import java.util.List;

public class FilterOptions {

    /**
     * Sort codes are strings "0" to "2", in the display order of the menu.
     */
    public static List<FilterModel> getSortOptions() {
        List<FilterModel> list = new ArrayList<>();
        list.add(new FilterModel("0", "默认排序"));
        list.add(new FilterModel("1", "价格从低到高"));
        list.add(new FilterModel("2", "价格从高到低"));

        return list;
    }

    /**
     * Status codes are ints and not in numeric order; 100 is the "全部" entry, and 101 sits outside
     * the range of the other codes.
     */
    public static List<FilterModel> getStatusOptions() {
        List<FilterModel> list = new ArrayList<>();
        list.add(new FilterModel(100, "全部"));
        list.add(new FilterModel(0, "已支付"));
        list.add(new FilterModel(-10, "无房拒住"));
        list.add(new FilterModel(1, "已确认"));
        list.add(new FilterModel(2, "已入住"));
        list.add(new FilterModel(-1, "已取消"));
        list.add(new FilterModel(101, "活动扣费"));

        return list;
    }


}
