/*
 * Binds ContractListActivity's view fields from its layout. Clicks on the two filter labels, the
 * filter overlay and the back button go to the activity's onViewClicked along with the clicked
 * view. The layout must contain every listed id, and unbind clears the fields and all four
 * listeners, exactly once.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractListActivity_ViewBinding implements Unbinder {
  private ContractListActivity target;

  /**
   * These four references exist only so unbind can remove the listeners. ibtn_back has no field in
   * the activity, so viewBack is the only handle on it.
   */
  private View viewSelectContractType;

  private View viewSelectContractStatus;

  private View viewFilterView;

  private View viewBack;

  public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TrimEditText.class);
    target.llActionBar = Utils.findRequiredViewAsType(source, R.id.ll_action_bar, "field 'llActionBar'", LinearLayout.class);
    // Each clickable view is found as a plain View, cast into its typed field, stored, and then
    // given a listener that passes the view on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_select_contract_type, "field 'tvSelectContractType' and method 'onViewClicked'");
    target.tvSelectContractType = Utils.castView(view, R.id.tv_select_contract_type, "field 'tvSelectContractType'", TextView.class);
    viewSelectContractType = view;
    // ButterKnife's debouncing applies to all four views here, including the filter toggles that
    // onViewClicked exempts from its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_contract_status, "field 'tvSelectContractStatus' and method 'onViewClicked'");
    target.tvSelectContractStatus = Utils.castView(view, R.id.tv_select_contract_status, "field 'tvSelectContractStatus'", TextView.class);
    viewSelectContractStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.rvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rvContract'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvFilterTv = Utils.findRequiredViewAsType(source, R.id.rv_filter_tv, "field 'rvFilterTv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter_view, "field 'rlFilterView' and method 'onViewClicked'");
    target.rlFilterView = Utils.castView(view, R.id.rl_filter_view, "field 'rlFilterView'", RelativeLayout.class);
    viewFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContractListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llActionBar = null;
    target.tvSelectContractType = null;
    target.tvSelectContractStatus = null;
    target.llFilter = null;
    target.rvContract = null;
    target.smartRefreshLayout = null;
    target.rvFilterTv = null;
    target.rlFilterView = null;

    // Listeners are removed after the fields because they live on the stored views, and each one
    // captures target.
    viewSelectContractType.setOnClickListener(null);
    viewSelectContractType = null;
    viewSelectContractStatus.setOnClickListener(null);
    viewSelectContractStatus = null;
    viewFilterView.setOnClickListener(null);
    viewFilterView = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
