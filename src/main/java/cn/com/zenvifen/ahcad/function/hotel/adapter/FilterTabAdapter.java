/*
 * Shows a row of filter tabs from a list of filter models and tracks one selected index, where -1
 * means none is selected. Each holder remembers the position it was last bound to. A tap on its
 * item view asks the registered listener to handle that position. The adapter never changes the
 * selection itself; the caller must call setSelectedPosition, which rebinds every row so only the
 * matching radio button is checked.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.model.local.FilterModel;

import java.util.List;

public class FilterTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<FilterModel> tabs;
    /**
     * Index of the checked tab. Binding and clicks both compare each row's position with it.
     */
    private int selectedPosition;
    private OnTabClickListener tabClickListener;

    public FilterTabAdapter(List<FilterModel> tabs,Context context) {
        this.context = context;
        this.tabs = tabs;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so binding never reads the list in that case.
        if (tabs != null && tabs.size() > 0) {
            return tabs.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_tab,viewGroup,false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AreaViewHolder areaViewHolder = (AreaViewHolder) viewHolder;
        areaViewHolder.rbTabName.setText(tabs.get(position).filterName);
        // The radio button cannot toggle itself. Its checked state comes only from
        // selectedPosition on the next line.
        areaViewHolder.rbTabName.setClickable(false);
        areaViewHolder.rbTabName.setChecked(selectedPosition == position);
        areaViewHolder.position = position;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_tab_name)
        RadioButton rbTabName;
        int position;
        AreaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the tab that is already selected are ignored, and nothing happens
                    // before a listener is set.
                    if (position != selectedPosition && tabClickListener != null) {
                        tabClickListener.onTabClick(position);
                    }

                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row clears the old check mark and sets the new one. For example, moving
        // the selection from 0 to 2 unchecks row 0 and checks row 2.
        notifyDataSetChanged();
    }
}
