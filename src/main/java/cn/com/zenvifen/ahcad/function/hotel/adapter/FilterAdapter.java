/*
 * Single-choice list adapter for filter options. getView inflates a row only when no recycled view
 * is passed in, caches its holder in the view tag, and marks the row at selectedPosition as
 * checked with a trailing check icon. Callers change the choice through setSelectedPosition, which
 * redraws the list, and read it back with getSelectedPosition.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.model.local.FilterModel;

import java.util.List;

/**
 * 筛选适配器
 */
public class FilterAdapter extends BaseAdapter {
    private Context context;
    private List<FilterModel> filters;
    /**
     * Index of the chosen filter; -1 means nothing is chosen, so no row is checked.
     */
    private int selectedPosition;

    public FilterAdapter(Context context, List<FilterModel> filters) {
        this.context = context;
        this.filters = filters;
        this.selectedPosition = -1;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all rows so the old choice loses its check and icon and the new one gains them.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filters != null && filters.size() > 0 ? filters.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list or for a position past the end.
        if (filters == null || position >= filters.size()) return null;
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On first use a row is inflated and its holder stored as the tag; recycled rows read the
        // holder back instead of looking up the views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For an empty list or a null entry, the row is returned unchanged.
        if (filters.size() <= 0 || filters.get(position) == null) return convertView;
        holder.cbFilterCheck.setText(filters.get(position).filterName);
        // The checked state and the right-hand drawable are both set on every call, because a
        // recycled row may still carry another position's state.
        holder.cbFilterCheck.setChecked(selectedPosition == position);
        if (selectedPosition == position) {
            holder.cbFilterCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_check, 0);
        } else {
            holder.cbFilterCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_filter_check)
        CheckBox cbFilterCheck;
        @BindView(R.id.rl_filter)
        RelativeLayout rlFilter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
