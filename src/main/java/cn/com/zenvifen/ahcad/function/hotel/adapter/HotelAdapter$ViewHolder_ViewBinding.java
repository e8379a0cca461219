/*
 * Looks up the five views of a hotel row under the item view by id and casts each one to its field
 * type. A missing view or a wrong type makes the lookup fail. unbind nulls the target first, so a
 * repeated call throws, and then clears every field so the holder drops its views.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HotelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelAdapter.ViewHolder target;

  public HotelAdapter$ViewHolder_ViewBinding(HotelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sdvHotelPicture = Utils.findRequiredViewAsType(source, R.id.sdv_hotel_picture, "field 'sdvHotelPicture'", SimpleDraweeView.class);
    target.tvHotelPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    // The holder sets its click listener on this layout right after binding, so the layout must be
    // found here or the listener cannot be attached.
    target.rlHotel = Utils.findRequiredViewAsType(source, R.id.rl_hotel, "field 'rlHotel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvHotelPicture = null;
    target.tvHotelPrice = null;
    target.tvHotelName = null;
    target.tvHotelAddress = null;
    target.rlHotel = null;
  }
}
