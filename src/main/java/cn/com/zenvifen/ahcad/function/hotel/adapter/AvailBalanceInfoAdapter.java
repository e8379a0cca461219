/*
 * Fills a RecyclerView with balance entries, each row showing a validity period and the remaining
 * amount followed by the unit given at construction. getItemCount and getItemViewType test the
 * same null-or-empty condition, so with no entries there is exactly one row, of type -1, and
 * onCreateViewHolder builds the empty-state holder for it. onBindViewHolder tells the two holders
 * apart by class.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.model.hotel.ThisYearBalanceModel;

import java.util.List;

public class AvailBalanceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ThisYearBalanceModel> models;
    private String unit;

    public AvailBalanceInfoAdapter(Context context, List<ThisYearBalanceModel> models, String unit) {
        this.context = context;
        this.models = models;
        this.unit = unit;
    }

    @Override
    public int getItemCount() {
        // Without data a single empty-state row is shown
        if (null != models && models.size() > 0) {
            return models.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the empty-state row
        if (null == models || models.size() <= 0) {
            return -1;
        }
        // The base adapter returns 0, so every data row gets a type distinct from -1.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_avail_balance_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Data-row holders are only created for the non-empty case, so the position indexes
            // straight into the list.
            final ThisYearBalanceModel model = models.get(position);
            // A null entry returns early and leaves the row's texts as they were.
            if (null == model) {
                return;
            }

            holder.tvBalanceValidity.setText(context.getString(R.string.hotel_format_time_duration, model.validity_start, model.validity_end));
            // The unit is appended directly to the formatted amount, with no space between them.
            holder.tvBalanceValidityAmount.setText(NumberFormatUtils.formatNumber(model.amount_left, NumberFormatUtils.DEFAULT_FORMAT) + unit);
        } else if (viewHolder instanceof EmptyViewHolder) {
            EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
            // The unit sits between the two fixed text parts, so the empty message names the same
            // unit as the data rows.
            holder.tvListNoData.setText("暂无" + unit + "数");
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id identifies a row slot, not a particular entry.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_balance_validity)
        TextView tvBalanceValidity;
        @BindView(R.id.tv_balance_validity_amount)
        TextView tvBalanceValidityAmount;

        ViewHolder(View view) {
            super(view);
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
            // Set after binding because the field stays null until ButterKnife.bind fills it.
            ivListNoData.setImageResource(R.drawable.hotel_pic_none_account);
        }
    }
}
