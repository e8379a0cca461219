/*
 * Lists a hotel's room types in a RecyclerView. Each row shows a picture loaded from
 * room_image_path, the type name, a formatted price text and a reserve button. Tapping the row or
 * its button calls the same RoomClickListener.onRoomClick with a position that each holder stores
 * while it is bound. The listener is set after construction and may stay null, in which case taps
 * are ignored.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.model.hotel.RoomTypeModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RoomDetailAdapter extends RecyclerView.Adapter {
    public interface RoomClickListener {
        void onRoomClick(int position);
    }

    private Context context;
    private List<RoomTypeModel> rooms;
    private RoomClickListener listener;

    /**
     * An inner, non-static class, so its click handlers read the adapter's listener field at click
     * time; a listener set after the holder exists is still used.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_room_picture)
        SimpleDraweeView sdvRoomPicture;
        @BindView(R.id.tv_room_type)
        TextView tvRoomType;
        @BindView(R.id.btn_reserve)
        Button btnReserve;
        @BindView(R.id.tv_room_price)
        TextView tvRoomPrice;
        /**
         * Written by bindViewHolder and read by both click handlers, so a holder reports the
         * position it was last bound to, or 0 before its first bind.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRoomClick(position);
                    }
                }
            });
            // The reserve button sends the same callback and position as a row tap, so the host
            // cannot tell the two apart.
            btnReserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRoomClick(position);
                    }
                }
            });
        }
    }

    public RoomDetailAdapter(Context context, List<RoomTypeModel> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    public void setRoomClickListener(RoomClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return rooms != null && rooms.size() > 0 ? rooms.size() : 0;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Typed helpers that the two overridden RecyclerView callbacks delegate to, casting the holder
     * to this adapter's ViewHolder.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        if (rooms.size() > 0) {
            holder.sdvRoomPicture.setImageURI(rooms.get(position).room_image_path);
            holder.tvRoomType.setText(rooms.get(position).room_type_name);
            // The price format receives three strings: the RMB price cast to int, which drops any
            // fraction (199.9 becomes "199"), and the point and room prices passed through
            // NumberFormatUtils.
            holder.tvRoomPrice.setText(context.getString(R.string.hotel_format_room_price,
                    (int) rooms.get(position).price_rmb + "",
                    NumberFormatUtils.formatNumber(rooms.get(position).price_point),
                    NumberFormatUtils.formatNumber(rooms.get(position).price_room)));
            holder.position = position;
        }
    }
}
