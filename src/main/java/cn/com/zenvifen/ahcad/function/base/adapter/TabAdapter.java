/*
 * RecyclerView adapter for a single-choice tab strip where each row is a RadioButton labeled with
 * a TabModel name. The adapter owns the selection: a row tap or setSelectedPosition changes
 * selectedPosition, rebinds every row so only the selected one is checked, and then notifies the
 * OnTabSelectedListener. Both paths ignore out-of-range indexes and re-selection of the current
 * tab, so the listener fires only on a real change.
 */
package cn.com.zenvifen.ahcad.function.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.model.contract.TabModel;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TabModel> tabs;
    private int selectedPosition;
    private OnTabSelectedListener listener;

    public TabAdapter(Context context, List<TabModel> tabs) {
        this.context = context;
        this.tabs = tabs;
        // -1 means no tab is checked, so the first valid selection always counts as a change.
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        if (tabs != null && tabs.size() > 0) {
            return tabs.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tab, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.position = position;
            if (position < tabs.size()) {
                TabModel tab = tabs.get(position);
                holder.rbTabName.setText(tab.tabName);
                // The checked state is derived from selectedPosition on every bind, not kept in
                // the button.
                holder.rbTabName.setChecked(selectedPosition == position);
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_tab_name)
        RadioButton rbTabName;
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The button cannot toggle itself; its checked state comes only from selectedPosition
            // in onBindViewHolder.
            rbTabName.setClickable(false);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the last bound index; the range check skips a holder whose index
                    // no longer fits the list.
                    if (position < tabs.size() && position >= 0) {
                        if (position != selectedPosition) {
                            selectedPosition = position;
                            // Full rebind so the previously checked row is unchecked.
                            TabAdapter.this.notifyDataSetChanged();
                            if (listener != null) {
                                listener.onTabSelected(position);
                            }
                        }
                    }
                }
            });
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Out-of-range values are ignored, e.g. with three tabs both 3 and -1 change nothing;
        // setting the current index again is a no-op with no callback.
        if (selectedPosition >= 0 && selectedPosition < tabs.size()) {
            if (this.selectedPosition != selectedPosition) {
                this.selectedPosition = selectedPosition;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onTabSelected(selectedPosition);
                }
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int selectedPosition);
    }
}
