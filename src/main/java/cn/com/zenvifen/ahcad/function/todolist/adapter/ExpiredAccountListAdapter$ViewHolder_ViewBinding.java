/*
 * Binds the five fields of an expired-account row's holder, four text views and the contract type
 * icon, to views found by id, and nulls them on unbind. A missing or wrongly typed view makes the
 * constructor throw with the quoted field name, and calling unbind twice throws.
 */
package cn.com.zenvifen.ahcad.function.todolist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class ExpiredAccountListAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Null after unbind. The null check there is what detects a second call.
	 */
	private ExpiredAccountListAdapter.ViewHolder target;

	public ExpiredAccountListAdapter$ViewHolder_ViewBinding(ExpiredAccountListAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each assignment writes directly into the holder's package-visible field, so those fields
		// cannot be made private without breaking this class.
		target.tvAccountMemberName = Utils.findRequiredViewAsType(source, R.id.tv_account_member_name, "field 'tvAccountMemberName'", TextView.class);
		target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
		target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_available_amount, "field 'tvAvailableAmount'", TextView.class);
		target.tvValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
		target.ivContractType = Utils.findRequiredViewAsType(source, R.id.iv_contract_type, "field 'ivContractType'", ImageView.class);
	}

	@Override
	public void unbind() {
		ExpiredAccountListAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvAccountMemberName = null;
		target.tvContractNum = null;
		target.tvAvailableAmount = null;
		target.tvValidityDate = null;
		target.ivContractType = null;
	}
}
