/*
 * Paged request arguments for an adviser's birthday customers. The ids and the page_index and
 * page_size values are stored as given, without validation, and Gson sends them under these field
 * names.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class GetBirthMemberListPostModel {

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
     *页号
     ***************/
    private int page_index;
    /***************
     *参数说明：
     *页尺寸
     ***************/
    private int page_size;

    public GetBirthMemberListPostModel(String adviser_id, String admin_id, int page_index, int page_size) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
