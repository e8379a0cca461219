/*
 * Lists activity-fee orders in a RecyclerView, with one placeholder row when the list is null or
 * empty. For an empty list, getItemCount returns 1 and getItemViewType returns -1, and
 * onCreateViewHolder picks the holder from that type. Each bound row stores its adapter position
 * in its holder. The click listener, set once in the holder constructor, reports that stored
 * position to the ItemClickListener given at construction.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.util.DateUtils;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.model.hotel.ActivityFeeModel;

import java.util.List;

public class ActivityFeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<ActivityFeeModel> activityFeeList;
	/**
	 * May be null; clicks on rows are then ignored.
	 */
	private ItemClickListener itemClickListener;

	public ActivityFeeAdapter(Context context, List<ActivityFeeModel> activityFeeList, ItemClickListener itemClickListener) {
		this.context = context;
		this.activityFeeList = activityFeeList;
		this.itemClickListener = itemClickListener;
	}

	@Override
	public int getItemCount() {
		if (activityFeeList != null && activityFeeList.size() > 0) {
			return activityFeeList.size();
		} else {
			return 1;
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (activityFeeList != null && activityFeeList.size() > 0) {
			return super.getItemViewType(position);
		} else {
			return -1;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == -1) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
			return new EmptyViewHolder(view);
		} else {
			View view = LayoutInflater.from(context).inflate(R.layout.item_activity_fee, parent, false);
			return new ViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ViewHolder) {
			ViewHolder viewHolder = (ViewHolder) holder;
			// Reached only for a non-empty list, because an empty list yields only EmptyViewHolder
			// rows. A null element leaves the row unfilled.
			ActivityFeeModel activityFeeModel = activityFeeList.get(position);
			if (activityFeeModel != null) {
				// Stored so that the click handler, which is created once per holder, reports the
				// row this holder shows now, even after the holder is recycled.
				viewHolder.position = position;
				viewHolder.tvOrderNum.setText(context.getString(R.string.hotel_format_order_num, activityFeeModel.trade_number));
				// A null or empty order_time becomes an empty string, so DateUtils.reformatDate
				// only receives non-empty input.
				viewHolder.tvOrderTime.setText(TextUtils.isEmpty(activityFeeModel.order_time) ? "" : DateUtils.reformatDate(activityFeeModel.order_time, DateUtils.DATE_SLASH_FORMAT));
				// pay_type 1 gets the suffix 间, and any other value, including 0, gets 点.
				if (activityFeeModel.pay_type == 1) {
					viewHolder.tvCostAmount.setText(NumberFormatUtils.formatNumber(activityFeeModel.pay_price) + "间");
				} else {
					viewHolder.tvCostAmount.setText(NumberFormatUtils.formatNumber(activityFeeModel.pay_price) + "点");
				}
			}
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public interface ItemClickListener {
		void onItemClick(int position);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_order_time)
		TextView tvOrderTime;
		@BindView(R.id.tv_order_num)
		TextView tvOrderNum;
		@BindView(R.id.tv_cost_amount)
		TextView tvCostAmount;
		int position;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The check against the current list size skips a stored position that is now
					// past the end of the list.
					if (position < activityFeeList.size() && itemClickListener != null) {
						itemClickListener.onItemClick(position);
					}
				}
			});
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
			// Sets this list's own no-order picture on the placeholder row.
			ivListNoData.setImageResource(R.drawable.hotel_pic_none_order);
		}
	}
}
