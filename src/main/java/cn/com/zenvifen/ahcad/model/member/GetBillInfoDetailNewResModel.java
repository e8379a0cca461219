/*
 * Holds a bill's type codes and order id, plus its detail content as a list of lists of
 * TransactionViewModel, so readers must iterate both levels.
 */
package cn.com.zenvifen.ahcad.model.member;

import java.util.List;

public class GetBillInfoDetailNewResModel {
    /**
     * 订单类型（0、无操作；1、触屏评估；2、证书日程录入；3、年度评估；4、证书续费；5、证书升级）
     */
    public int bill_type;
    /**
     * 1、度假；2、评估
     */
    public int order_type;
    /**
     * 订单id
     */
    public String order_id;
    /**
     * 详情内容
     */
    public List<List<TransactionViewModel>> content_list;
}
