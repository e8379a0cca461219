/*
 * Lists rebate account records in a RecyclerView, one row each, or one placeholder row from a
 * text-only empty layout when the list is null or empty. Rows alternate background colour and show
 * an amount that MoneyUtils formats from the record's remaining and frozen sums, plus the record's
 * validity dates. Rows take no clicks, and item ids are plain positions.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.MoneyUtils;
import cn.com.zenvifen.ahcad.function.base.adapter.EmptyView;
import cn.com.zenvifen.ahcad.model.member.AccountModel;

import java.util.List;

/**
 * 返利历史记录
 */

public class MillionRebateHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AccountModel> accounts;

    public MillionRebateHistoryAdapter(Context context, List<AccountModel> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, so the placeholder can appear.
        return accounts == null || accounts.size() <= 0 ? 1 : accounts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return accounts == null || accounts.size() <= 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // This adapter's placeholder uses item_empty_tv, not the item_empty_view layout the
            // other member adapters use.
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyView.EmptyViewHolder(contentView);
        }

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_million_rebate_history, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            if (position < accounts.size()) {
                AccountModel account = accounts.get(position);

                // Stripes by index: position 0 is white, 1 takes the blue list colour, and 2 is
                // white again.
                viewHolder.llItem.setBackgroundColor(position % 2 == 0 ? ContextCompat.getColor(context, R.color.white)
                        : ContextCompat.getColor(context, R.color.list_bg_blue));
                // The remaining and frozen amounts go to MoneyUtils together with 2, and the
                // string it returns is shown as is.
                viewHolder.tvActualAmount.setText(MoneyUtils.formatAmount(account.amount_left, account.amount_freeze, 2));
                // The start and end dates are passed as format arguments to the
                // format_valid_dates_label string resource.
                viewHolder.tvAvailDate.setText(context.getString(R.string.format_valid_dates_label
                        , account.validity_start, account.validity_end));
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_actual_amount)
        TextView tvActualAmount;
        @BindView(R.id.tv_avail_date)
        TextView tvAvailDate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are row indexes, so an id follows the slot, not the account record in it.
        return position;
    }
}
