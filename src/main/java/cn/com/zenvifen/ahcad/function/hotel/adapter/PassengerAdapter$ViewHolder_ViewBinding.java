/*
 * Wires a passenger row's six widgets into the fields of PassengerAdapter.ViewHolder and releases
 * them again later. The constructor finds each widget in the given row view by id and by expected
 * type, and unbind() nulls the same six fields. unbind() works only once per binding, because it
 * drops the target reference before clearing the fields.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class PassengerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PassengerAdapter.ViewHolder target;

  public PassengerAdapter$ViewHolder_ViewBinding(PassengerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different widget type there, so
    // a layout and its holder field must be changed together.
    target.cbPassenger = Utils.findRequiredViewAsType(source, R.id.cb_passenger, "field 'cbPassenger'", CheckBox.class);
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_passenger_name, "field 'tvPassengerName'", TextView.class);
    target.tvPassengerIdCard = Utils.findRequiredViewAsType(source, R.id.tv_passenger_id_card, "field 'tvPassengerIdCard'", TextView.class);
    target.tvPassengerPhone = Utils.findRequiredViewAsType(source, R.id.tv_passenger_phone, "field 'tvPassengerPhone'", TextView.class);
    target.rlPassenger = Utils.findRequiredViewAsType(source, R.id.rl_passenger, "field 'rlPassenger'", RelativeLayout.class);
    target.ivEditPassenger = Utils.findRequiredViewAsType(source, R.id.iv_edit_passenger, "field 'ivEditPassenger'", ImageView.class);
  }

  @Override
  public void unbind() {
    PassengerAdapter.ViewHolder target = this.target;
    // Because the target is cleared before the fields, a repeated unbind() stops here with an
    // exception instead of touching the holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPassenger = null;
    target.tvPassengerName = null;
    target.tvPassengerIdCard = null;
    target.tvPassengerPhone = null;
    target.rlPassenger = null;
    target.ivEditPassenger = null;
  }
}
