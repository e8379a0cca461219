/*
 * Lists a member's bills in a RecyclerView using one of three row layouts: a placeholder when the
 * list is null or empty, a trade layout, or an income layout. For a non-empty list, the layout
 * comes from a single adapter-wide value set through setViewType, so every row shares it.
 * onCreateViewHolder maps that value to a holder, and onBindViewHolder fills the holder from the
 * BillModel at its position. Tapping a trade row opens TransactionDetailActivity with the bill's
 * trade id. The adapter keeps the caller's list by reference and reads it on every count, bind and
 * click.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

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
import cn.com.zenvifen.ahcad.function.member.activity.TransactionDetailActivity;
import cn.com.zenvifen.ahcad.model.member.BillModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type shared by every non-empty row. It starts at 0, so if setViewType is never called
     * the rows use the trade layout.
     */
    private int viewType;
    private List<BillModel> bills;
    private Context context;

    public TransactionAdapter(Context context, List<BillModel> bills) {
        this.context = context;
        this.bills = bills;
    }

    @Override
    public int getItemCount() {
        // an empty list still shows one placeholder row
        if (bills == null || bills.size() <= 0) {
            return 1;
        } else {
            return bills.size();
        }

    }

    @Override
    public int getItemViewType(int position) {

        if (bills == null || bills.size() <= 0) {
            // -1 marks the single placeholder row and matches the check in onCreateViewHolder.
            return -1;
        } else {
            // Every position returns the same stored value, so one adapter never mixes trade and
            // income rows.
            return viewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == -1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            // Values 0 and 1 both select the trade layout. Any other value, for example 2, falls
            // through to the income layout.
            if (viewType == 0 || viewType == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_transaction, parent, false);
                return new TradeBillViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_income_bill, parent, false);
                return new IncomeBillViewHolder(view);
            }

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TradeBillViewHolder) {
            TradeBillViewHolder viewHolder = (TradeBillViewHolder) holder;
            // Stored before the null check so that the click listener, built once in the
            // constructor, reads the position this recycled holder now shows.
            viewHolder.position = position;
            BillModel model = bills.get(position);
            // A null entry returns early and leaves the row's views as they were.
            if (model == null) {
                return;
            }
            viewHolder.sdvTransactionType.setImageURI(model.img_icon);
            viewHolder.tvTransactionTypeName.setText(model.bill_type_name);
            viewHolder.tvTransactionAmount.setText(model.bill_amount_name);
            viewHolder.tvTransactionTime.setText(model.bill_time);

        } else if (holder instanceof IncomeBillViewHolder) {
            IncomeBillViewHolder viewHolder = (IncomeBillViewHolder) holder;
            BillModel model = bills.get(position);
            if (model == null) {
                return;
            }
            // Puts a plus sign in front of the amount, so a bill_amount of 50 is shown as +50.
            viewHolder.tvBillAmount.setText("+" + model.bill_amount);
            viewHolder.tvTime.setText(model.bill_time);
            viewHolder.tvBillNum.setText(model.card_number);

        }


    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    class TradeBillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_transaction_type)
        SimpleDraweeView sdvTransactionType;
        @BindView(R.id.tv_transaction_type_name)
        TextView tvTransactionTypeName;
        @BindView(R.id.tv_transaction_time)
        TextView tvTransactionTime;
        @BindView(R.id.tv_transaction_amount)
        TextView tvTransactionAmount;
        int position;


        TradeBillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards against a stored position left over from a list that has since
                    // shrunk, which would make bills.get throw.
                    if (position < bills.size()) {
                        BillModel model = bills.get(position);
                        if (model != null) {
                            TransactionDetailActivity.start(context, model.trade_id);
                        }
                    }
                }
            });

        }
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Income rows get no click listener, so tapping them opens nothing.
     */
    class IncomeBillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bill_num)
        TextView tvBillNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_bill_amount)
        TextView tvBillAmount;

        IncomeBillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * The placeholder's views are bound but never set in onBindViewHolder, so the row shows the
     * layout's own text and image.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
