/*
 * Filter and paging arguments for an adviser's order list. The order_status codes here (0 abnormal
 * through 9 expired) differ from AdviserHotelOrderModel.order_status, where 0 means awaiting
 * payment. A status read from a result therefore can't be sent back as a filter without mapping
 * it.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class GetHotelOrderListPostModel {

    /***************
     *参数说明：
     *建议师id
     ***************/
    private String adviser_id;

    /***************
     *参数说明：
     *校验用户登录状态
     ***************/
    private String admin_id;
    /***************
     *参数说明：
     *0异常订单1已支付未发车2已发车未下车3已下车未取车4已取车5未结算6已结算7已完成8待审核9已失效
     ***************/
    private int order_status;

    /**
     * Passed unchanged to the JSON key time_order_type; this class does not interpret its values.
     */
    private int time_order_type;
    /***************
     *参数说明：
     *搜索关键字（订单号）
     ***************/
    private String keywords;
    /***************
     *参数说明：
     *页号
     ***************/
    private int page_index;
    /***************
     *参数说明：
     *页尺寸
     ***************/
    private int page_size;

    public GetHotelOrderListPostModel(String adviser_id, String admin_id, int order_status, int time_order_type, String keywords, int page_index, int page_size) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.order_status = order_status;
        this.time_order_type = time_order_type;
        this.keywords = keywords;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
