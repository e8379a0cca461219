/*
 * Connects a birth-member row's holder fields to the views in its inflated layout, and later
 * clears them. The constructor looks up each id in the source view and casts it, throwing an
 * exception that names the quoted field if the view is missing or of another type. unbind nulls
 * the same fields and can run only once.
 */
package cn.com.zenvifen.ahcad.function.todolist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class BirthMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields are filled. unbind sets this to null, which is how it marks the bindings
	 * as cleared.
	 */
	private BirthMemberListAdapter.ViewHolder target;

	public BirthMemberListAdapter$ViewHolder_ViewBinding(BirthMemberListAdapter.ViewHolder target, View source) {
		this.target = target;

		target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
		target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
		target.tvUserTypeName = Utils.findRequiredViewAsType(source, R.id.tv_user_type_name, "field 'tvUserTypeName'", TextView.class);
		target.tvCallTelephone = Utils.findRequiredViewAsType(source, R.id.tv_call_telephone, "field 'tvCallTelephone'", TextView.class);
		target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
	}

	@Override
	public void unbind() {
		BirthMemberListAdapter.ViewHolder target = this.target;
		// A second unbind finds target already null and throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageView = null;
		target.tvRealName = null;
		target.tvUserTypeName = null;
		target.tvCallTelephone = null;
		target.tvTelephone = null;
	}
}
