/*
 * Carries a paged member search by adviser, admin, user type and keyword. Every field except
 * admin_id is public and can be changed after construction, while admin_id can only be set through
 * the constructor.
 */
package cn.com.zenvifen.ahcad.model.member;

public class GetMemberListPostModel {
    /**
     * 业务员id
     */
    public String adviser_id;
    /**
     * 管理员id
     */
    private String admin_id;
    /**
     * 用户类型id
     */
    public String user_type_id;
    /**
     * 搜索关键字
     */
    public String keywords;
    /**
     * 第几页
     */
    public int page_index;
    /**
     * 每页数量
     */
    public int page_size;

    public GetMemberListPostModel(String adviser_id, String admin_id, String user_type_id, String keywords, int page_index, int page_size) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.user_type_id = user_type_id;
        this.keywords = keywords;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
