/*
 * Shows a list of contracts in a RecyclerView, one card per ContractModel, or a single placeholder
 * row when the list is null or empty. getItemCount and getItemViewType agree on that case: both
 * switch to one row of view type 1, which onCreateViewHolder inflates as an
 * EmptyView.EmptyViewHolder. onBindViewHolder fills a card from its model and records the bound
 * position on the holder. The card's click listener reads that position back and opens the
 * contract's detail screen through ContractNavigator. The adapter holds the caller's list itself
 * rather than a copy.
 */
package cn.com.zenvifen.ahcad.function.contract.adapter;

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

public class ContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ContractModel> contracts;
    private Context context;

    public ContractAdapter(Context context, List<ContractModel> contractModelList) {
        this.context = context;
        this.contracts = contractModelList;
    }

    // An empty list still shows one placeholder row
    @Override
    public int getItemCount() {
        if (contracts != null && contracts.size() > 0) {
            return contracts.size();
        } else {
            return 1;
        }
    }

    // View type 1 marks the empty placeholder row
    @Override
    public int getItemViewType(int position) {
        if (contracts != null && contracts.size() > 0) {
            // For a non-empty list every row takes the base class's default view type, 0, which
            // onCreateViewHolder treats as a contract card.
            return super.getItemViewType(position);
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false);
            RecyclerView.ViewHolder viewHolder = new EmptyView.EmptyViewHolder(view);
            return viewHolder;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_contract, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // The position is stored before the range check, so the click listener always sees the
            // latest bound position, even for a row that is then left unfilled.
            vh.position = position;

            // A position past the list end returns early, and the card's views keep whatever a
            // recycled holder showed before.
            if (position >= contracts.size()) {
                return;
            }

            ContractModel contractModel = contracts.get(position);
            vh.tvUserName.setText(contractModel.real_name);
            vh.tvUserPhone.setText(contractModel.telephone);
            // Type name and number are joined with no separator, so "A" and "001" display as
            // "A001"; the card line below is built the same way.
            vh.tvContractTypeAndNum.setText(contractModel.contract_type_name+ contractModel.contract_num);
            vh.tvContractCardNum.setText(contractModel.cardtype_name+ contractModel.card_num);
            vh.tvContractTime.setText(ContractTextUtils.joinRange(contractModel.date_start,contractModel.date_end));
            vh.tvContractStatus.setText(contractModel.contract_status_name);

            // Types 1 and 3 share an icon; any other type id clears the icon, so a recycled view
            // does not keep the last one it showed.
            if (contractModel.contract_type_id == 1 || contractModel.contract_type_id == 3) {
                vh.ivContractType.setImageResource(R.drawable.ic_contract_rights);
            } else if (contractModel.contract_type_id == 2) {
                vh.ivContractType.setImageResource(R.drawable.ic_contract_consumption);
            } else if (contractModel.contract_type_id == 4) {
                vh.ivContractType.setImageResource(R.drawable.ic_contract_customize);
            } else if (contractModel.contract_type_id == 5) {
                vh.ivContractType.setImageResource(R.drawable.ic_contract_citya);
            } else if (contractModel.contract_type_id == 6) {
                vh.ivContractType.setImageResource(R.drawable.ic_contract_cityb);
            } else if (contractModel.contract_type_id == 7) {
                vh.ivContractType.setImageResource(R.drawable.ic_contract_house);
            } else {
                vh.ivContractType.setImageDrawable(null);
            }

            // The transfer label shows only on contracts whose type id is not 2 and whose status
            // name equals the expired label "已过期". Every other case sets it GONE, so a recycled
            // card does not keep it.
            if (contractModel.contract_type_id != 2 && contractModel.contract_status_name.equals("已过期")) {
                // An is_change_contract of 1 shows the transferred label; any other value shows
                // the not-transferred label.
                vh.tvIsOrderChange.setText(contractModel.is_change_contract == 1 ? "(已转单)" : "(未转单)");
                vh.tvIsOrderChange.setVisibility(View.VISIBLE);
            } else {
                vh.tvIsOrderChange.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This is an inner, non-static class, so its click listener can reach the adapter's contracts
     * list and context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_phone)
        TextView tvUserPhone;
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

        /**
         * Adapter position from the last bind, written in onBindViewHolder and read by the click
         * listener.
         */
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The shadow is applied once, when the holder is created, not on every bind. It uses
            // the context's white-shadow color, and the numeric arguments are passed through to
            // ShadowHelper as they are.
            ShadowHelper.setShadow(
                    view,
                    7,
                    ContextCompat.getColor(context, R.color.color_white_shadow),
                    7,
                    8,
                    2);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bounds check ignores a click when the stored position no longer fits the
                    // list, for example after items were removed without a rebind.
                    if (position >= 0 && position < contracts.size()) {
                        ContractModel contractModel = contracts.get(position);
                        ContractNavigator.openContractDetail(context, contractModel);
                    }
                }
            });
        }
    }
}
