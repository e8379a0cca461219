/*
 * RecyclerView adapter for a single-choice filter list: each row shows a FilterModel's name, and
 * the row at selectedPosition is drawn in blue with a visible check icon while others use the
 * primary text color with the icon hidden. Row taps only report the tapped position to the
 * OnItemClickListener; the adapter never changes the selection itself, so the caller decides and
 * sets it via setSelectedPosition.
 */
package cn.com.zenvifen.ahcad.function.base.adapter;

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
import cn.com.zenvifen.ahcad.model.local.FilterModel;

import java.util.List;

public class FilterTvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    private Context context;
    private List<FilterModel> filterModels;
    private int selectedPosition;

    public FilterTvAdapter(Context context, List<FilterModel> filterModels, OnItemClickListener listener) {
        this.context = context;
        this.filterModels = filterModels;
        // -1 means no row is highlighted until a selection is set.
        this.selectedPosition = -1;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (filterModels != null && filterModels.size() > 0) {
            return filterModels.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_filter_tv, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Refreshed on every bind because recycled holders are reused for other positions, and
            // the click listener reports this value.
            holder.position = position;
            if (position < filterModels.size()) {
                FilterModel filterModel = filterModels.get(position);
                holder.tvFilterText.setText(filterModel.filterName);
                if (selectedPosition == position) {
                    holder.tvFilterText.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    holder.ivFilterChecked.setVisibility(View.VISIBLE);
                } else {
                    holder.tvFilterText.setTextColor(ContextCompat.getColor(context, R.color.color_tv_primary));
                    // INVISIBLE rather than GONE keeps the icon's space reserved in unchecked
                    // rows.
                    holder.ivFilterChecked.setVisibility(View.INVISIBLE);
                }

            }
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_filter_text)
        TextView tvFilterText;
        @BindView(R.id.iv_filter_checked)
        ImageView ivFilterChecked;
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the last bound position; with a null listener taps do nothing.
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; rows show the new highlight after the caller triggers a rebind,
        // e.g. with notifyDataSetChanged.
        this.selectedPosition = selectedPosition;
    }
}
