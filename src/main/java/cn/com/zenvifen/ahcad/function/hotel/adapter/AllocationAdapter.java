/*
 * Supplies equipment cells to an AdapterView, with an option to cap the list at five cells.
 * getCount applies the cap, and getView reuses rows through a ViewHolder stored as the view's tag.
 * In limited mode, the fifth cell becomes a "+N" tile when more items exist. Tapping that tile
 * opens AllocationActivity with the full equipment list copied into an ArrayList extra.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.activity.AllocationActivity;
import cn.com.zenvifen.ahcad.model.hotel.EquipmentFinalModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class AllocationAdapter extends BaseAdapter {
	
	private Context context;
	private List<EquipmentFinalModel> equipmentList;
	/**
	 * When true, getCount caps the list at five cells and getView may turn the fifth cell into the
	 * more tile.
	 */
	private boolean limited;
	
	public AllocationAdapter(Context context, List<EquipmentFinalModel> equipmentList, boolean limited) {
		this.context = context;
		this.equipmentList = equipmentList;
		this.limited = limited;
	}
	
	@Override
	public int getCount() {
		if (equipmentList != null && equipmentList.size() > 0) {
			if (limited) {
				// For example, 8 items give 5 cells and 3 items give 3.
				return equipmentList.size() >= 5 ? 5 : equipmentList.size();
			} else {
				return equipmentList.size();
			}
			
		} else {
			// A null or empty list shows no cells; unlike the RecyclerView adapters, there is no
			// placeholder row.
			return 0;
		}
	}
	
	@Override
	public Object getItem(int position) {
		// Returns null for a null list or for a position at or past the end of the list.
		if (equipmentList != null && position < equipmentList.size()) {
			return equipmentList.get(position);
		} else {
			return null;
		}
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_allocation, viewGroup, false);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
			
			// The listener is attached only when a row is first inflated. It reads equipmentList
			// at click time, so it sends whatever list the adapter holds at that moment.
			viewHolder.llMoreAllocation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(context, AllocationActivity.class);
					ArrayList<EquipmentFinalModel> list = new ArrayList<>();
					// The intent extra needs an ArrayList, so the list is copied into one before
					// it is attached.
					list.addAll(equipmentList);
					intent.putParcelableArrayListExtra("equipment_list", list);
					context.startActivity(intent);
				}
			});
			
		} else {
			// A reused row gets back the holder stored in its tag when it was first inflated.
			viewHolder = (ViewHolder) view.getTag();
		}
		
		// In limited mode the fifth cell (index 4) becomes a "+N" more cell, with N = size - 4;
		// e.g. 7 items show "+3". When exactly 5 items exist the fifth item itself is shown.
		if (limited && position == 4 && equipmentList.size() > 5) {
			viewHolder.tvAllocationAmount.setText("+" + (equipmentList.size() - 4));
			viewHolder.tvAllocation.setVisibility(View.GONE);
			viewHolder.sdvAllocation.setVisibility(View.GONE);
			viewHolder.llMoreAllocation.setVisibility(View.VISIBLE);
		} else {
			if (equipmentList.size() > 0) {
				EquipmentFinalModel equipmentFinalModel = equipmentList.get(position);
				viewHolder.tvAllocation.setText(equipmentFinalModel.equipment_name);
				viewHolder.sdvAllocation.setImageURI(equipmentFinalModel.equipment_img_url);
				viewHolder.tvAllocation.setVisibility(View.VISIBLE);
				viewHolder.sdvAllocation.setVisibility(View.VISIBLE);
				// INVISIBLE keeps the space of the more tile. Resetting it here matters because a
				// recycled view may have been the more tile before.
				viewHolder.llMoreAllocation.setVisibility(View.INVISIBLE);
			}
		}
		
		return view;
	}
	
	static class ViewHolder {
		@BindView(R.id.sdv_allocation)
		SimpleDraweeView sdvAllocation;
		@BindView(R.id.tv_allocation)
		TextView tvAllocation;
		@BindView(R.id.tv_allocation_amount)
		AppCompatTextView tvAllocationAmount;
		@BindView(R.id.ll_more_allocation)
		LinearLayout llMoreAllocation;
		
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
