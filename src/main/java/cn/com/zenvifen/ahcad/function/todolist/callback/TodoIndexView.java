package cn.com.zenvifen.ahcad.function.todolist.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.adviser.GetToDoIndexNumResModel;

/**
 * Callback carrying the four to-do counts shown on the index screen.
 */
public interface TodoIndexView extends BaseView {

    //显示待办首页的数量
    void showTodoIndex(GetToDoIndexNumResModel resModel);
}
