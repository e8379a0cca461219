/*
 * Holds one filter option as either an int id or a string id, plus a display name. Each
 * constructor sets only one form of id and leaves the other at 0 or null.
 */
package cn.com.zenvifen.ahcad.model.local;

import cn.com.zenvifen.ahcad.model.common.ProvinceModel;

public class FilterModel {

    /**
     * 筛选id
     */
    public int filterId;

    /**
     * 筛选id
     */
    public String filterIdStr;

    /**
     * 筛选name
     */
    public String filterName;

    public FilterModel() {
    }

    public FilterModel(int filterId, String filterName) {
        this.filterId = filterId;
        this.filterName = filterName;
    }

    /**
     * A null province leaves all three fields unset instead of throwing.
     */
    public FilterModel(ProvinceModel provinceModel) {
        if (provinceModel != null) {
            this.filterIdStr = provinceModel.province_code;
            this.filterName = provinceModel.province_name;
        }
    }

    public FilterModel(String filterIdStr, String filterName) {
        this.filterIdStr = filterIdStr;
        this.filterName = filterName;
    }
}
