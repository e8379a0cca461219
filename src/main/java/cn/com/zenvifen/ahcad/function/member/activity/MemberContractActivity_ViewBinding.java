/*
 * Assigns MemberContractActivity's three annotated views when the activity calls ButterKnife.bind,
 * and clears them again in unbind. There are no click bindings, so unbind only nulls fields.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberContractActivity_ViewBinding implements Unbinder {
  private MemberContractActivity target;

  public MemberContractActivity_ViewBinding(MemberContractActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated layout or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvMemberContract = Utils.findRequiredViewAsType(source, R.id.rv_member_contract, "field 'rvMemberContract'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberContractActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvMemberContract = null;
    target.smartRefreshLayout = null;
  }
}
