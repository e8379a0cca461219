/*
 * Carries a paged account-list query for one user, with the adviser and admin ids and an account
 * type code. The constructor copies its six arguments into private fields in declaration order and
 * checks none of them, so page values and type codes are kept exactly as given.
 */
package cn.com.zenvifen.ahcad.model.member;

public class GetMemberAccountListPostModel {
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 业务员id
     */
    private String adviser_id;
    /**
     * 管理员id
     */
    private String admin_id;
    /**
     * 账户类型（11、普通账户；12、酒店账户；13、红包账户；14、提现账户；21、评估体验分；22、保费缴纳分）
     */
    private int account_type;
    /**
     * 第几页
     */
    private int page_index;
    /**
     * 每页数量
     */
    private int page_size;

    public GetMemberAccountListPostModel(String user_id, String adviser_id, String admin_id, int account_type, int page_index, int page_size) {
        this.user_id = user_id;
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.account_type = account_type;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
