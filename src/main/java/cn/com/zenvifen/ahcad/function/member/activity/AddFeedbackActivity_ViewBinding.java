/*
 * Assigns the toolbar and the two text views from the root view. It attaches debouncing click
 * listeners to those text views and to the submit button, all calling onViewClicked with the
 * clicked view. unbind clears the fields, detaches all three listeners, and throws if called
 * again.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class AddFeedbackActivity_ViewBinding implements Unbinder {
  private AddFeedbackActivity target;

  private View viewTvErrorContent;

  private View viewTvCorrectContent;

  private View viewBtnSubmit;

  public AddFeedbackActivity_ViewBinding(final AddFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // The text views are both fields and click targets, so each view is found once, cast to
    // TextView for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_error_content, "field 'tvErrorContent' and method 'onViewClicked'");
    // castView fails with the field description if the view is not a TextView.
    target.tvErrorContent = Utils.castView(view, R.id.tv_error_content, "field 'tvErrorContent'", TextView.class);
    viewTvErrorContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_correct_content, "field 'tvCorrectContent' and method 'onViewClicked'");
    target.tvCorrectContent = Utils.castView(view, R.id.tv_correct_content, "field 'tvCorrectContent'", TextView.class);
    viewTvCorrectContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button has no field, so it is found without a cast and kept only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddFeedbackActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvErrorContent = null;
    target.tvCorrectContent = null;

    viewTvErrorContent.setOnClickListener(null);
    viewTvErrorContent = null;
    viewTvCorrectContent.setOnClickListener(null);
    viewTvCorrectContent = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
