package cn.com.zenvifen.ahcad.model.adviser;

/**
 * total_amount and order_num arrive as Strings; parse them before doing arithmetic.
 */
public class GetIndexNumResModel {

    /***************
     *参数说明：
     *手中客户数
     ***************/
    public int user_num;
    /***************
     *参数说明：
     *手中合同数
     ***************/
    public int contract_num;
    /***************
     *参数说明：
     *总云邦
     ***************/
    public String total_amount;
    /***************
     *参数说明：
     *消费总次数
     ***************/
    public String order_num;
    /***************
     *参数说明：
     *待办事项合计
     ***************/
    public int todo_num;
}
