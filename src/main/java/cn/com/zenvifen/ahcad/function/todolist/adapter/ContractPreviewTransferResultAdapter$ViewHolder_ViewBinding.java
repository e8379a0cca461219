/*
 * Binds the four fields of a rebate transfer row's holder, three text views and a layout, to views
 * found by id in the row, and nulls them on unbind. Lookups throw if a view is missing or has
 * another type, and a second unbind throws.
 */
package cn.com.zenvifen.ahcad.function.todolist.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class ContractPreviewTransferResultAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Cleared at the start of unbind so that a later call is detected and rejected.
	 */
	private ContractPreviewTransferResultAdapter.ViewHolder target;

	public ContractPreviewTransferResultAdapter$ViewHolder_ViewBinding(ContractPreviewTransferResultAdapter.ViewHolder target, View source) {
		this.target = target;

		target.tvTransferToAccount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_account, "field 'tvTransferToAccount'", TextView.class);
		target.tvPreviewTransferMoney = Utils.findRequiredViewAsType(source, R.id.tv_preview_transfer_money, "field 'tvPreviewTransferMoney'", TextView.class);
		target.tvTransferDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_date, "field 'tvTransferDate'", TextView.class);
		target.llRebate = Utils.findRequiredViewAsType(source, R.id.ll_rebate, "field 'llRebate'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ContractPreviewTransferResultAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTransferToAccount = null;
		target.tvPreviewTransferMoney = null;
		target.tvTransferDate = null;
		target.llRebate = null;
	}
}
