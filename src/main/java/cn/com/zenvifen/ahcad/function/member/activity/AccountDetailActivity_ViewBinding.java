/*
 * Assigns the activity's toolbar and RecyclerView fields from the given root view, and fails with
 * the quoted field description if either id is missing or has the wrong type. unbind clears both
 * fields again.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvAccountDetail = Utils.findRequiredViewAsType(source, R.id.rv_account_detail, "field 'rvAccountDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvAccountDetail = null;
  }
}
