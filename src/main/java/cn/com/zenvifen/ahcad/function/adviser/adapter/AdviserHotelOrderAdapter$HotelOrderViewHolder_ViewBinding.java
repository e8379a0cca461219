/*
 * Wires the hotel-order row's views onto HotelOrderViewHolder by ID: seven TextViews plus a
 * SimpleDraweeView for the hotel picture. unbind nulls them all. ButterKnife.bind in the holder
 * constructor leads here, and it must run before the adapter writes any text, since
 * onBindViewHolder dereferences these fields directly.
 */
package cn.com.zenvifen.ahcad.function.adviser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AdviserHotelOrderAdapter$HotelOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value means the views were already released.
   */
  private AdviserHotelOrderAdapter.HotelOrderViewHolder target;

  public AdviserHotelOrderAdapter$HotelOrderViewHolder_ViewBinding(
      AdviserHotelOrderAdapter.HotelOrderViewHolder target, View source) {
    this.target = target;

    target.tvOrderMemberName = Utils.findRequiredViewAsType(source, R.id.tv_order_member_name, "field 'tvOrderMemberName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // The picture is typed as SimpleDraweeView, the view the adapter passes an image URI string
    // to.
    target.sdvHotelPicture = Utils.findRequiredViewAsType(source, R.id.sdv_hotel_picture, "field 'sdvHotelPicture'", SimpleDraweeView.class);
    target.tvOrderDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_describe, "field 'tvOrderDescribe'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvCheckInDate = Utils.findRequiredViewAsType(source, R.id.tv_check_in_date, "field 'tvCheckInDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviserHotelOrderAdapter.HotelOrderViewHolder target = this.target;
    // Guards against double release: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder outlive its views without keeping them reachable.
    target.tvOrderMemberName = null;
    target.tvOrderNum = null;
    target.sdvHotelPicture = null;
    target.tvOrderDescribe = null;
    target.tvOrderStatus = null;
    target.tvOrderAmount = null;
    target.tvCreateDate = null;
    target.tvCheckInDate = null;
  }
}
