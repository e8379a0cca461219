/*
 * Binds the four views of an equipment cell: the image, the name text, the count text and the
 * container for more items. Unbind nulls all four fields and works only once.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AllocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllocationAdapter.ViewHolder target;

  public AllocationAdapter$ViewHolder_ViewBinding(AllocationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sdvAllocation = Utils.findRequiredViewAsType(source, R.id.sdv_allocation, "field 'sdvAllocation'", SimpleDraweeView.class);
    target.tvAllocation = Utils.findRequiredViewAsType(source, R.id.tv_allocation, "field 'tvAllocation'", TextView.class);
    // The count view is fetched as AppCompatTextView, so tv_allocation_amount in the layout must
    // be that class or a subclass.
    target.tvAllocationAmount = Utils.findRequiredViewAsType(source, R.id.tv_allocation_amount, "field 'tvAllocationAmount'", AppCompatTextView.class);
    target.llMoreAllocation = Utils.findRequiredViewAsType(source, R.id.ll_more_allocation, "field 'llMoreAllocation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllocationAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvAllocation = null;
    target.tvAllocation = null;
    target.tvAllocationAmount = null;
    target.llMoreAllocation = null;
  }
}
