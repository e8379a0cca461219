/*
 * Connects TransactionListActivity to its layout by looking up each required view by id and
 * storing it in the matching field. Six of the views are also hooked to onViewClicked. This object
 * keeps those six views so unbind can detach their listeners. unbind then clears the activity's
 * fields and its own target, and a second call throws IllegalStateException; btn_reset, btn_sure
 * and rl_filler_content get listeners but no field.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TransactionListActivity_ViewBinding implements Unbinder {
  private TransactionListActivity target;

  /**
   * Views that received a click listener, held only so unbind can remove it.
   */
  private View viewTvStartDate;

  private View viewTvEndDate;

  private View viewRlFilterShadow;

  private View viewBtnReset;

  private View viewBtnSure;

  private View viewRlFillerContent;

  public TransactionListActivity_ViewBinding(final TransactionListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvListTab = Utils.findRequiredViewAsType(source, R.id.rv_list_tab, "field 'rvListTab'", RecyclerView.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rv_transaction, "field 'rvTransaction'", RecyclerView.class);
    target.rbAllRevenue = Utils.findRequiredViewAsType(source, R.id.rb_all_revenue, "field 'rbAllRevenue'", RadioButton.class);
    target.rbIncome = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'rbIncome'", RadioButton.class);
    target.rbExpenditure = Utils.findRequiredViewAsType(source, R.id.rb_expenditure, "field 'rbExpenditure'", RadioButton.class);
    target.rgRevenueType = Utils.findRequiredViewAsType(source, R.id.rg_revenue_type, "field 'rgRevenueType'", RadioGroup.class);
    // A view that is both a field and a click target is found once, cast to its field type, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has run
    // its next posted task. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filler_shadow, "field 'rlFilterShadow' and method 'onViewClicked'");
    target.rlFilterShadow = Utils.castView(view, R.id.rl_filler_shadow, "field 'rlFilterShadow'", RelativeLayout.class);
    viewRlFilterShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Buttons and the panel content are bound only as click targets.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filler_content, "method 'onViewClicked'");
    viewRlFillerContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransactionListActivity target = this.target;
    // The null check makes unbind one-shot, since target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvListTab = null;
    target.rvTransaction = null;
    target.rbAllRevenue = null;
    target.rbIncome = null;
    target.rbExpenditure = null;
    target.rgRevenueType = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rlFilterShadow = null;
    target.smartRefreshLayout = null;

    // Removing each listener drops its captured reference to the activity before the view
    // reference is cleared.
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewRlFilterShadow.setOnClickListener(null);
    viewRlFilterShadow = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewRlFillerContent.setOnClickListener(null);
    viewRlFillerContent = null;
  }
}
