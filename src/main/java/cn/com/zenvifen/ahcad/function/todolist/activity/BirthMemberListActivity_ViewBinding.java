/*
 * Looks up the toolbar, birthday-member list and refresh layout by id in source and assigns them
 * to the activity's fields; unbind nulls them again.
 */
package cn.com.zenvifen.ahcad.function.todolist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BirthMemberListActivity_ViewBinding implements Unbinder {
  private BirthMemberListActivity target;

  public BirthMemberListActivity_ViewBinding(BirthMemberListActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has another type, naming the quoted
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvBirthMember = Utils.findRequiredViewAsType(source, R.id.rv_birth_member, "field 'rvBirthMember'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BirthMemberListActivity target = this.target;
    // Calling unbind twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvBirthMember = null;
    target.smartRefreshLayout = null;
  }
}
