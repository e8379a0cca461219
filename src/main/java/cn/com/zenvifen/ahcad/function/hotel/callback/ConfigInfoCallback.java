/*
 * Callback through which ConfigPresenter hands the view the config model, unchecked and possibly
 * null.
 */
package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetConfigInfoResModel;

public interface ConfigInfoCallback extends BaseView {
  void showConfigInfo(GetConfigInfoResModel response);
}
