/*
 * Connects each view field of OrderDetailActivity to its widget in the inflated layout, then
 * clears those fields again on unbind. The constructor looks up every id under source, checks its
 * type and assigns it to the activity. Only the map button also gets a click listener, which
 * forwards to onViewClicked. unbind reverses this: it detaches the activity, nulls every field it
 * set and removes the button listener through btnMapView, the one view reference this class keeps
 * for itself. The constructor must have run before unbind, and unbind may run only once.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.baidu.mapapi.map.MapView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Map button as a plain View, kept only so unbind can still remove its click listener after the
   * activity's own btnMap field has been nulled.
   */
  private View btnMapView;

  /**
   * Every lookup here is required, so a layout that lacks any of these ids, or holds one with the
   * wrong widget class, makes the constructor throw; fields assigned before that point stay set.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Holds the map button across lookup, cast and listener setup, since that view needs more than
    // a single field assignment.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvOrderStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_status_describe, "field 'tvOrderStatusDescribe'", TextView.class);
    target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.rlTicket = Utils.findRequiredViewAsType(source, R.id.rl_ticket, "field 'rlTicket'", RelativeLayout.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvRoomTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_room_type_info, "field 'tvRoomTypeInfo'", TextView.class);
    target.mapViewHotel = Utils.findRequiredViewAsType(source, R.id.map_view_hotel, "field 'mapViewHotel'", MapView.class);
    target.ivNoMap = Utils.findRequiredViewAsType(source, R.id.iv_no_map, "field 'ivNoMap'", ImageView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.rlTicketDetail = Utils.findRequiredViewAsType(source, R.id.rl_ticket_detail, "field 'rlTicketDetail'", RelativeLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvOrderCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_order_check_time, "field 'tvOrderCheckTime'", TextView.class);
    target.llOrderCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_order_check_time, "field 'llOrderCheckTime'", LinearLayout.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.llCheckInTime = Utils.findRequiredViewAsType(source, R.id.ll_check_in_time, "field 'llCheckInTime'", LinearLayout.class);
    target.tvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'tvOrderCancelTime'", TextView.class);
    target.llOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel_time, "field 'llOrderCancelTime'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    // Looked up untyped first because the same View is both cast into btnMap and given the
    // listener; the description names both uses, so a missing-view error reports them.
    view = Utils.findRequiredView(source, R.id.btn_map, "field 'btnMap' and method 'onViewClicked'");
    target.btnMap = Utils.castView(view, R.id.btn_map, "field 'btnMap'", Button.class);
    btnMapView = view;
    // The debouncing base class drops clicks that arrive while an earlier one is still being
    // handled, so rapid taps reach onViewClicked once; target is final so the anonymous class can
    // call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTraveller = Utils.findRequiredViewAsType(source, R.id.rv_traveller, "field 'rvTraveller'", RecyclerView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.svHotelDetail = Utils.findRequiredViewAsType(source, R.id.sv_hotel_detail, "field 'svHotelDetail'", NestedScrollView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.tv_delivery_person, "field 'tvDeliveryPerson'", TextView.class);
    target.llDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.ll_delivery_person, "field 'llDeliveryPerson'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still has the activity
    // to work on.
    OrderDetailActivity target = this.target;
    // A second call finds target already null and fails fast instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvOrderStatusDescribe = null;
    target.tvOrderCancel = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rlTicket = null;
    target.tvHotelName = null;
    target.tvRoomTypeInfo = null;
    target.mapViewHotel = null;
    target.ivNoMap = null;
    target.tvHotelAddress = null;
    target.rlTicketDetail = null;
    target.tvOrderId = null;
    target.tvBookName = null;
    target.tvOrderTime = null;
    target.tvOrderRemark = null;
    target.tvOrderCheckTime = null;
    target.llOrderCheckTime = null;
    target.tvCheckInTime = null;
    target.llCheckInTime = null;
    target.tvOrderCancelTime = null;
    target.llOrderCancelTime = null;
    target.tvPayType = null;
    target.tvPayAmount = null;
    target.tvDeliveryType = null;
    target.tvDeliveryAddress = null;
    target.llDeliveryAddress = null;
    target.btnMap = null;
    target.rvTraveller = null;
    target.tvOrderType = null;
    target.svHotelDetail = null;
    target.tvOrderAmount = null;
    target.tvCouponAmount = null;
    target.tvDeliveryPerson = null;
    target.llDeliveryPerson = null;

    // Done through the kept View because target.btnMap was nulled above; without it the button
    // would keep a listener that refers to the activity.
    btnMapView.setOnClickListener(null);
    btnMapView = null;
  }
}
