/*
 * Wires InputInfoActivity's annotated fields and its complete-button click for ButterKnife, which
 * finds this class by name when the activity calls ButterKnife.bind. The constructor assigns the
 * views and unbind releases them.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class InputInfoActivity_ViewBinding implements Unbinder {
  private InputInfoActivity target;

  private View viewBtnComplete;

  public InputInfoActivity_ViewBinding(final InputInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks that id or the view
    // has another type, so the layout and the fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etInputInfo = Utils.findRequiredViewAsType(source, R.id.et_input_info, "field 'etInputInfo'", TrimEditText.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InputInfoActivity target = this.target;
    // A second unbind is rejected; clearing target first means the rest of the method runs only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etInputInfo = null;
    target.llOperation = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
  }
}
