/*
 * Wires the four views of one member row into a MemberAdapter.ViewHolder and later releases them.
 * The constructor looks each view up by id under the row's root and stores it in the holder's
 * fields, and unbind nulls those fields and drops the holder. Unbind may run once per binding,
 * because a second call finds no target and throws.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.ViewHolder target;

  public MemberAdapter$ViewHolder_ViewBinding(MemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view has another type.
    target.sdvUserType = Utils.findRequiredViewAsType(source, R.id.sdv_user_type, "field 'sdvUserType'", SimpleDraweeView.class);
    target.tvUserTypeName = Utils.findRequiredViewAsType(source, R.id.tv_user_type_name, "field 'tvUserTypeName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserType = null;
    target.tvUserTypeName = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
  }
}
