/*
 * Shows an adviser's orders in a RecyclerView as hotel-order rows, fee-order rows, or a single
 * empty placeholder row. The two lists passed in decide the mode: a non-empty hotel list wins,
 * otherwise a non-empty fee list, otherwise the placeholder. getItemCount and getItemViewType
 * apply the same test, so counts and view types agree. onCreateViewHolder inflates the layout for
 * the type and onBindViewHolder fills it from the matching list. Each holder remembers its bound
 * position, so a tap reports that index through OrderClickListener.
 */
package cn.com.zenvifen.ahcad.function.adviser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.adviser.options.PriceFormatter;
import cn.com.zenvifen.ahcad.model.adviser.AdviserFeeOrderModel;
import cn.com.zenvifen.ahcad.model.adviser.AdviserHotelOrderModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AdviserHotelOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; the adapter reads whichever of the two lists is non-empty at
     * the time of each call.
     */
    private List<AdviserHotelOrderModel> hotelOrders;
    private List<AdviserFeeOrderModel> feeOrders;
    /**
     * May be null, in which case taps are ignored.
     */
    private OrderClickListener listener;

    public AdviserHotelOrderAdapter(Context context, List<AdviserHotelOrderModel> hotelOrders, List<AdviserFeeOrderModel> feeOrders, OrderClickListener listener) {
        this.context = context;
        this.hotelOrders = hotelOrders;
        this.feeOrders = feeOrders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: hotelOrders empty and feeOrders holding 3 items gives 3; both null or empty
        // gives 1, the row that shows the empty view.
        return hotelOrders != null && hotelOrders.size() > 0 ? hotelOrders.size()
                : feeOrders != null && feeOrders.size() > 0 ? feeOrders.size()
                : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type because only one list is shown; 1 is hotel, 2 is fee and -1 is
        // the placeholder, matching the branches in onCreateViewHolder.
        if (hotelOrders != null && hotelOrders.size() > 0) {
            return 1;
        } else if (feeOrders != null && feeOrders.size() > 0) {
            return 2;
        } else {
            return -1;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Any type other than -1 or 1, which here can only be 2, falls through to the fee-order
        // layout.
        if (type == -1) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(emptyView);
        } else if (type == 1){
            View hotelOrderView = LayoutInflater.from(context).inflate(R.layout.item_adviser_hotel_order, parent, false);
            return new HotelOrderViewHolder(hotelOrderView);
        } else {
            View feeOrderView = LayoutInflater.from(context).inflate(R.layout.item_adviser_fee_order, parent, false);
            return new FeeOrderViewHolder(feeOrderView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class rather than on the view type; the empty holder matches
        // neither branch and keeps its layout's own content.
        if (holder instanceof HotelOrderViewHolder) {
            HotelOrderViewHolder viewHolder = (HotelOrderViewHolder) holder;
            AdviserHotelOrderModel data = hotelOrders.get(position);
            // A null entry returns early, so a recycled row keeps showing whatever it displayed
            // before.
            if (data == null) {
                return;
            }
            // Stored for the click listener, which reads this value later instead of asking the
            // holder for its adapter position.
            viewHolder.position = position;
            viewHolder.sdvHotelPicture.setImageURI(hotelOrders.get(position).hotel_image);
            viewHolder.tvOrderNum.setText(data.order_no);
            viewHolder.tvOrderMemberName.setText(data.real_name);
            viewHolder.tvOrderDescribe.setText(data.order_name);
            // Keeps the first ten characters and swaps dashes for slashes, so a value shaped
            // yyyy-MM-dd HH:mm:ss becomes yyyy/MM/dd; a non-empty value shorter than ten
            // characters makes substring throw.
            String createDate = TextUtils.isEmpty(data.order_time) ? "" : data.order_time.substring(0, 10).replace("-", "/");
            viewHolder.tvCreateDate.setText(context.getString(R.string.format_create_order, createDate));
            String checkDate = TextUtils.isEmpty(data.start_time) ? "" : data.start_time.substring(0, 10).replace("-", "/");
            viewHolder.tvCheckInDate.setText(context.getString(R.string.format_check_in_date, checkDate));
            // pay_type 2 or 3 appends one unit suffix and 1 appends another; any other value
            // formats the amount through the format_unit_rmb resource instead.
            if (data.pay_type == 2 || data.pay_type == 3) {
                viewHolder.tvOrderAmount.setText(PriceFormatter.format(data.order_amount, PriceFormatter.PRICE_FORMAT) + "点");
            } else if (data.pay_type == 1){
                viewHolder.tvOrderAmount.setText(PriceFormatter.format(data.order_amount, PriceFormatter.PRICE_FORMAT) + "间");
            } else {
                viewHolder.tvOrderAmount.setText(context.getString(R.string.format_unit_rmb, PriceFormatter.format(data.order_amount, PriceFormatter.PRICE_FORMAT)));
            }
            // Status codes without a case leave the text view untouched, so a recycled row keeps
            // its previous status.
            switch (data.order_status) {
                case -10:
                    viewHolder.tvOrderStatus.setText("无房拒住");
                    break;
                case -20:
                    viewHolder.tvOrderStatus.setText("客户取消");
                    break;
                case -1:
                    viewHolder.tvOrderStatus.setText("后台取消");
                    break;
                case 0:
                    viewHolder.tvOrderStatus.setText("已支付");
                    break;
                case 1:
                    viewHolder.tvOrderStatus.setText("已确认");
                    break;
                case 2:
                    viewHolder.tvOrderStatus.setText("已入住");
                    break;
                case 3:
                    viewHolder.tvOrderStatus.setText("已结算");
                    break;
                default:
                    break;
            }
        } else if (holder instanceof FeeOrderViewHolder) {
            FeeOrderViewHolder viewHolder = (FeeOrderViewHolder) holder;
            AdviserFeeOrderModel data = feeOrders.get(position);
            if (data == null) {
                return;
            }
            viewHolder.position = position;
            // Unlike the hotel row, the order number goes through a format string resource rather
            // than being set directly.
            viewHolder.tvOrderNum.setText(context.getString(R.string.hotel_format_order_num, data.trade_number));
            viewHolder.tvMemberName.setText(data.real_name);
            // Only pay_type 1 gets the suffix that hotel pay_type 1 uses; every other value,
            // including 0, gets the suffix used for hotel pay_type 2 and 3.
            if (data.pay_type == 1) {
                viewHolder.tvCostAmount.setText(PriceFormatter.format(data.pay_price, PriceFormatter.PRICE_FORMAT) + "间");
            } else {
                viewHolder.tvCostAmount.setText(PriceFormatter.format(data.pay_price, PriceFormatter.PRICE_FORMAT) + "点");
            }
            String createDate = TextUtils.isEmpty(data.order_time) ? "" : data.order_time.substring(0, 10).replace("-", "/");
            viewHolder.tvCreateDate.setText(context.getString(R.string.format_create_order, createDate));
            String checkDate = TextUtils.isEmpty(data.start_time) ? "" : data.start_time.substring(0, 10).replace("-", "/");
            viewHolder.tvCheckInDate.setText(context.getString(R.string.format_check_in_date, checkDate));
        }
    }

    /**
     * Holds the placeholder row's text and image views; the adapter binds no data to them.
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

    class HotelOrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Written on each bind, and stays 0 until the first bind.
         */
        int position;
        @BindView(R.id.tv_order_member_name)
        TextView tvOrderMemberName;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.sdv_hotel_picture)
        SimpleDraweeView sdvHotelPicture;
        @BindView(R.id.tv_order_describe)
        TextView tvOrderDescribe;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.tv_check_in_date)
        TextView tvCheckInDate;

        HotelOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares against the list's current size, so a tap on a row whose index no
                    // longer exists after the list shrank reports nothing.
                    if (position < hotelOrders.size()) {
                        if (listener != null) {
                            listener.onHotelOrderClick(position);
                        }
                    }
                }
            });
        }
    }

    class FeeOrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in onBindViewHolder and read by the row's click handler.
         */
        int position;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_cost_amount)
        TextView tvCostAmount;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.tv_check_in_date)
        TextView tvCheckInDate;

        FeeOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same bounds check as the hotel row, made against feeOrders.
                    if (position < feeOrders.size()) {
                        if (listener != null) {
                            listener.onFeeOrderClick(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped row's index into hotelOrders or feeOrders respectively.
     */
    public interface OrderClickListener {
        void onHotelOrderClick(int position);

        void onFeeOrderClick(int position);
    }
}
