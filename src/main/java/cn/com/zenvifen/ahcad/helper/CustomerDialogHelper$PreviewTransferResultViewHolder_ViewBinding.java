/*
 * Binds the transfer-preview dialog holder's title, result list and close button from the inflated
 * layout, and nulls them on unbind. Every lookup is required, so a layout without one of these ids
 * fails at bind time rather than later with a null field. Unbinding twice throws an
 * IllegalStateException.
 */
package cn.com.zenvifen.ahcad.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class CustomerDialogHelper$PreviewTransferResultViewHolder_ViewBinding implements Unbinder {
  private CustomerDialogHelper.PreviewTransferResultViewHolder target;

  public CustomerDialogHelper$PreviewTransferResultViewHolder_ViewBinding(CustomerDialogHelper.PreviewTransferResultViewHolder target,
      View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.rvContractPreviewTransferResult = Utils.findRequiredViewAsType(source, R.id.rv_contract_preview_transfer_result, "field 'rvContractPreviewTransferResult'", RecyclerView.class);
    target.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CustomerDialogHelper.PreviewTransferResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.rvContractPreviewTransferResult = null;
    target.ibtnDialogClose = null;
  }
}
