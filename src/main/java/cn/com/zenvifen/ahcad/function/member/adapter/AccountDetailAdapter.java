/*
 * Shows a member's account records as rows in a RecyclerView, or a single placeholder row when the
 * list is null or empty. getItemCount and getItemViewType apply the same emptiness test, so an
 * empty list's count of one always pairs with type 1 and the placeholder layout. Any other type
 * inflates an account row whose views are looked up once per holder. The constructor keeps the
 * caller's list by reference, so a caller that changes the list must notify the adapter itself.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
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

public class AccountDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AccountModel> accounts;

    public AccountDetailAdapter(Context context, List<AccountModel> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder can be drawn; for example, 0
        // accounts gives 1 and 3 accounts gives 3.
        return accounts == null || accounts.size() <= 0 ? 1 : accounts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // view type 1 is the empty placeholder row
        return accounts == null || accounts.size() <= 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder rows get an EmptyViewHolder, which onBindViewHolder skips through its
        // instanceof test.
        if (viewType == 1) {
            return new EmptyView.EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false));
        } else
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_account_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) vh;
            // Skips filling text for an index beyond the list, but the stripe below is still
            // applied.
            if (position < accounts.size()) {
                AccountModel account = accounts.get(position);
                holder.tvContractNum.setText(account.contract_num);
                holder.tvTotalMoneyAmount.setText(account.amount);
                // The balance text is whatever MoneyUtils.formatBalance builds from the remaining
                // and frozen amounts together with the literal 2.
                holder.tvBalanceAmount.setText(MoneyUtils.formatBalance(account.amount_left, account.amount_freeze, 2));
                // Start and end dates are passed as the two format arguments of the validity label
                // string.
                holder.tvValidity.setText(context.getString(R.string.format_valid_dates_label, account.validity_start, account.validity_end));
                holder.tvAccountTypeName.setText(account.account_type_name);
            }
            // Stripes rows by index: position 0 is white, 1 is list_bg_blue, 2 is white again. The
            // colour is set on every bind because a recycled holder keeps the background of its
            // last row.
            if (position % 2 == 0) {
                holder.llItem.setBackgroundResource(R.color.white);
            } else {
                holder.llItem.setBackgroundResource(R.color.list_bg_blue);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contract_num)
        AppCompatTextView tvContractNum;
        @BindView(R.id.tv_total_money_amount)
        TextView tvTotalMoneyAmount;
        @BindView(R.id.tv_balance_amount)
        TextView tvBalanceAmount;
        @BindView(R.id.tv_validity)
        TextView tvValidity;
        @BindView(R.id.tv_account_type_name)
        TextView tvAccountTypeName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding constructor, which
            // throws here if any of the views is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
