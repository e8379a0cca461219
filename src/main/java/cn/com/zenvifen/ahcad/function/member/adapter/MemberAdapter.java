/*
 * Feeds a RecyclerView with member rows, or with one placeholder row when the list is null or
 * empty. The count and view type methods agree on that case: both switch to a single row of type
 * 1, which onCreateViewHolder inflates as an empty view and onBindViewHolder leaves untouched.
 * Each member row shows name, phone, type name and a card icon picked from the member's level. A
 * tap hands the row's last bound position to the listener set through setItemClickListener.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.adapter.EmptyView;
import cn.com.zenvifen.ahcad.function.base.adapter.OnItemClickListener;
import cn.com.zenvifen.ahcad.model.member.MemberModel;
import cn.com.zenvifen.ahcad.view.ShadowHelper;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 会员信息
 */

public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list itself is kept, not a copy, so its later edits reach the rows when the
     * view rebinds them.
     */
    private List<MemberModel> members;
    private OnItemClickListener itemClickListener;

    public MemberAdapter(Context context, List<MemberModel> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, so the placeholder has a slot; three members
        // give 3.
        return members == null || members.size() <= 0 ? 1 : members.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the placeholder, and real rows get the base class default type, 0.
        return members == null || members.size() <= 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false);
            return new EmptyView.EmptyViewHolder(contentView);
        }

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_member, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Saved so that the click handler, which is built once per holder, reports the row
            // this holder shows now.
            viewHolder.position = position;

            if (position < members.size()) {
                MemberModel model = members.get(position);
                viewHolder.tvUserName.setText(model.real_name);
                viewHolder.tvUserPhone.setText(model.telephone);
                viewHolder.tvUserTypeName.setText(model.user_type_name);
                // Levels 1 to 7 each pick their own card image. Any other level, such as 0 or 8,
                // falls to the default image, so every bound row gets an icon set.
                switch (model.usertype_level) {
                    case 1://VIP
                        viewHolder.sdvUserType.setActualImageResource(R.drawable.ic_card_vip);
                        break;
                    case 2://银卡
                        viewHolder.sdvUserType.setActualImageResource(R.drawable.ic_card_yinka);
                        break;
                    case 3://金卡
                        viewHolder.sdvUserType.setActualImageResource(R.drawable.ic_card_jinka);
                        break;
                    case 4://钻石
                        viewHolder.sdvUserType.setActualImageResource(R.drawable.ic_card_zuanshi);
                        break;
                    case 5://山岚
                        viewHolder.sdvUserType.setActualImageResource(R.drawable.ic_card_shanlan);
                        break;
                    case 6://御居
                        viewHolder.sdvUserType.setActualImageResource(R.drawable.ic_card_yuju);
                        break;
                    case 7://海天
                        viewHolder.sdvUserType.setActualImageResource(R.drawable.ic_card_haitian);
                        break;
                    default://临时
                        viewHolder.sdvUserType.setActualImageResource(R.drawable.ic_card_linshi);
                        break;
                }
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Position from the latest bind; it stays stale until the holder is bound again.
         */
        int position;

        @BindView(R.id.sdv_user_type)
        SimpleDraweeView sdvUserType;
        @BindView(R.id.tv_user_type_name)
        TextView tvUserTypeName;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_phone)
        TextView tvUserPhone;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ShadowHelper.applyShadow(itemView, -1
                    , 6, ContextCompat.getColor(context, R.color.color_white_shadow)
                    , 8, 0, 2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Can be set after rows exist, because the click handler reads the field on each tap.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
