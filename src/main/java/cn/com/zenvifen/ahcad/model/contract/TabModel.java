/*
 * One tab: a display name and an ID kept as a String.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class TabModel {
    // 请参考合同列表查询接口，传入合适的status值
    public String tabName;
    /**
     * Kept as a String while GetContractListPostModel.status is an int, so it has to be parsed
     * before it can be used there.
     */
    public String tabId;
}
