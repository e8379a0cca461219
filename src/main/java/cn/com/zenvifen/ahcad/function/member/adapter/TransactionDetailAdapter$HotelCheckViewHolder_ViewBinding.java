package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

/**
 * Fills the hotel check row's views from view_hotel_translation_data_check.
 */
public class TransactionDetailAdapter$HotelCheckViewHolder_ViewBinding implements Unbinder {
  private TransactionDetailAdapter.HotelCheckViewHolder target;

  public TransactionDetailAdapter$HotelCheckViewHolder_ViewBinding(
      TransactionDetailAdapter.HotelCheckViewHolder target, View source) {
    this.target = target;

    // Every id must exist in that layout with the given type, or binding throws at inflation.
    target.tvCheckRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_check_room_price, "field 'tvCheckRoomPrice'", TextView.class);
    target.tvCheckCostAccount = Utils.findRequiredViewAsType(source, R.id.tv_check_cost_account, "field 'tvCheckCostAccount'", TextView.class);
    target.tvTimeOutCostAccount = Utils.findRequiredViewAsType(source, R.id.tv_time_out_cost_account, "field 'tvTimeOutCostAccount'", TextView.class);
    target.llHotelOrderCheck = Utils.findRequiredViewAsType(source, R.id.ll_hotel_order_check, "field 'llHotelOrderCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransactionDetailAdapter.HotelCheckViewHolder target = this.target;
    // Unbind is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckRoomPrice = null;
    target.tvCheckCostAccount = null;
    target.tvTimeOutCostAccount = null;
    target.llHotelOrderCheck = null;
  }
}
