/*
 * Connects AccountCheckActivity's toolbar and RecyclerView fields to views found by id under the
 * source view, and clears them again on unbind.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class AccountCheckActivity_ViewBinding implements Unbinder {
  private AccountCheckActivity target;

  /**
   * Each lookup is required and typed, so a missing id or a view of the wrong class fails here
   * rather than later.
   */
  public AccountCheckActivity_ViewBinding(AccountCheckActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvAccountCheck = Utils.findRequiredViewAsType(source, R.id.rv_account_check, "field 'rvAccountCheck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountCheckActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvAccountCheck = null;
  }
}
