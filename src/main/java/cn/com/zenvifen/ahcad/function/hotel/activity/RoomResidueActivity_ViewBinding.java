/*
 * Binds RoomResidueActivity's toolbar, room-type label and two date labels from the root view. It
 * routes clicks on both date labels and the search button through debouncing listeners to
 * onViewClicked(View). Those three click views are kept here so that unbind can detach their
 * listeners after nulling the activity's fields. A second unbind throws.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class RoomResidueActivity_ViewBinding implements Unbinder {
  private RoomResidueActivity target;

  /**
   * startTimeView, endTimeView and searchView hold the three clickable views. Only the search
   * button has no matching field on the activity.
   */
  private View startTimeView;

  private View endTimeView;

  private View searchView;

  public RoomResidueActivity_ViewBinding(final RoomResidueActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    // Each date label is found once and used both as the activity's field and as a click target,
    // so the same view object is cast, stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // This debouncing shares one enabled flag across all such listeners, so it sits in front of
    // the per-id check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search button is bound only for its click, and the handler recognizes it by the
    // btn_search id.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls target first, so a repeat call throws. It then clears the four fields and removes each
   * listener that captured the activity.
   */
  @Override
  public void unbind() {
    RoomResidueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvRoomType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
