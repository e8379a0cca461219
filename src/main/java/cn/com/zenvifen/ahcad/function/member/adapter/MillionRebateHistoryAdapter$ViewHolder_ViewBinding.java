/*
 * Wires the three views of one rebate history row into a MillionRebateHistoryAdapter.ViewHolder
 * and later releases them. The constructor finds each view by id under the row's root and stores
 * it on the holder. Unbind nulls them and drops the holder, and it throws if called a second time.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class MillionRebateHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MillionRebateHistoryAdapter.ViewHolder target;

  public MillionRebateHistoryAdapter$ViewHolder_ViewBinding(
      MillionRebateHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the view is absent or of another type.
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvAvailDate = Utils.findRequiredViewAsType(source, R.id.tv_avail_date, "field 'tvAvailDate'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MillionRebateHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActualAmount = null;
    target.tvAvailDate = null;
    target.llItem = null;
  }
}
