package cn.com.zenvifen.ahcad.function.hotel.callback;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeDetailResModel;

/**
 * View contract for the activity fee detail screen. Presenters call it on the main thread.
 */
public interface ActivityFeeDetailCallback extends BaseView {
  /**
   * Receives only a non-null model. A missing model is reported through showError instead.
   */
  void showActivityFeeDetail(GetActivityFeeDetailResModel response);
}
