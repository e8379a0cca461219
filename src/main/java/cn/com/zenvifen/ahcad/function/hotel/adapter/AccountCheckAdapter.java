/*
 * Shows payment records in a RecyclerView, or one placeholder row when the list is null or empty.
 * getItemCount and getItemViewType both test the list. With no records they give one item of type
 * -1, and onCreateViewHolder turns that type into an EmptyViewHolder. Otherwise the default view
 * type produces ViewHolder rows, which onBindViewHolder fills. The payStatus passed to the
 * constructor applies to every row in the list.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.model.hotel.PayInfoModel;

import java.util.List;

public class AccountCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	private Context context;
	private List<PayInfoModel> payInfoList;
	/**
	 * Set once at construction and read only in onBindViewHolder, so the unpaid suffix is the same
	 * for every row.
	 */
	private int payStatus;
	
	public AccountCheckAdapter(Context context, List<PayInfoModel> payInfoList, int payStatus) {
		this.context = context;
		this.payInfoList = payInfoList;
		this.payStatus = payStatus;
	}
	
	@Override
	public int getItemCount() {
		if (payInfoList != null && payInfoList.size() > 0) {
			return payInfoList.size();
		} else {
			// Returning 1 rather than 0 makes room for the placeholder; for example, a null list
			// still shows one empty-view item.
			return 1;
		}
	}
	
	@Override
	public int getItemViewType(int position) {
		if (payInfoList != null && payInfoList.size() > 0) {
			return super.getItemViewType(position);
		} else {
			// -1 marks the placeholder row, and onCreateViewHolder checks for exactly this value.
			return -1;
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == -1) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
			return new EmptyViewHolder(view);
		} else {
			View view = LayoutInflater.from(context).inflate(R.layout.item_account_check, parent, false);
			return new ViewHolder(view);
		}
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ViewHolder) {
			ViewHolder viewHolder = (ViewHolder) holder;
			// A position past the end of the list leaves the row as it was instead of throwing.
			if (position < payInfoList.size()) {
				PayInfoModel payInfoModel = payInfoList.get(position);
				// Even positions get white and odd positions get green, so the rows stripe:
				// position 0 white, 1 green, 2 white.
				if (position % 2 == 0) {
					viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.hotel_white));
				} else {
					viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.hotel_background_list_green));
				}
				// statuses -1, -20 and -10 get the unpaid suffix
				String unpaidSuffix;
				if (payStatus == -1 || payStatus == -20 || payStatus == -10) {
					unpaidSuffix = "（未支付）";
				} else {
					unpaidSuffix = "";
				}
				// The text is the formatted amount, then the model's unit, then the suffix, joined
				// with no separators.
				viewHolder.tvCostAmount.setText(NumberFormatUtils.formatNumber(payInfoModel.amount) + payInfoModel.unit + unpaidSuffix);
				viewHolder.tvCardNum.setText(payInfoModel.card_num);
				viewHolder.tvContractNum.setText(payInfoModel.contract_num);
			}
			
		}
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_card_num)
		TextView tvCardNum;
		@BindView(R.id.tv_contract_num)
		TextView tvContractNum;
		@BindView(R.id.tv_cost_amount)
		TextView tvCostAmount;
		@BindView(R.id.ll_item)
		LinearLayout llItem;
		
		ViewHolder(View view) {
			super(view);
			// Fills the annotated fields through the matching ViewBinding class; the returned
			// Unbinder is not kept.
			ButterKnife.bind(this, view);
		}
	}
	
	class EmptyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_list_no_data)
		TextView tvListNoData;
		@BindView(R.id.iv_list_no_data)
		ImageView ivListNoData;
		
		EmptyViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
