/*
 * Binds the eight view fields of a contract row's holder to their views by id, and clears them
 * again. Each lookup in the constructor throws if the id is missing from the source view or the
 * view is not of the requested type, and the quoted field name is used in the message. unbind
 * drops its reference to the holder first, then nulls each field.
 */
package cn.com.zenvifen.ahcad.function.todolist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class ContractListAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until the first unbind, and null afterwards.
	 */
	private ContractListAdapter.ViewHolder target;

	public ContractListAdapter$ViewHolder_ViewBinding(ContractListAdapter.ViewHolder target, View source) {
		this.target = target;

		target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
		target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
		target.ivContractType = Utils.findRequiredViewAsType(source, R.id.iv_contract_type, "field 'ivContractType'", ImageView.class);
		target.tvContractTypeAndNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_type_and_num, "field 'tvContractTypeAndNum'", TextView.class);
		target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
		target.tvContractCardNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_card_num, "field 'tvContractCardNum'", TextView.class);
		target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
		target.tvIsOrderChange = Utils.findRequiredViewAsType(source, R.id.tv_is_order_change, "field 'tvIsOrderChange'", TextView.class);
	}

	@Override
	public void unbind() {
		ContractListAdapter.ViewHolder target = this.target;
		// Throws on a repeated unbind, since the holder was already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvUserName = null;
		target.tvUserPhone = null;
		target.ivContractType = null;
		target.tvContractTypeAndNum = null;
		target.tvContractStatus = null;
		target.tvContractCardNum = null;
		target.tvContractTime = null;
		target.tvIsOrderChange = null;
	}
}
