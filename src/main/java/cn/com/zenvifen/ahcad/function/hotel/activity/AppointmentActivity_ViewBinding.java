/*
 * Binds the appointment screen's views to fields of AppointmentActivity and later releases them.
 * The constructor looks up each view by id inside the source view and casts it to the field's
 * type. For eight clickable views it also keeps the view in a private field and attaches a
 * debouncing listener that passes the clicked view to target.onViewClicked. unbind reverses this:
 * it nulls every bound field, detaches the eight listeners and drops the stored views, and it may
 * run only once.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class AppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the binding as already
   * released, which is how a second unbind call is detected.
   */
  private AppointmentActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for each other private View
   * field below.
   */
  private View viewAccommodationTime;

  private View viewRoomAmountTitle;

  private View viewPassengerInformation;

  private View viewDeliveryService;

  private View viewDeliveryAddress;

  private View viewSubmitOrder;

  private View viewRemarksContent;

  private View viewRemarksTip;

  /**
   * Every lookup is required: Utils.findRequiredView throws if the id is absent from source, and
   * the cast helpers throw if the view has another class, with the quoted field and method names
   * in the error text. Once this returns, every bound field of the target is non-null.
   */
  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching private field
    // before the next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.sdvRoomPicture = Utils.findRequiredViewAsType(source, R.id.sdv_room_picture, "field 'sdvRoomPicture'", SimpleDraweeView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvReservePerson = Utils.findRequiredViewAsType(source, R.id.tv_reserve_person, "field 'tvReservePerson'", TextView.class);
    // Found as a plain View first because the same view serves both a field and a click handler;
    // the cast for the field follows.
    view = Utils.findRequiredView(source, R.id.tv_accommodation_time, "field 'tvAccommodationTime' and method 'onViewClicked'");
    target.tvAccommodationTime = Utils.castView(view, R.id.tv_accommodation_time, "field 'tvAccommodationTime'", TextView.class);
    viewAccommodationTime = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_amount_title, "field 'tvRoomAmountTitle' and method 'onViewClicked'");
    target.tvRoomAmountTitle = Utils.castView(view, R.id.tv_room_amount_title, "field 'tvRoomAmountTitle'", TextView.class);
    viewRoomAmountTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_passenger_information, "field 'tvPassengerInformation' and method 'onViewClicked'");
    target.tvPassengerInformation = Utils.castView(view, R.id.tv_passenger_information, "field 'tvPassengerInformation'", TextView.class);
    viewPassengerInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_service, "field 'tvDeliveryService' and method 'onViewClicked'");
    target.tvDeliveryService = Utils.castView(view, R.id.tv_delivery_service, "field 'tvDeliveryService'", TextView.class);
    viewDeliveryService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Label only: bound as a field with no click handler, so unbind has no listener to detach for
    // it.
    target.tvTitleDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_title_delivery_address, "field 'tvTitleDeliveryAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress' and method 'onViewClicked'");
    target.tvDeliveryAddress = Utils.castView(view, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    viewDeliveryAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layouts, checkbox and price views bound from here through rlResuletPrice get no
    // listener, so unbind only nulls them.
    target.rlDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.rl_delivery_address, "field 'rlDeliveryAddress'", RelativeLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvTitleRemarks = Utils.findRequiredViewAsType(source, R.id.tv_title_remarks, "field 'tvTitleRemarks'", TextView.class);
    target.tvDefaultPrice = Utils.findRequiredViewAsType(source, R.id.tv_default_price, "field 'tvDefaultPrice'", TextView.class);
    target.rlDefaultPrice = Utils.findRequiredViewAsType(source, R.id.rl_default_price, "field 'rlDefaultPrice'", RelativeLayout.class);
    target.tvResultPrice = Utils.findRequiredViewAsType(source, R.id.tv_result_price, "field 'tvResultPrice'", TextView.class);
    target.tvResultReserve = Utils.findRequiredViewAsType(source, R.id.tv_result_reserve, "field 'tvResultReserve'", TextView.class);
    target.rlResuletPrice = Utils.findRequiredViewAsType(source, R.id.rl_resulet_price, "field 'rlResuletPrice'", RelativeLayout.class);
    // Bound as a Button rather than a TextView; a layout that used another class for this id would
    // make castView throw.
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'onViewClicked'");
    target.btnSubmitOrder = Utils.castView(view, R.id.btn_submit_order, "field 'btnSubmitOrder'", Button.class);
    viewSubmitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAppointmentPrompt = Utils.findRequiredViewAsType(source, R.id.tv_appointment_prompt, "field 'tvAppointmentPrompt'", TextView.class);
    // Both remarks views route to onViewClicked, so tapping the content or the tip reaches the
    // same handler.
    view = Utils.findRequiredView(source, R.id.tv_remarks_content, "field 'tvRemarksContent' and method 'onViewClicked'");
    target.tvRemarksContent = Utils.castView(view, R.id.tv_remarks_content, "field 'tvRemarksContent'", TextView.class);
    viewRemarksContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remarks_tip, "field 'tvRemarksTip' and method 'onViewClicked'");
    target.tvRemarksTip = Utils.castView(view, R.id.tv_remarks_tip, "field 'tvRemarksTip'", TextView.class);
    viewRemarksTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.tv_delivery_person, "field 'tvDeliveryPerson'", TextView.class);
    target.rlDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.rl_delivery_person, "field 'rlDeliveryPerson'", RelativeLayout.class);
  }

  /**
   * Releases every reference this binding set up, both in the activity and in this object.
   */
  @Override
  public void unbind() {
    AppointmentActivity target = this.target;
    // A second call fails here instead of dereferencing the view fields nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below so the guard trips on any later call, while the local copy
    // is still used for the resets.
    this.target = null;

    // Activity code that touches these fields after unbind will see null.
    target.toolbar = null;
    target.tvHotelName = null;
    target.sdvRoomPicture = null;
    target.tvRoomType = null;
    target.tvReservePerson = null;
    target.tvAccommodationTime = null;
    target.tvRoomAmountTitle = null;
    target.tvPassengerInformation = null;
    target.tvDeliveryService = null;
    target.tvTitleDeliveryAddress = null;
    target.tvDeliveryAddress = null;
    target.rlDeliveryAddress = null;
    target.cbCheck = null;
    target.tvTitleRemarks = null;
    target.tvDefaultPrice = null;
    target.rlDefaultPrice = null;
    target.tvResultPrice = null;
    target.tvResultReserve = null;
    target.rlResuletPrice = null;
    target.btnSubmitOrder = null;
    target.tvAppointmentPrompt = null;
    target.tvRemarksContent = null;
    target.tvRemarksTip = null;
    target.tvDeliveryPerson = null;
    target.rlDeliveryPerson = null;

    // Each listener is removed before its view reference is dropped; the views may still live in
    // the hierarchy, and without this they would keep listeners that call into the activity.
    viewAccommodationTime.setOnClickListener(null);
    viewAccommodationTime = null;
    viewRoomAmountTitle.setOnClickListener(null);
    viewRoomAmountTitle = null;
    viewPassengerInformation.setOnClickListener(null);
    viewPassengerInformation = null;
    viewDeliveryService.setOnClickListener(null);
    viewDeliveryService = null;
    viewDeliveryAddress.setOnClickListener(null);
    viewDeliveryAddress = null;
    viewSubmitOrder.setOnClickListener(null);
    viewSubmitOrder = null;
    viewRemarksContent.setOnClickListener(null);
    viewRemarksContent = null;
    viewRemarksTip.setOnClickListener(null);
    viewRemarksTip = null;
  }
}
