/*
 * Shows a date-by-date price breakdown for a room booking. Each InfoList entry becomes one row
 * with its date, a season label, the room count, the unit price and the day total. roomCount and
 * priceType are fixed at construction: priceType chooses which price string is parsed and which
 * unit suffix is shown, and each day total is the unit price times roomCount. A null or empty list
 * produces one placeholder row from a separate layout instead of an empty list. Row backgrounds
 * alternate between white and green by position.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchResModel;

import java.util.List;

public class RoomPriceCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SurplusRoomSearchResModel.InfoList> infoList;
    /**
     * Number of rooms booked; shown in every row and used to multiply the unit price into the day
     * total.
     */
    private int roomCount;
    /**
     * A value of 1 uses price_room, 2 and 3 use price_point, and any other value uses price_rmb.
     */
    private int priceType;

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

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_room_date)
        TextView tvRoomDate;
        @BindView(R.id.tv_room_type)
        TextView tvRoomType;
        @BindView(R.id.tv_room_amount)
        TextView tvRoomAmount;
        @BindView(R.id.tv_room_unit_price)
        TextView tvRoomUnitPrice;
        @BindView(R.id.tv_room_date_price)
        TextView tvRoomDatePrice;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public RoomPriceCheckAdapter(Context context,
                                 List<SurplusRoomSearchResModel.InfoList> infoList,
                                 int roomCount, int priceType) {
        this.context = context;
        this.infoList = infoList;
        this.roomCount = roomCount;
        this.priceType = priceType;
    }

    @Override
    public int getItemCount() {
        // Returns 1 instead of 0 for missing data so that the placeholder row has a slot.
        return infoList != null && infoList.size() > 0 ? infoList.size() : 1;
    }

    // an empty list shows a single placeholder row of view type -1
    @Override
    public int getItemViewType(int position) {
        // Data rows keep the default view type 0 from super.
        return (infoList != null && infoList.size() > 0) ? super.getItemViewType(position) : -1;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 matches the placeholder type from getItemViewType; any other type inflates a price
        // row.
        if (viewType == -1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_room_price_check, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is never bound, so its text and image show whatever the layout
        // defines.
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            if (position < infoList.size()) {
                SurplusRoomSearchResModel.InfoList infoListBean = infoList.get(position);
                // Even positions are white and odd ones green, so rows 0 and 2 are white and row 1
                // is green. The colour is set on every bind, which gives recycled holders the
                // right stripe.
                if (position % 2 == 0) {
                    viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.hotel_background_list_green));
                }
                viewHolder.tvRoomDate.setText(infoListBean.date);
                viewHolder.tvRoomAmount.setText(roomCount + "");
                if (priceType == 1) {
                    // An empty price string counts as 0. With roomCount 2 and price_room "150",
                    // the unit price shows 150 and the day total 300, each passed through
                    // NumberFormatUtils before the suffix is added.
                    double roomUnitPrice = TextUtils.isEmpty(infoListBean.price_room) ? 0 : Double.parseDouble(infoListBean.price_room);
                    viewHolder.tvRoomUnitPrice.setText(NumberFormatUtils.formatNumber(roomUnitPrice) + "间");
                    viewHolder.tvRoomDatePrice.setText(NumberFormatUtils.formatNumber(roomUnitPrice * roomCount) + "间");
                } else if (priceType == 2 || priceType == 3) {
                    double pointPrice = TextUtils.isEmpty(infoListBean.price_point) ? 0 : Double.parseDouble(infoListBean.price_point);
                    viewHolder.tvRoomUnitPrice.setText(NumberFormatUtils.formatNumber(pointPrice) + "点");
                    viewHolder.tvRoomDatePrice.setText(NumberFormatUtils.formatNumber(pointPrice * roomCount) + "点");
                } else {
                    double rmbPrice = TextUtils.isEmpty(infoListBean.price_rmb) ? 0 : Double.parseDouble(infoListBean.price_rmb);
                    viewHolder.tvRoomUnitPrice.setText(NumberFormatUtils.formatNumber(rmbPrice) + "元");
                    viewHolder.tvRoomDatePrice.setText(NumberFormatUtils.formatNumber(rmbPrice * roomCount) + "元");
                }
                // A season_type of 0 selects the off-season text and 1 the busy-season text; any
                // other value, including unexpected ones, falls through to the peak-season text.
                viewHolder.tvRoomType.setText(infoListBean.season_type == 0 ?
                        R.string.hotel_info_off_season : (infoListBean.season_type == 1 ?
                            R.string.hotel_info_busy_season : R.string.hotel_info_peak_season));
            }
        }
    }

}
