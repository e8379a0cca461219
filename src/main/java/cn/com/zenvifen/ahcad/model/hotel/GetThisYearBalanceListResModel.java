/*
 * Holds a list of ThisYearBalanceModel entries; the field is null until assigned.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import java.util.List;

public class GetThisYearBalanceListResModel {
    public List<ThisYearBalanceModel> balance_list;
}
