/*
 * User type entry that converts itself to a TabModel, copying usertype_id into tabId and type_name
 * into tabName.
 */
package cn.com.zenvifen.ahcad.model.common;

import cn.com.zenvifen.ahcad.model.contract.TabModel;

public class UserTypeModel {
    /*
    * 用户类型Id
    * */
    public String usertype_id;
    /*
    * 用户类型名字
    * */
    public String type_name;

    public TabModel getTabModel() {
        // A fresh TabModel on each call, so edits to it leave this object unchanged.
        TabModel tabModel = new TabModel();
        tabModel.tabId = usertype_id;
        tabModel.tabName = type_name;
        return tabModel;
    }
}
