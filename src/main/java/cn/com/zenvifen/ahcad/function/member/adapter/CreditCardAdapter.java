/*
 * Pages through a member's credit cards with a PagerAdapter, inflating a fresh page view on every
 * instantiateItem call and reusing none. Each page's view is also its key object: isViewFromObject
 * compares it by identity and destroyItem removes it. No field or tag stores a ViewHolder; it
 * stays reachable only through the click listeners it installs. Each holder records its page index
 * at creation and reports taps on the default area and the delete label to the adapter's current
 * listener.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.AmountFormatter;
import cn.com.zenvifen.ahcad.function.base.adapter.OnItemClickListener;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;

import java.util.List;

public class CreditCardAdapter extends PagerAdapter {
    private Context context;
    private List<BankCardModel> cards;
    private OnCreditCardActionListener listener;

    public CreditCardAdapter(Context context, List<BankCardModel> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        // There is no placeholder here: an empty list yields zero pages, and the list must not be
        // null.
        return cards.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated unattached and added explicitly below, because PagerAdapter leaves
        // attaching pages to the adapter.
        View view = LayoutInflater.from(context).inflate(R.layout.item_credit_card, container, false);
        ViewHolder holder = new ViewHolder(view);
        // The index stays fixed for the life of the page. Because getItemPosition makes pages get
        // rebuilt, a data change produces new holders with current indexes.
        holder.position = position;
        holder.tvBank.setText(cards.get(position).bank_name);
        holder.tvCreditCardName.setText(cards.get(position).cardholder_name);
        holder.tvCreditCardNumber.setText(AmountFormatter.format(cards.get(position).bank_card_number));
        // The box is checked only when is_default equals 1.
        holder.cbDefaultBankCard.setChecked(cards.get(position).is_default == 1);
        container.addView(view);

        // Returning the view itself makes it the page key that isViewFromObject and destroyItem
        // receive.
        return view;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // forces pages to be recreated on notifyDataSetChanged
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem always returns the inflated View as the key.
        container.removeView((View) object);
    }

    /**
     * A plain holder with no RecyclerView base; ButterKnife binds its fields from the page view
     * passed in.
     */
    class ViewHolder {
        int position;

        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.tv_credit_card_number)
        TextView tvCreditCardNumber;
        @BindView(R.id.tv_credit_card_name)
        TextView tvCreditCardName;
        @BindView(R.id.cb_default_bank_card)
        CheckBox cbDefaultBankCard;
        @BindView(R.id.ll_default_bank_card)
        LinearLayout llDefaultBankCard;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            llDefaultBankCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the bank-card list, this reports onItemClick whether or not the card
                    // is already default.
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClick(position);
                    }
                }
            });
        }
    }
    public void setActionListener(OnCreditCardActionListener listener){
        this.listener = listener;
    }

    /**
     * Adds a delete callback to the inherited onItemClick, which is triggered by taps on the
     * default-card area.
     */
    public interface OnCreditCardActionListener extends OnItemClickListener{
        void onDeleteClick(int position);
    }
}
