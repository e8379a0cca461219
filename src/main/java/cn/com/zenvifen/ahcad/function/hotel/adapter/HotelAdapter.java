/*
 * Lists hotels in a RecyclerView and falls back to a single placeholder row when the list is null
 * or empty. Item count and view type use the same emptiness test, so type 1 appears only for that
 * lone row and hotel rows use the default type 0. When the adapter is attached to a grid, the
 * placeholder spans two columns while each hotel takes one. Tapping a row's layout reports the
 * row's last bound position to the listener passed at construction.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.model.hotel.HotelModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HotelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HotelModel> hotels;
    /**
     * Chooses which placeholder image is shown. It is read when an empty holder is constructed,
     * not when it is bound.
     */
    private boolean showingCollection;
    private OnHotelClickListener hotelClickListener;

    public HotelAdapter(Context context, List<HotelModel> hotels, OnHotelClickListener hotelClickListener) {
        this.context = context;
        this.hotels = hotels;
        this.showingCollection = false;
        this.hotelClickListener = hotelClickListener;
    }

    @Override
    public int getItemCount() {
        if (hotels != null && hotels.size() > 0 ) {
            return hotels.size();
        }
        return 1;//空界面也占一位
    }

    @Override
    public int getItemViewType(int position) {
        if (hotels != null && hotels.size() > 0 ) {
            return super.getItemViewType(position);
        }
        // onCreateViewHolder and the span lookup both test for type 1 to recognise the
        // placeholder.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv,viewGroup,false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_list, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The placeholder holder has nothing to bind, so only hotel rows are filled in.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            HotelModel hotel = hotels.get(position);
            // Stored so the click listener can report this index when the row is tapped.
            holder.position = position;
            // A null entry leaves the row's views showing whatever a previous binding put there.
            if (hotel != null) {
                holder.sdvHotelPicture.setImageURI(hotels.get(position).hotel_image);
                String yuan = context.getResources().getString(R.string.hotel_yuan);
                // The price is cast to int, which drops the fraction, and is appended to the yuan
                // string. For example, 299.9 shows as 299.
                holder.tvHotelPrice.setText(yuan + (int)hotels.get(position).hotel_price );
                holder.tvHotelName.setText(hotels.get(position).hotel_name);
                holder.tvHotelAddress.setText(hotels.get(position).hotel_province);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only if a grid layout manager is already set when the adapter
        // attaches, so the caller must set the layout manager before the adapter.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With two columns, for example, two hotels share a row while the placeholder
                    // fills a whole row.
                    if (getItemViewType(position) != 1) {
                        return 1;
                    }
                    return 2;//占两列
                }
            });
        }
    }


    public interface OnHotelClickListener {
        void onHotelClick(int position);
    }

    class ViewHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.sdv_hotel_picture)
        SimpleDraweeView sdvHotelPicture;
        @BindView(R.id.tv_hotel_price)
        TextView tvHotelPrice;
        @BindView(R.id.tv_hotel_name)
        TextView tvHotelName;
        @BindView(R.id.tv_hotel_address)
        TextView tvHotelAddress;
        @BindView(R.id.rl_hotel)
        RelativeLayout rlHotel;
        int position;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rlHotel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hotelClickListener != null) {
                        hotelClickListener.onHotelClick(position);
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
            // The flag is read once here, so changing it later does not alter holders that already
            // exist.
            if(showingCollection){
                ivListNoData.setImageResource(R.drawable.hotel_pic_none_collection);
            }else {
                ivListNoData.setImageResource(R.drawable.hotel_pic_none_hotel);
            }

        }
    }

}
