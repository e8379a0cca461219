/*
 * Builds a fresh list of three filter items with ids 0, 1 and 2, in that order, each paired with
 * its display label.
 */
package cn.com.zenvifen.ahcad.function.member.filter;

import cn.com.zenvifen.ahcad.model.local.FilterModel;

import java.util.ArrayList;
import java.util.List;

public class AccountFilters {

    public static List<FilterModel> getFilterItems() {
        List<FilterModel> list = new ArrayList<>();
        list.add(new FilterModel(0, "一卡通账户"));
        list.add(new FilterModel(1, "点数/间次账户"));
        list.add(new FilterModel(2, "收益明细"));
        return list;
    }

}
