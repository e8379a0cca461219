/*
 * Feeds a RecyclerView with a member's contracts, or with one placeholder row when the list is
 * null or empty. Count and view type agree on that case, returning one row of type 1 that
 * onCreateViewHolder inflates as an empty view. Each contract row shows type and number, card type
 * and number, date range, status, a type icon and, for some expired contracts, whether they were
 * transferred. A tap opens the contract detail through ContractNavigator, using the position
 * recorded at bind time.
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
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.contract.common.ContractTextUtils;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.view.ShadowHelper;

import java.util.List;

/**
 * 会员合同
 */

public class MemberContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference, and both binding and click handling index into it.
     */
    private List<ContractModel> contracts;

    public MemberContractAdapter(Context context, List<ContractModel> contracts) {
        this.context = context;
        this.contracts = contracts;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives one row for the placeholder; otherwise there is one row per
        // contract.
        return contracts == null || contracts.size() <= 0 ? 1 : contracts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the placeholder, and contract rows use the base class default, 0.
        return contracts == null || contracts.size() <= 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false);
            return new EmptyView.EmptyViewHolder(contentView);
        }

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_member_contract, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Recorded for the click handler, which was built once when the holder was made.
            viewHolder.position = position;

            if (position < contracts.size()) {
                ContractModel contract = contracts.get(position);

                // The name and number are joined with no separator, and the card line below is
                // built the same way.
                viewHolder.tvContractTypeAndNum.setText(contract.contract_type_name + contract.contract_num);
                viewHolder.tvContractCardNum.setText(contract.cardtype_name + contract.card_num);
                // ContractTextUtils.joinRange builds the single line shown for the start and end
                // dates.
                viewHolder.tvContractTime.setText(ContractTextUtils.joinRange(contract.date_start, contract.date_end));
                viewHolder.tvContractStatus.setText(contract.contract_status_name);
                // Types 1 and 3 share the rights icon. Other unlisted ids clear the image,
                // so a recycled row does not keep the icon of the last contract it showed.
                if (contract.contract_type_id == 1 || contract.contract_type_id == 3) {
                    viewHolder.ivContractType.setImageResource(R.drawable.ic_contract_rights);
                } else if (contract.contract_type_id == 2) {
                    viewHolder.ivContractType.setImageResource(R.drawable.ic_contract_consumption);
                } else if (contract.contract_type_id == 4) {
                    viewHolder.ivContractType.setImageResource(R.drawable.ic_contract_customize);
                } else if (contract.contract_type_id == 5) {
                    viewHolder.ivContractType.setImageResource(R.drawable.ic_contract_citya);
                } else if (contract.contract_type_id == 6) {
                    viewHolder.ivContractType.setImageResource(R.drawable.ic_contract_cityb);
                } else if (contract.contract_type_id == 7) {
                    viewHolder.ivContractType.setImageResource(R.drawable.ic_contract_house);
                } else {
                    viewHolder.ivContractType.setImageDrawable(null);
                }

                // The transfer note applies only to expired contracts whose type id is not 2.
                // Every other row hides it with GONE, so a recycled row cannot keep a note from
                // its previous contract.
                if (contract.contract_type_id != 2 && contract.contract_status_name.equals("已过期")) {
                    // A flag of 1 shows the transferred text; any other value, including 0, shows
                    // the not-transferred text.
                    viewHolder.tvIsOrderChange.setText(contract.is_change_contract == 1 ? "(已转单)" : "(未转单)");
                    viewHolder.tvIsOrderChange.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvIsOrderChange.setVisibility(View.GONE);
                }
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;

        @BindView(R.id.iv_contract_type)
        ImageView ivContractType;
        @BindView(R.id.tv_contract_type_and_num)
        TextView tvContractTypeAndNum;
        @BindView(R.id.tv_contract_status)
        TextView tvContractStatus;
        @BindView(R.id.tv_contract_card_num)
        TextView tvContractCardNum;
        @BindView(R.id.tv_contract_time)
        TextView tvContractTime;
        @BindView(R.id.tv_is_order_change)
        TextView tvIsOrderChange;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ShadowHelper.applyCardShadow(itemView, 7, ContextCompat.getColor(context, R.color.color_white_shadow)
                    , 7, 8
                    , 2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the last bind, so it is checked against the list's
                    // current size before use; if the list has shrunk, the tap does nothing.
                    if (position >= 0 && position < contracts.size()) {
                        ContractModel contract = contracts.get(position);
                        // Opens the detail for the contract now at that index, using the adapter's
                        // context.
                        ContractNavigator.openContractDetail(context, contract);
                    }
                }
            });
        }
    }
}
