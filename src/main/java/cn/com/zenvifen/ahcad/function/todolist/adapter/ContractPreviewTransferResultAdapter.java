/*
 * Lists expected rebate transfers, and each row shows the bank account, the formatted amount and
 * the date on alternating background colors. Unlike the other adapters it has no empty-view row: a
 * null or empty list gives zero items. Every row uses the default view type, so onCreateViewHolder
 * always inflates the same layout. No click handlers are registered.
 */
package cn.com.zenvifen.ahcad.function.todolist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.AmountFormatter;
import cn.com.zenvifen.ahcad.model.contract.RebateRemindModel;

import java.util.List;

public class ContractPreviewTransferResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<RebateRemindModel> rebates;

    public ContractPreviewTransferResultAdapter(Context context, List<RebateRemindModel> rebates) {
        this.context = context;
        this.rebates = rebates;
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null or empty, so onBindViewHolder is never asked to index
        // into it.
        return (rebates != null && rebates.size() > 0) ? rebates.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Always the base type, so the viewType argument is not used in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contract_preview_transfer_result,
                parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            // Reads the list only when the position is inside it. The empty case never gets here,
            // because the count is then zero.
            if (position < rebates.size()) {
                RebateRemindModel model = rebates.get(position);

                mHolder.tvTransferToAccount.setText(model.rebate_should_bank_no);
                mHolder.tvPreviewTransferMoney.setText(AmountFormatter.format(AmountFormatter.MONEY_PATTERN,
                        model.should_income_money));
                // The date is shown as received. The next step sets the background on every bind,
                // so a recycled row takes the color of its new position: 0 gray, 1 white, 2 gray.
                mHolder.tvTransferDate.setText(model.rebate_should_date);
                // Alternate row backgrounds
                mHolder.llRebate.setBackgroundResource(position % 2 == 0 ?
                        R.color.color_list_bg_gray : R.color.white);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_transfer_to_account)
        TextView tvTransferToAccount;
        @BindView(R.id.tv_preview_transfer_money)
        TextView tvPreviewTransferMoney;
        @BindView(R.id.tv_transfer_date)
        TextView tvTransferDate;
        @BindView(R.id.ll_rebate)
        LinearLayout llRebate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
