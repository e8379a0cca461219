/*
 * Looks up the seven views of an order row under the item view by id and casts each one to its
 * field type. If any view is missing or has another type, an error is raised. The order holder
 * runs this lookup through ButterKnife in its constructor, before it attaches the row's click
 * listener.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HotelOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelOrderAdapter.ViewHolder target;

  public HotelOrderAdapter$ViewHolder_ViewBinding(HotelOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitleOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_title_order_num, "field 'tvTitleOrderNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.sdvHotelPicture = Utils.findRequiredViewAsType(source, R.id.sdv_hotel_picture, "field 'sdvHotelPicture'", SimpleDraweeView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target already null, any later unbind fails the check above. The field clearing
    // below therefore runs at most once per binding.
    this.target = null;

    target.tvTitleOrderNum = null;
    target.tvOrderNum = null;
    target.tvOrderDate = null;
    target.sdvHotelPicture = null;
    target.tvOrderStatus = null;
    target.tvOrderAmount = null;
    target.tvOrderName = null;
  }
}
