/*
 * Lists a member's bank cards in a RecyclerView, with one placeholder row when the list is null or
 * empty, and reports taps through OnBankCardActionListener. Each bind records the row index on the
 * holder. The three click listeners, installed once in the holder's constructor, read that index
 * and the adapter's current listener at click time, so setActionListener works whether it is
 * called before or after rows exist. The adapter does not act on taps itself; it only reports
 * which index was tapped.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.AmountFormatter;
import cn.com.zenvifen.ahcad.function.base.adapter.EmptyView;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BankCardModel> cards;
    /**
     * Null until setActionListener is called; every click handler checks for null, so taps before
     * then are ignored.
     */
    private OnBankCardActionListener listener;

    public BankCardAdapter(Context context, List<BankCardModel> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        // Mirrors getItemViewType's emptiness test: 0 or null cards gives 1 placeholder row, and 4
        // cards gives 4.
        return cards == null || cards.size() <= 0 ? 1 : cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // view type 1 is the empty placeholder row
        return cards == null || cards.size() <= 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new EmptyView.EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false));
        } else
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bank_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) vh;
            // Stored before the range check so the click handlers always see the index from the
            // latest bind.
            holder.position = position;
            if (position < cards.size()) {
                BankCardModel card = cards.get(position);
                holder.tvUserName.setText(card.cardholder_name);
                holder.tvBankName.setText(card.bank_name);
                // Only an is_default of exactly 1 checks the box. Any other value leaves it
                // unchecked, which in turn lets a tap on the default area report the card.
                holder.cbDefaultBankCard.setChecked(card.is_default == 1);
                // The shown number is whatever AmountFormatter.format returns for the raw card
                // number.
                holder.tvBankCardNum.setText(AmountFormatter.format(card.bank_card_number));
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.btn_delete_card)
        Button btnDeleteCard;
        @BindView(R.id.tv_bank_card_num)
        TextView tvBankCardNum;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.cb_default_bank_card)
        CheckBox cbDefaultBankCard;
        @BindView(R.id.ll_default_bank_card)
        LinearLayout llDefaultBankCard;

        /**
         * Row index from the most recent onBindViewHolder, read by all three click handlers.
         */
        int position;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llDefaultBankCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox state is read from the view at tap time. Tapping the default
                    // area of a card already shown as default reports nothing, so only a change of
                    // default reaches the listener.
                    if (!cbDefaultBankCard.isChecked()&&listener != null) {
                        listener.onDefaultCardSelected(position);
                    }
                }
            });
            btnDeleteCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteCard(position);
                    }
                }
            });
            // Whole-row taps report onCardClick. Taps on the delete button and the default area go
            // to those views' own click listeners instead.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCardClick(position);
                    }
                }
            });
        }
    }

    public void setActionListener(OnBankCardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the adapter index recorded at the last bind, not a card object, so
     * the receiver must look the card up in its own list.
     */
    public interface OnBankCardActionListener {
        void onDefaultCardSelected(int position);

        void onDeleteCard(int position);

        void onCardClick(int position);
    }
}
