/*
 * Renders one detail group as a flat list of title and content rows, one row per
 * TransactionViewModel, all from a single layout.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.model.member.TransactionViewModel;

import java.util.List;

public class TransactionDetailChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TransactionViewModel> items;
    private Context context;

    public TransactionDetailChildAdapter(Context context, List<TransactionViewModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null or empty group gives zero rows; unlike TransactionAdapter, there is no
        // placeholder row here.
        if (items == null || items.size() <= 0) {
            return 0;
        } else {
            return items.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the default type 0 is ever returned, so onCreateViewHolder ignores viewType.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.item_transaction_detail_child, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The model is used without a null check, so each entry in the group must be non-null.
            TransactionViewModel model = items.get(position);
            viewHolder.tvItemTitle.setText(model.title);
            viewHolder.tvItemContent.setText(model.content);

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Declared static because, unlike the holders in the other adapters, it needs neither the
     * outer context nor the list.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_content)
        TextView tvItemContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
