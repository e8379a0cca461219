/*
 * Wraps the list of AccountModel entries for one account query.
 */
package cn.com.zenvifen.ahcad.model.member;

import java.util.List;

public class GetMemberAccountListResModel {
    /**
     * 账户列表
     */
    public List<AccountModel> account_list;
}
