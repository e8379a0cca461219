/*
 * Lists user feedback entries in a RecyclerView, one card per entry, or a single placeholder row
 * when the list is null or empty. Each card shows the time, the reported error, the proposed
 * correction and a solved or unsolved status. Holders get their shadow and click listener once,
 * when created. Each bind records the row index, which the listener hands to the adapter's current
 * OnItemClickListener.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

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
import cn.com.zenvifen.ahcad.function.base.adapter.OnItemClickListener;
import cn.com.zenvifen.ahcad.model.member.FeedbackModel;
import cn.com.zenvifen.ahcad.view.ShadowHelper;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<FeedbackModel> feedbacks;
    /**
     * Optional; until setOnItemClickListener is called, row taps do nothing.
     */
    private OnItemClickListener listener;

    public FeedbackAdapter(Context context, List<FeedbackModel> feedbacks) {
        this.context = context;
        this.feedbacks = feedbacks;
    }

    @Override
    public int getItemCount() {
        // Same emptiness test as getItemViewType: null or 0 entries gives 1 placeholder row, and 5
        // entries gives 5.
        return feedbacks == null || feedbacks.size() <= 0 ? 1 : feedbacks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // view type 1 is the empty placeholder row
        return feedbacks == null || feedbacks.size() <= 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The placeholder holder is an EmptyViewHolder, so onBindViewHolder's instanceof test
            // leaves it untouched.
            return new EmptyView.EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false));
        } else
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) vh;
            // Recorded before the range check so the click listener reports the index of the
            // latest bind.
            holder.position = position;
            if (position < feedbacks.size()) {
                FeedbackModel feedback = feedbacks.get(position);
                holder.tvTime.setText(feedback.feedback_time);
                holder.tvErrorInfo.setText(feedback.error_info);
                holder.tvCorrectInfo.setText(feedback.correct_info);
                // Only status 2 (dealt with) shows the solved icon, text and colour; every other
                // value, including unknown ones, is shown as unsolved.
                if (feedback.feedback_status == 2) {
                    // Icon, text and colour are set in both branches, so a recycled holder never
                    // keeps the previous entry's status.
                    holder.ivStatus.setImageResource(R.drawable.ic_info_finish);
                    holder.tvStatus.setText(R.string.info_sovled);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_solved));
                } else {
                    holder.ivStatus.setImageResource(R.drawable.ic_info_todo);
                    holder.tvStatus.setText(R.string.info_un_solve);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red_un_solve));
                }
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_error_info)
        TextView tvErrorInfo;
        @BindView(R.id.tv_correct_info)
        TextView tvCorrectInfo;

        /**
         * Index from the most recent bind, read when the row is tapped.
         */
        int position;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            // The shadow uses the black_5 colour resolved from the adapter's context, which this
            // inner class can reach. It is applied once per holder, and recycled holders keep it,
            // so binding need not repeat it.
            ShadowHelper.setShadow(itemView, -1, 5, ContextCompat.getColor(context, R.color.black_5), 8, 0, 2);

            // Reads the adapter's listener field at tap time, so the listener can be set after
            // rows already exist.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
