/*
 * Shows each traveller of an order as a numbered label plus a name-and-phone line. It extends the
 * raw Adapter type, so the overridden create and bind methods work with the base holder type. They
 * delegate to public typed helpers that inflate the row and fill it. There are no clicks or
 * selection, and a null or empty list yields no rows.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.model.hotel.TravellerModel;

import java.util.List;

public class OrderDetailTravellerAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<TravellerModel> travellers;

    public OrderDetailTravellerAdapter(Context context, List<TravellerModel> travellers) {
        this.context = context;
        this.travellers = travellers;
    }


    @Override
    public int getItemCount() {
        if (travellers != null && travellers.size() > 0 ) {
            return travellers.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTravellerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createTravellerViewHolder is the only source of holders for this
        // adapter.
        bindTraveller((ViewHolder) viewHolder, position);
    }

    public void bindTraveller(ViewHolder holder, int position) {
        // An empty list skips binding entirely.
        if (travellers.size() > 0) {
            TravellerModel traveller = travellers.get(position);
            if (traveller != null) {
                // Labels count from one, so position 0 shows 旅客1 and position 2 shows 旅客3.
                holder.tvTravellerTip.setText("旅客" + (position + 1));
                // String concatenation turns a null name or phone into the text "null", with a
                // space between the two values.
                holder.tvTravellerDetail.setText(traveller.traveller_name + " " + traveller.traveller_phone);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ViewHolder createTravellerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_traveller,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Being static, the holder keeps no reference to the adapter, and it registers no listeners.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_traveller_tip)
        TextView tvTravellerTip;
        @BindView(R.id.tv_traveller_detail)
        TextView tvTravellerDetail;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
