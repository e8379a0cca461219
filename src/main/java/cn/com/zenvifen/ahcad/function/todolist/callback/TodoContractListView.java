/*
 * Callback through which a presenter passes a to-do contract list response to the view that shows
 * it.
 */
package cn.com.zenvifen.ahcad.function.todolist.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.contract.GetTodoContractListResModel;

public interface TodoContractListView extends BaseView {

    //显示待办合同列表
    void showContracts(GetTodoContractListResModel resModel);
}
