/*
 * Shows transaction details as a list of groups, where each group row holds a nested vertical list
 * drawn by TransactionDetailChildAdapter. When an order detail has been supplied through
 * setOrderDetail, one more row is appended after the groups. That row offers a room-price check
 * and two account checks, each launching a hotel activity with data from the order. getItemCount
 * decides whether the extra row exists, getItemViewType marks it with -2 at the position just past
 * the last group, and onCreateViewHolder picks the matching layout. The order detail is read when
 * a link is clicked, not when the row is bound.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.function.hotel.util.DateUtils;
import cn.com.zenvifen.ahcad.function.hotel.activity.AccountCheckActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.RoomPriceCheckActivity;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.PayInfoModel;
import cn.com.zenvifen.ahcad.model.member.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setOrderDetail is called, and while it is null no hotel check row is
     * counted.
     */
    private GetOrderDetailResModel orderDetail;
    private List<List<TransactionViewModel>> detailGroups;
    private Context context;

    public TransactionDetailAdapter(Context context, List<List<TransactionViewModel>> detailGroups) {
        this.context = context;
        this.detailGroups = detailGroups;
        orderDetail = null;
    }

    @Override
    public int getItemCount() {
        if (detailGroups == null || detailGroups.size() <= 0) {
            // With no groups nothing is shown, not even the hotel check row, whatever orderDetail
            // holds.
            return 0;
        } else {
            // one extra row for the hotel order check view
            if (orderDetail != null) {
                return detailGroups.size() + 1;
            } else {
                return detailGroups.size();
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last group is the hotel check row. With 3 groups and an order
        // detail, positions 0 to 2 are groups and position 3 returns -2. RecyclerView asks only
        // for positions below the count, so this line runs only when detailGroups is non-empty.
        if (position == detailGroups.size()) {
            return -2;
        } else {
            // Group rows get RecyclerView.Adapter's default type 0, which onCreateViewHolder
            // treats like any value other than -2.
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == -2) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_hotel_translation_data_check, parent, false);
            return new HotelCheckViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_transaction_detail_father, parent, false);

            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The hotel check holder is not filled here; its click listeners read orderDetail at the
        // moment of the tap.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The last group row hides its divider; with 3 groups only position 2 does. VISIBLE is
            // set on the other branch because a recycled holder may still carry GONE from an
            // earlier bind.
            if (position == detailGroups.size() - 1) {
                viewHolder.viewLineDivider.setVisibility(View.GONE);
            } else {
                viewHolder.viewLineDivider.setVisibility(View.VISIBLE);

            }
            List<TransactionViewModel> group = detailGroups.get(position);
            // A new child adapter is built on every bind and replaces the one left on a recycled
            // holder, so the nested list always shows this position's group.
            TransactionDetailChildAdapter childAdapter = new TransactionDetailChildAdapter(context, group);
            viewHolder.rvTransactionDetailChild.setAdapter(childAdapter);

        }
    }

    /**
     * No change notification is sent here, so the extra row is counted only after the caller
     * refreshes the adapter. Passing null removes the row on the next refresh.
     */
    public void setOrderDetail(GetOrderDetailResModel orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids move along with the rows.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_transaction_detail_child)
        RecyclerView rvTransactionDetailChild;
        @BindView(R.id.view_line_divider)
        View viewLineDivider;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The layout manager and divider are set once per holder in the constructor.
            // addItemDecoration adds a new decoration on each call, so doing this on every bind
            // would stack dividers.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvTransactionDetailChild.setLayoutManager(manager);

            DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            // The shape_divider_h10 drawable replaces the decoration's default divider drawable.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_divider_h10);
            dividerDecoration.setDrawable(drawable);
            rvTransactionDetailChild.addItemDecoration(dividerDecoration);
        }
    }

    class HotelCheckViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_room_price)
        TextView tvCheckRoomPrice;
        @BindView(R.id.tv_check_cost_account)
        TextView tvCheckCostAccount;
        @BindView(R.id.tv_time_out_cost_account)
        TextView tvTimeOutCostAccount;
        @BindView(R.id.ll_hotel_order_check)
        LinearLayout llHotelOrderCheck;

        HotelCheckViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvCheckRoomPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The room-price link needs an order with a non-empty start time, end time and
                    // room type id; otherwise a short toast is shown instead.
                    if (orderDetail != null &&
                            !TextUtils.isEmpty(orderDetail.start_time) &&
                            !TextUtils.isEmpty(orderDetail.end_time) &&
                            !TextUtils.isEmpty(orderDetail.roomtype_id)
                            ) {
                        // The end time is moved back one day in DateUtils.DATE_FORMAT before
                        // launch, so an order whose end is one day after its start passes the same
                        // day as both bounds. room_all and pay_type are passed unchanged.
                        RoomPriceCheckActivity.launch(context,
                                orderDetail.start_time,
                                DateUtils.addDays(orderDetail.end_time, DateUtils.DATE_FORMAT, -1),
                                orderDetail.roomtype_id,
                                orderDetail.room_all,
                                orderDetail.pay_type);
                    } else {
                        ToastUtils.show(context, "暂无信息");
                    }

                }
            });
            tvCheckCostAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh list is always passed, empty when pay_info_list is null or empty, so
                    // the account screen never receives null here.
                    ArrayList<PayInfoModel> infoModels = new ArrayList<>();
                    // orderDetail must be non-null when this link is tapped; the hotel check row
                    // is counted only while it is set.
                    if (orderDetail.pay_info_list != null && orderDetail.pay_info_list.size() > 0) {
                        infoModels.addAll(orderDetail.pay_info_list);
                    }
                    AccountCheckActivity.start(context,
                            context.getString(R.string.title_activity_cost_account),
                            orderDetail.order_status,
                            infoModels);
                }
            });
            tvTimeOutCostAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same flow as the cost account link, but using account_overdue_list and the
                    // overdue account title.
                    ArrayList<PayInfoModel> infoModels = new ArrayList<>();
                    if (orderDetail.account_overdue_list != null && orderDetail.account_overdue_list.size() > 0) {
                        infoModels.addAll(orderDetail.account_overdue_list);
                    }
                    AccountCheckActivity.start(context,
                            context.getString(R.string.title_activity_time_out_cost_account),
                            orderDetail.order_status,
                            infoModels);
                }
            });
        }
    }
}
