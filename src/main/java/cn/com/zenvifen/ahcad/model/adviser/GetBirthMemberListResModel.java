/*
 * Parsed birthday customer list. Each BirthMember is filled by name from the JSON, and
 * birth_member_list stays null if the key is absent.
 */
package cn.com.zenvifen.ahcad.model.adviser;

import java.util.ArrayList;

public class GetBirthMemberListResModel {

    /***************
     *参数说明：
     *生日会员列表
     ***************/
    public ArrayList<BirthMember> birth_member_list;

    /**
     * Non-static inner class. sex is an int code whose values are not interpreted here, and
     * headimgurl is kept as a raw string.
     */
    public class BirthMember{

        /***************
         *参数说明：
         *会员id
         ***************/
        public String user_id;
        /***************
         *参数说明：
         *会员姓名
         ***************/
        public String real_name;
        /***************
         *参数说明：
         *会员性别
         ***************/
        public int sex;
        /***************
         *参数说明：
         *会员电话
         ***************/
        public String telephone;
        /***************
         *参数说明：
         *会员类型名
         ***************/
        public String user_type_name;
        /***************
         *参数说明：
         *头像
         ***************/
        public String headimgurl;
    }
}
