/*
 * Lists expired accounts with the member's name, available amount, contract type and number,
 * validity dates and a type icon. It shows one empty-view row when the list is null or empty.
 * getItemCount, getItemViewType and onCreateViewHolder agree on type 1 for that row, and
 * onBindViewHolder skips the empty holder because it is not a ViewHolder. Rows have no click
 * handlers, and the holder stores no position.
 */
package cn.com.zenvifen.ahcad.function.todolist.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.adapter.EmptyView;
import cn.com.zenvifen.ahcad.model.adviser.GetAccountExpiredListResModel;
import cn.com.zenvifen.ahcad.view.ShadowHelper;

import java.util.List;

public class ExpiredAccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	/**
	 * Stored by reference. Null or empty produces the single empty row.
	 */
	private List<GetAccountExpiredListResModel.ExpiredAccount> accounts;

	public ExpiredAccountListAdapter(Context context, List<GetAccountExpiredListResModel.ExpiredAccount> accounts) {
		this.context = context;
		this.accounts = accounts;
	}

	// An empty list still shows one item: the empty view (view type 1)
	@Override
	public int getItemCount() {
		return (accounts != null && accounts.size() > 0) ? accounts.size() : 1;
	}

	@Override
	public int getItemViewType(int position) {
		// With data, every row uses the base class's default type, 0, so only the empty row is
		// type 1.
		return (accounts != null && accounts.size() > 0) ? super.getItemViewType(position) : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 1) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false);
			return new EmptyView.EmptyViewHolder(view);
		}

		View view = LayoutInflater.from(context).inflate(R.layout.item_expired_account, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ViewHolder) {
			ViewHolder mHolder = (ViewHolder) holder;
			// Indexes the list only when the position is inside it. With data, the count equals
			// the list size.
			if (position < accounts.size()) {
				GetAccountExpiredListResModel.ExpiredAccount account = accounts.get(position);

				mHolder.tvAccountMemberName.setText(account.real_name);
				mHolder.tvAvailableAmount.setText(account.available_amount);
				// Contract type name and number are joined directly, with no separator, as in the
				// contract list.
				mHolder.tvContractNum.setText(account.contract_type_name + account.contract_num);
				// Start and end fill format_valid_date, which is a different string resource from
				// the contract list's format_valid_dates_label.
				mHolder.tvValidityDate.setText(context.getString(R.string.format_valid_date,
						account.validity_start,
						account.validity_end));

				// Same id-to-icon mapping as the contract list. Ids outside 1 to 7 clear the icon
				// the recycled view already shows.
				if (account.contract_type_id == 1 || account.contract_type_id == 3) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_rights);
				} else if (account.contract_type_id == 2) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_house);
				} else if (account.contract_type_id == 4) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_customize);
				} else if (account.contract_type_id == 5) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_citya);
				} else if (account.contract_type_id == 6) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_cityb);
				} else if (account.contract_type_id == 7) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_house);
				} else {
					mHolder.ivContractType.setImageDrawable(null);
				}

			}
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_account_member_name)
		TextView tvAccountMemberName;
		@BindView(R.id.tv_contract_num)
		TextView tvContractNum;
		@BindView(R.id.tv_available_amount)
		TextView tvAvailableAmount;
		@BindView(R.id.tv_validity_date)
		TextView tvValidityDate;
		@BindView(R.id.iv_contract_type)
		ImageView ivContractType;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The shadow is applied once, when the holder is created, with the same arguments as
			// the contract list rows, so binding never has to restyle it.
			ShadowHelper.setShadow(itemView, 7, ContextCompat.getColor(context,
					R.color.color_white_shadow), 7, 8,2);

		}
	}
}
