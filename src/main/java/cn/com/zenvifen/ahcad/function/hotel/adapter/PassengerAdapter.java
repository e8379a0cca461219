/*
 * Shows a list of travellers in a BaseAdapter, each row with name, phone, a masked ID number, an
 * optional check box and an edit icon. The selection lives in a HashMap keyed by traveller_id that
 * the caller supplies and the adapter changes in place, so the caller and the adapter share one
 * selection. When selectable is true, a row click toggles that row's entry, redraws the list and
 * passes the map to the listener. Edit-icon taps and long presses only report the row position.
 * Click handlers are attached once per inflated row and read the position from view tags that
 * getView refreshes on every bind.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.util.IdCardMasker;
import cn.com.zenvifen.ahcad.model.hotel.TravellerListModel;

import java.util.HashMap;
import java.util.List;

public class PassengerAdapter extends BaseAdapter {

    /**
     * Callbacks to the host screen; each call is skipped when the adapter was built with a null
     * listener.
     */
    public interface PassengerActionListener {
        void onEditPassenger(int position);

        void onPassengerLongClick(int position);

        void onSelectionChanged(HashMap<String, TravellerListModel> selectedPassengers);
    }

    private Context context;
    private List<TravellerListModel> passengers;
    private boolean selectable;
    private PassengerActionListener listener;

    /**
     * The same map instance the caller passed in; entries are put and removed here directly, and
     * this reference itself is what onSelectionChanged hands back.
     */
    private HashMap<String, TravellerListModel> selectedPassengers;

    public PassengerAdapter(Context context,
                            List<TravellerListModel> passengers,
                            boolean selectable,
                            HashMap<String, TravellerListModel> selectedPassengers,
                            PassengerActionListener listener) {
        this.context = context;
        this.passengers = passengers;
        this.selectable = selectable;
        this.listener = listener;
        this.selectedPassengers = selectedPassengers;
    }

    /**
     * Adds or removes the passenger at position by traveller_id, then calls notifyDataSetChanged
     * so each visible check box is rebound from the map. Two travellers with the same id share one
     * entry, so selecting one shows both as checked.
     */
    private void setPassengerSelected(int position, boolean selected) {
        TravellerListModel passenger = passengers.get(position);
        if (selected) {
            selectedPassengers.put(passenger.traveller_id, passenger);
        } else if (selectedPassengers.containsKey(passenger.traveller_id) && !selected) {
            selectedPassengers.remove(passenger.traveller_id);
        }
        notifyDataSetChanged();
    }

    private boolean isPassengerSelected(int position) {
        TravellerListModel passenger = passengers.get(position);
        return selectedPassengers.containsKey(passenger.traveller_id);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows.
        return passengers != null && passengers.size() > 0 ? passengers.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end of the list return null instead of throwing.
        return passengers != null && position < passengers.size() ? passengers.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a newly inflated row gets a holder and three listeners; a recycled row reuses them
        // through the view tag. For that reason the listeners read the position from tags set
        // during binding instead of capturing it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_passenger, parent, false);
            holder = new ViewHolder(convertView);
            holder.ivEditPassenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // Reads the plain tag that the bind step below writes on the edit icon for
                        // the current position.
                        int position = (int) v.getTag();
                        listener.onEditPassenger(position);
                    }
                }
            });
            holder.rlPassenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing in a non-selectable list. Otherwise setPassengerSelected
                    // updates the map and redraws before the listener sees the map.
                    if (selectable) {
                        int position = (int) v.getTag(R.id.hotel_passenger_position);
                        setPassengerSelected(position, !isPassengerSelected(position));
                        if (listener != null) {
                            listener.onSelectionChanged(selectedPassengers);
                        }
                    }
                }
            });
            holder.rlPassenger.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        int position = (int) v.getTag(R.id.hotel_passenger_position);
                        listener.onPassengerLongClick(position);
                    }
                    // Returning true consumes the long press, so the row's click handler does not
                    // also run and toggle the selection.
                    return true;
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding is skipped entirely when the list is empty; otherwise the row is refilled from
        // the passenger at position.
        if (passengers.size() > 0) {
            TravellerListModel passenger = passengers.get(position);
            holder.tvPassengerName.setText(passenger.traveller_name);
            holder.tvPassengerPhone.setText(passenger.traveller_phone);
            // The ID number is masked by IdCardMasker before display and prefixed with a fixed
            // label.
            String idCard = "身份证  " + IdCardMasker.maskIdCard(passenger.traveller_idcard);
            holder.tvPassengerIdCard.setText(idCard);
            if (selectable) {
                holder.cbPassenger.setVisibility(View.VISIBLE);
                // The check box is not clickable, so a row click is the only way to toggle. Its
                // checked state is recomputed from the map on every bind, which keeps a recycled
                // row from showing a stale tick.
                holder.cbPassenger.setClickable(false);
                holder.cbPassenger.setChecked(isPassengerSelected(position));
            } else {
                holder.cbPassenger.setVisibility(View.GONE);
            }
            holder.ivEditPassenger.setTag(position);
            // Stored under the hotel_passenger_position key, which both the row click and the
            // long-press handlers read.
            holder.rlPassenger.setTag(R.id.hotel_passenger_position, position);
        }
        return convertView;
    }

    /**
     * Holds the six widgets of one row; ButterKnife.bind fills them through the matching
     * ViewHolder_ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.cb_passenger)
        CheckBox cbPassenger;
        @BindView(R.id.tv_passenger_name)
        TextView tvPassengerName;
        @BindView(R.id.tv_passenger_id_card)
        TextView tvPassengerIdCard;
        @BindView(R.id.tv_passenger_phone)
        TextView tvPassengerPhone;
        @BindView(R.id.rl_passenger)
        RelativeLayout rlPassenger;
        @BindView(R.id.iv_edit_passenger)
        ImageView ivEditPassenger;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
