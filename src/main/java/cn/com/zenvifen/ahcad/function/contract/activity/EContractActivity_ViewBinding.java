/*
 * Looks up each view of activity_econtract by id, casts it to its field's type and stores it on
 * the activity. Every lookup is required: a missing id, or a view of another type, throws with the
 * quoted field description in its message. So the ids and types here must match both the layout
 * and the fields of EContractActivity.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

/**
 * Binds the views of EContractActivity to its fields and sends taps on the two buttons to
 * onViewClicked; unbind() reverses every assignment made here.
 */
public class EContractActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value means the bindings are already cleared.
   */
  private EContractActivity target;

  /**
   * Held only so unbind can detach the listener set on the delete button.
   */
  private View viewDeleteContract;

  /**
   * Held only so unbind can detach the listener set on the sign button.
   */
  private View viewSignContract;

  public EContractActivity_ViewBinding(final EContractActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractRemark = Utils.findRequiredViewAsType(source, R.id.tv_contract_remark, "field 'tvContractRemark'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvNoEcontract = Utils.findRequiredViewAsType(source, R.id.tv_no_econtract, "field 'tvNoEcontract'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    // Found as a plain View first, because the same object both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_delete_contract, "field 'btnDeleteContract' and method 'onViewClicked'");
    target.btnDeleteContract = Utils.castView(view, R.id.btn_delete_contract, "field 'btnDeleteContract'", Button.class);
    viewDeleteContract = view;
    // Butter Knife's debouncing listener drops a tap that arrives before the main thread has
    // finished with the previous one. This comes on top of the isFastClick check inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_contract, "field 'btnSignContract' and method 'onViewClicked'");
    target.btnSignContract = Utils.castView(view, R.id.btn_sign_contract, "field 'btnSignContract'", Button.class);
    viewSignContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EContractActivity target = this.target;
    // A second unbind fails here instead of running with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvContractType = null;
    target.tvContractNum = null;
    target.tvContractStatus = null;
    target.tvContractRemark = null;
    target.webView = null;
    target.tvNoEcontract = null;
    target.llOperation = null;
    target.btnDeleteContract = null;
    target.btnSignContract = null;

    // Removing the listeners drops the buttons' reference, through the anonymous classes, back to
    // the activity.
    viewDeleteContract.setOnClickListener(null);
    viewDeleteContract = null;
    viewSignContract.setOnClickListener(null);
    viewSignContract = null;
  }
}
