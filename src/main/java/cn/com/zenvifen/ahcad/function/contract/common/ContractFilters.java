/*
 * Supplies the fixed filter options for the contract list as id and label pairs, and tests a
 * contract's status name against fixed status strings. Each test returns false for null or empty
 * input, because TextUtils.isEmpty treats both as empty.
 */
package cn.com.zenvifen.ahcad.function.contract.common;

import android.text.TextUtils;

import cn.com.zenvifen.ahcad.model.local.FilterModel;

import java.util.ArrayList;
import java.util.List;

public class ContractFilters {
    /**
     * Id 0 is the no-filter entry; ids 1 to 7 are the same contract type ids that
     * ContractNavigator branches on.
     */
    public static List<FilterModel> getTypeFilters() {
        List<FilterModel> list = new ArrayList<>();
        list.add(new FilterModel(0, "全部类型"));
        list.add(new FilterModel(1, "权益合同间"));
        list.add(new FilterModel(2, "消费合同点"));
        list.add(new FilterModel(3, "权益合同点"));
        list.add(new FilterModel(4, "自定义合同"));
        list.add(new FilterModel(5, "幸福城A合同"));
        list.add(new FilterModel(6, "幸福城B合同"));
        list.add(new FilterModel(7, "房产合同"));
        return list;
    }

    public static boolean isRejected(String contractStatusName) {
        return !TextUtils.isEmpty(contractStatusName) && (contractStatusName.equals("财务驳回") || contractStatusName.equals("客服驳回"));
    }

    /**
     * List order is display order and does not follow the ids: id 9 comes before id 8, so match
     * entries by id, not by index.
     */
    public static List<FilterModel> getStatusFilters() {
        List<FilterModel> list = new ArrayList<>();
        list.add(new FilterModel(0, "全部状态"));
        list.add(new FilterModel(1, "使用中"));
        list.add(new FilterModel(2, "待签字"));
        list.add(new FilterModel(3, "待财务审核"));
        list.add(new FilterModel(4, "待客服审核"));
        list.add(new FilterModel(5, "已驳回"));
        list.add(new FilterModel(6, "停用中"));
        list.add(new FilterModel(7, "已过期(未转单)"));
        list.add(new FilterModel(9, "已过期(已转单)"));
        list.add(new FilterModel(8, "已删除"));
        list.add(new FilterModel(10, "已退出"));
        return list;
    }

    public static boolean isServiceRejected(String contractStatusName) {
        return !TextUtils.isEmpty(contractStatusName) && contractStatusName.equals("客服驳回");
    }

    public static boolean isPendingSignature(String contractStatusName) {
        return !TextUtils.isEmpty(contractStatusName) && contractStatusName.equals("待签字");
    }
}
