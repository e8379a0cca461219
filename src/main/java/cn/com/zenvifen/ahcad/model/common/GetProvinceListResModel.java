/*
 * Parsed reply; Gson fills the list from province_list.
 */
package cn.com.zenvifen.ahcad.model.common;

import java.util.List;

/*
* 省市列表
*
* province_list 省市列表
*
* */
public class GetProvinceListResModel {
    public List<ProvinceModel> province_list;
}
