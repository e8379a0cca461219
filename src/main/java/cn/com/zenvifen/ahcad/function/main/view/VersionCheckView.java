package cn.com.zenvifen.ahcad.function.main.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.common.GetVersionInfoResModel;

/**
 * A screen that checks for a newer build of the app.
 */
public interface VersionCheckView extends BaseView {
    void onVersionChecked(GetVersionInfoResModel response);

    void onVersionCheckFailed(String message);
}
