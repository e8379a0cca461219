/*
 * Shows a list of birth members in a RecyclerView, or a single empty-view row when the list is
 * null or empty. getItemCount and getItemViewType both detect that case, and onCreateViewHolder
 * picks the layout from the type. onBindViewHolder fills the name, user type and phone. It also
 * stores the row index in the holder so the call button's click handler can pass the matching
 * member to the CallListener.
 */
package cn.com.zenvifen.ahcad.function.todolist.adapter;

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
import cn.com.zenvifen.ahcad.function.base.adapter.EmptyView;
import cn.com.zenvifen.ahcad.model.adviser.GetBirthMemberListResModel;

import java.util.List;

public class BirthMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	/**
	 * Held by reference, not copied. It may be null, which the count and type methods treat as
	 * empty.
	 */
	private List<GetBirthMemberListResModel.BirthMember> members;

	CallListener listener;

	public BirthMemberListAdapter(Context context, List<GetBirthMemberListResModel.BirthMember> members,
								  CallListener listener) {
		this.context = context;
		this.members = members;
		this.listener = listener;
	}

	// An empty list still shows one item: the empty view (view type 1)
	@Override
	public int getItemCount() {
		return (members != null && members.size() > 0) ? members.size() : 1;
	}

	@Override
	public int getItemViewType(int position) {
		// With data, every row gets the base class's default type, 0, so only the empty row uses
		// type 1, which onCreateViewHolder checks for.
		return (members != null && members.size() > 0) ? super.getItemViewType(position) : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 1) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false);
			return new EmptyView.EmptyViewHolder(view);
		}

		View view = LayoutInflater.from(context).inflate(R.layout.item_birth_member, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The empty row's holder is not a ViewHolder, so it is left as inflated.
		if (holder instanceof ViewHolder) {
			ViewHolder mHolder = (ViewHolder) holder;
			if (position < members.size()) {
				GetBirthMemberListResModel.BirthMember member = members.get(position);
				// Saved so the click handler built in the holder's constructor can look up this
				// row's member when the call text is tapped.
				mHolder.position = position;

				mHolder.tvRealName.setText(member.real_name);
				mHolder.tvUserTypeName.setText(member.user_type_name);
				mHolder.tvTelephone.setText(member.telephone);
			}
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.imageView)
		ImageView imageView;
		@BindView(R.id.tv_real_name)
		TextView tvRealName;
		@BindView(R.id.tv_user_type_name)
		TextView tvUserTypeName;
		@BindView(R.id.tv_call_telephone)
		TextView tvCallTelephone;
		@BindView(R.id.tv_telephone)
		TextView tvTelephone;

		/**
		 * Index of the row last bound to this holder, which the call click handler reads at click
		 * time.
		 */
		int position;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			tvCallTelephone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.onCallClick(members.get(position));
					}
				}
			});
		}
	}

	public interface CallListener{
		void onCallClick(GetBirthMemberListResModel.BirthMember member);
	}
}
