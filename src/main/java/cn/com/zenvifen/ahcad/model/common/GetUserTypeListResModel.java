/*
 * Parsed reply; Gson fills the list from user_type_list.
 */
package cn.com.zenvifen.ahcad.model.common;

import java.util.List;

/*
* 客户类型列表
* user_type_list 客户类型列表
* */
public class GetUserTypeListResModel {
    public List<UserTypeModel> user_type_list;
}
