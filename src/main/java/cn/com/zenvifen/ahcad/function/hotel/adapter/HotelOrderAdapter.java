/*
 * Lists hotel orders and shows a single placeholder row with a no-order picture when the list is
 * null or empty. getItemCount and getItemViewType share one emptiness test, so view type -1 occurs
 * only for that lone row and onCreateViewHolder inflates the placeholder layout for it. Binding
 * fills each order row with its number, date, name, an amount whose unit depends on the payment
 * type, and a status label driven by the order status. Tapping a row reports its last bound
 * position to the listener passed to the constructor.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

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
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.model.member.OrderModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HotelOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OrderModel> orders;
    private OnOrderClickListener orderClickListener;
    public HotelOrderAdapter(Context context, List<OrderModel> orders, OnOrderClickListener orderClickListener) {
        this.context = context;
        this.orders = orders;
        this.orderClickListener = orderClickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row: the placeholder.
        if (orders != null && orders.size() > 0) {
            return orders.size();
        }
        return 1;
    }
    // view type -1 marks the empty page
    @Override
    public int getItemViewType(int position) {
        if (orders != null && orders.size() > 0) {
            return super.getItemViewType(position);
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType == -1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv,viewGroup,false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_order,viewGroup,false);
        return new ViewHolder(view); // order itemview
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Placeholder holders have nothing to bind and are skipped.
        if (viewHolder instanceof HotelOrderAdapter.ViewHolder) {
            HotelOrderAdapter.ViewHolder holder = (HotelOrderAdapter.ViewHolder) viewHolder;
            OrderModel order = orders.get(position);
            // A null order leaves the row's views and its stored position as a previous binding
            // set them.
            if (order != null) {
                holder.position = position;
                holder.sdvHotelPicture.setImageURI(orders.get(position).hotel_image);
                holder.tvOrderNum.setText(order.order_no);
                // Keeps only the first ten characters, so a value shaped like yyyy-MM-dd HH:mm:ss
                // shows as yyyy-MM-dd. order_time must be non-null and at least ten characters
                // long, or substring throws.
                holder.tvOrderDate.setText(order.order_time.substring(0,10));
                holder.tvOrderName.setText(order.order_name);
                // Pay types 2 and 3 append '点' to the formatted amount and type 1 appends '间'.
                // Every other value goes through the hotel_unit_rmb format string instead.
                if (order.pay_type == 2 || order.pay_type == 3) {
                    // Adding a char to a String appends that single character.
                    holder.tvOrderAmount.setText( NumberFormatUtils.formatNumber(order.order_amount,NumberFormatUtils.DEFAULT_FORMAT) + '点');
                } else if (order.pay_type != 1 ){
                    holder.tvOrderAmount.setText(context.getString(R.string.hotel_unit_rmb,
                            NumberFormatUtils.formatNumber(order.order_amount,NumberFormatUtils.DEFAULT_FORMAT)));
                } else {
                    holder.tvOrderAmount.setText(NumberFormatUtils.formatNumber(order.order_amount,NumberFormatUtils.DEFAULT_FORMAT) + '间');
                }

                // Statuses -1, -10 and -20 each show a disabled label with its own message on a
                // transparent background. Statuses 0 to 3 hide the label. Any other value leaves
                // the label's visibility, text and background as the recycled row last had them.
                switch (order.order_status) {
                    case - 1:
                        holder.tvOrderStatus.setVisibility(View.VISIBLE);
                        holder.tvOrderStatus.setBackgroundResource(R.color.hotel_transparent);
                        holder.tvOrderStatus.setText(R.string.hotel_info_order_cancel_by_service);
                        holder.tvOrderStatus.setEnabled(false);
                        break;
                    case -10:
                        holder.tvOrderStatus.setVisibility(View.VISIBLE);
                        holder.tvOrderStatus.setBackgroundResource(R.color.hotel_transparent);
                        holder.tvOrderStatus.setText(R.string.hotel_info_no_room_reject);
                        holder.tvOrderStatus.setEnabled(false);
                        break;
                    case -20:
                        holder.tvOrderStatus.setVisibility(View.VISIBLE);
                        holder.tvOrderStatus.setBackgroundResource(R.color.hotel_transparent);
                        holder.tvOrderStatus.setText(R.string.hotel_info_order_cancel_by_user);
                        holder.tvOrderStatus.setEnabled(false);
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // GONE also removes the label from the layout, so the row does not keep
                        // empty space for it.
                        holder.tvOrderStatus.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so a row's id changes whenever its position changes.
        return position;
    }

    public interface OnOrderClickListener {
        void onOrderClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_order_num)
        TextView tvTitleOrderNum;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.sdv_hotel_picture)
        SimpleDraweeView sdvHotelPicture;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A stored position can be out of step with the list if orders shrank without
                    // a rebind. For example, a row bound at position 4 is ignored once the list
                    // holds only 4 orders.
                    if (position < orders.size() && orderClickListener != null) {// position must lie inside the order list
                        orderClickListener.onOrderClick(position);
                    }
                }
            });
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The image is set once at construction, so every placeholder shows the no-order
            // picture regardless of later binding.
            ivListNoData.setImageResource(R.drawable.hotel_pic_none_order);
        }
    }

}
