/*
 * Paged request arguments for one adviser's expired account list. The constructor stores
 * page_index and page_size as given, with no range check, so whether pages start at 0 or 1 is left
 * to the caller and the server.
 */
package cn.com.zenvifen.ahcad.model.adviser;

/**
 * 该Model用来作为post方法的入参
 */
public class GetAccountExpiredListPostModel {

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
     *页码
     ***************/
    private int page_index;
    /***************
     *参数说明：  
     *页码大小
     ***************/
    private int page_size;

    public GetAccountExpiredListPostModel(String adviser_id, String admin_id, int page_index, int page_size) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
