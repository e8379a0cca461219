/*
 * Connects AdviserActivity's annotated fields and its click handler to views under a given root.
 * The constructor looks up each view by id, stores it on the target, and attaches click listeners
 * that forward to onViewClicked. It keeps its own references to the three clickable views so that
 * unbind can remove their listeners, and it clears the target's fields. Binding is one-shot: a
 * second unbind fails.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class AdviserActivity_ViewBinding implements Unbinder {
  private AdviserActivity target;

  private View viewAdviserPhone;

  private View viewChangePsw;

  private View viewLogout;

  public AdviserActivity_ViewBinding(AdviserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAdviserName = Utils.findRequiredViewAsType(source, R.id.tv_adviser_name, "field 'tvAdviserName'", TextView.class);
    target.tvAdviserPhone = Utils.findRequiredViewAsType(source, R.id.tv_adviser_phone, "field 'tvAdviserPhone'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_adviser_phone, "method 'onViewClicked'");
    viewAdviserPhone = view;
    // Each listener's doClick forwards to the one shared handler, which tells the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_psw, "method 'onViewClicked'");
    viewChangePsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdviserActivity target = this.target;
    // Because target is nulled first, a second unbind throws here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAccountName = null;
    target.tvAdviserName = null;
    target.tvAdviserPhone = null;
    target.tvAppVersion = null;

    // Removing the listeners drops the anonymous classes that capture target, so the view tree no
    // longer refers to the activity.
    viewAdviserPhone.setOnClickListener(null);
    viewAdviserPhone = null;
    viewChangePsw.setOnClickListener(null);
    viewChangePsw = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
