/*
 * Wraps the list of MemberModel entries in the field memberList.
 */
package cn.com.zenvifen.ahcad.model.member;

import java.util.List;

public class GetMemberListResModel {
    /**
     * 用户列表
     */
    public List<MemberModel> memberList;
}
