/*
 * Holds the user id string for a newly added member.
 */
package cn.com.zenvifen.ahcad.model.member;

public class AddMemberResModel {
    /**
     * 用户id
     */
    public String user_id;
}
