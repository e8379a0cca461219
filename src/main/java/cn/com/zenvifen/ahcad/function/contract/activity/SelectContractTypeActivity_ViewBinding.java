/*
 * Wires SelectContractTypeActivity's views when the activity is bound. The constructor fills the
 * activity's toolbar field and gives each of the five contract-type rows a debouncing click
 * listener that forwards to onViewClicked. unbind undoes both steps. The row views are kept in
 * fields only so unbind can later detach their listeners; the activity itself holds no reference
 * to them.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

/**
 * Binds the toolbar of SelectContractTypeActivity's layout and routes the five type rows to
 * onViewClicked. One instance serves one bind.
 */
public class SelectContractTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private SelectContractTypeActivity target;

  private View viewTvContractTypeXfd;

  private View viewTvContractTypeQyd;

  private View viewTvContractTypeXfcA;

  private View viewTvContractTypeXfcB;

  private View viewTvContractTypeHouse;

  /**
   * Each findRequiredView call throws if the layout lacks the id, and its description string goes
   * into that error message. A missing row therefore fails at bind time rather than at click time.
   */
  public SelectContractTypeActivity_ViewBinding(final SelectContractTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_type_xfd, "method 'onViewClicked'");
    viewTvContractTypeXfd = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending. This comes on top of the isFastClick check that onViewClicked itself makes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_type_qyd, "method 'onViewClicked'");
    viewTvContractTypeQyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_type_xfc_a, "method 'onViewClicked'");
    viewTvContractTypeXfcA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_type_xfc_b, "method 'onViewClicked'");
    viewTvContractTypeXfcB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_type_house, "method 'onViewClicked'");
    viewTvContractTypeHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectContractTypeActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Each listener is removed before its field is nulled, so no row still holds a listener that
    // references the activity.
    viewTvContractTypeXfd.setOnClickListener(null);
    viewTvContractTypeXfd = null;
    viewTvContractTypeQyd.setOnClickListener(null);
    viewTvContractTypeQyd = null;
    viewTvContractTypeXfcA.setOnClickListener(null);
    viewTvContractTypeXfcA = null;
    viewTvContractTypeXfcB.setOnClickListener(null);
    viewTvContractTypeXfcB = null;
    viewTvContractTypeHouse.setOnClickListener(null);
    viewTvContractTypeHouse = null;
  }
}
