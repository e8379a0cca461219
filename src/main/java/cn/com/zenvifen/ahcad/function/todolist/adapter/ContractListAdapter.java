/*
 * Lists contracts with the customer's name and phone, a type icon, the contract number, card,
 * validity dates and status. It falls back to one empty-view row when the list is null or empty,
 * and the count, view type and holder creation all agree on type 1 for that row. Each holder gets
 * a shadow once, when it is created. It also registers two click handlers, one on the phone text
 * and one on the whole row, and both use the index stored at bind time to pass the contract to the
 * ContractListener.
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
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.view.ShadowHelper;

import java.util.List;

public class ContractListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	/**
	 * Kept by reference. Null or empty means the adapter shows one empty row.
	 */
	private List<ContractModel> contracts;

	ContractListener listener;

	public ContractListAdapter(Context context, List<ContractModel> contracts, ContractListener listener) {
		this.context = context;
		this.contracts = contracts;
		this.listener = listener;
	}

	// An empty list still shows one item: the empty view (view type 1)
	@Override
	public int getItemCount() {
		return (contracts != null && contracts.size() > 0) ? contracts.size() : 1;
	}

	@Override
	public int getItemViewType(int position) {
		return (contracts != null && contracts.size() > 0) ? super.getItemViewType(position) : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 1) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false);
			return new EmptyView.EmptyViewHolder(view);
		}

		View view = LayoutInflater.from(context).inflate(R.layout.item_contract_with_call, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ViewHolder) {
			ViewHolder mHolder = (ViewHolder) holder;
			if (position < contracts.size()) {
				ContractModel model = contracts.get(position);
				mHolder.position = position;

				mHolder.tvUserName.setText(model.real_name);
				mHolder.tvUserPhone.setText(model.telephone);
				// Type name and number are joined with no separator, and by Java string
				// concatenation a null field appears as the text "null".
				mHolder.tvContractTypeAndNum.setText(model.contract_type_name + model.contract_num);
				mHolder.tvContractCardNum.setText(model.cardtype_name+model.card_num);
				// Start and end dates are passed as format arguments to the
				// format_valid_dates_label string resource.
				mHolder.tvContractTime.setText(context.getString(R.string.format_valid_dates_label,
						model.date_start, model.date_end));
				mHolder.tvContractStatus.setText(model.contract_status_name);

				// Types 1 and 3 share one icon, and 2 and 7 share another. Any other id clears
				// the icon, so a recycled row does not keep the one from its previous contract.
				if (model.contract_type_id == 1 || model.contract_type_id == 3) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_rights);
				} else if (model.contract_type_id == 2) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_house);
				} else if (model.contract_type_id == 4) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_customize);
				} else if (model.contract_type_id == 5) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_citya);
				} else if (model.contract_type_id == 6) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_cityb);
				} else if (model.contract_type_id == 7) {
					mHolder.ivContractType.setImageResource(R.drawable.ic_contract_house);
				} else {
					mHolder.ivContractType.setImageDrawable(null);
				}

				// The order-change label shows only for contracts whose type is not 2 and whose
				// status name equals the fixed literal. It then shows one of two texts, depending
				// on whether is_change_contract is 1. For example, type 4 with that status and
				// is_change_contract 0 shows the second text, while type 2 always hides the label.
				if (model.contract_type_id != 2 && model.contract_status_name.equals("已过期")) {
					mHolder.tvIsOrderChange.setText(model.is_change_contract == 1 ?
							"(已转单)" : "(未转单)");
					mHolder.tvIsOrderChange.setVisibility(View.VISIBLE);
				} else {
					// Hidden explicitly so that a recycled row does not keep the label from a
					// previous contract.
					mHolder.tvIsOrderChange.setVisibility(View.GONE);
				}

			}
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_user_name)
		TextView tvUserName;
		@BindView(R.id.tv_user_phone)
		TextView tvUserPhone;
		@BindView(R.id.iv_contract_type)
		ImageView ivContractType;
		@BindView(R.id.tv_contract_type_and_num)
		TextView tvContractTypeAndNum;
		@BindView(R.id.tv_contract_status)
		TextView tvContractStatus;
		@BindView(R.id.tv_contract_card_num)
		TextView tvContractCardNum;
		@BindView(R.id.tv_contract_time)
		TextView tvContractTime;
		@BindView(R.id.tv_is_order_change)
		TextView tvIsOrderChange;

		/**
		 * Row index from the last bind, which both click handlers read at click time.
		 */
		int position;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Done once per holder rather than on each bind, since the shadow does not depend on
			// the contract.
			ShadowHelper.setShadow(itemView, 7, ContextCompat.getColor(context,
					R.color.color_white_shadow), 7, 8, 2);
			tvUserPhone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.onPhoneClick(contracts.get(position));
					}
				}
			});

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.onItemClick(contracts.get(position));
					}
				}
			});
		}
	}

	public interface ContractListener{
		void onPhoneClick(ContractModel model);
		void onItemClick(ContractModel model);
	}
}
