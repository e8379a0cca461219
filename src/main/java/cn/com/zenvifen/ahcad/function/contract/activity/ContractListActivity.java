/*
 * Shows a paged, searchable list of contracts with two drop-down filters, type and status, and
 * loads it through ContractListPresenter. Every fetch goes through requestContracts, which reads
 * the search text, the selected position of each filter adapter and the current pageNo. The
 * presenter later calls showContractList, which replaces or extends the contracts list depending
 * on isLoadingMore. Search, filter selection, resume and one refresh callback reset pageNo to 1
 * before fetching, while the other callback keeps it to get the next page. Both filter lists share
 * rvFilterTv and rlFilterView, switched by filterState through refreshFilterViews.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.base.adapter.FilterTvAdapter;
import cn.com.zenvifen.ahcad.function.base.adapter.OnItemClickListener;
import cn.com.zenvifen.ahcad.function.contract.adapter.ContractAdapter;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.presenter.ContractListPresenter;
import cn.com.zenvifen.ahcad.function.contract.view.ContractListView;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractListResModel;
import cn.com.zenvifen.ahcad.model.local.FilterModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.ShadowHelper;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ContractListActivity extends PortraitActivity implements ContractListView {

  /**
   * Filled from ContractFilters in initData. Each adapter's selected position indexes into its
   * list, and the selected entry's filterId is what the presenter receives.
   */
  private List<FilterModel> typeFilters;
  private List<FilterModel> statusFilters;
  @BindView(R.id.rv_contract)
  RecyclerView rvContract;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.et_search)
  TrimEditText etSearch;
  /**
   * Backing list shared with contractAdapter. It is changed in place and never replaced, so the
   * adapter keeps working on the same instance.
   */
  private List<ContractModel> contracts;
  @BindView(R.id.tv_select_contract_type)
  TextView tvSelectContractType;
  @BindView(R.id.tv_select_contract_status)
  TextView tvSelectContractStatus;
  @BindView(R.id.ll_filter)
  LinearLayout llFilter;
  @BindView(R.id.rv_filter_tv)
  RecyclerView rvFilterTv;
  private FilterTvAdapter typeFilterAdapter;
  private FilterTvAdapter statusFilterAdapter;
  @BindView(R.id.rl_filter_view)
  RelativeLayout rlFilterView;
  @BindView(R.id.ll_action_bar)
  LinearLayout llActionBar;
  private ContractAdapter contractAdapter;

  // 0: filter panel closed, 1: type filter shown, 2: status filter shown
  private int filterState;
  private ContractListPresenter presenter;

  /**
   * Next page to request. It starts at 1 and advances only after a response with at least one
   * contract, so an empty page leaves it unchanged. pageSize stays 10.
   */
  private int pageNo;
  private int pageSize;

  /**
   * Set by the append callback and consumed by the next showContractList, telling it to add to the
   * list instead of clearing it.
   */
  private boolean isLoadingMore;
  /**
   * True while a load-more request has been sent and its reply has not arrived. A reload asked
   * for meanwhile sets reloadPending and is sent once that reply arrives, which is then dropped.
   */
  private boolean loadMoreSent;
  private boolean reloadPending;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_contract_list);
    ButterKnife.bind(this);

    // The keyboard's search action restarts at page 1 with the current trimmed text. Returning
    // true marks the action handled; any other action returns false.
    etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          pageNo = 1;
          requestContracts();

          return true;
        }

        return false;
      }
    });

    ShadowHelper.setShadow(llFilter, ContextCompat.getColor(this, R.color.white), 0, ContextCompat.getColor(this, R.color.black_5), 7, 0, 2);

    LinearLayoutManager typeLayoutManager = new LinearLayoutManager(this);
    typeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvFilterTv.setLayoutManager(typeLayoutManager);
    // Both filter adapters are built over the lists that initData fills. rvFilterTv receives one
    // of them only when refreshFilterViews opens a panel.
    typeFilterAdapter = new FilterTvAdapter(this, typeFilters, new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // Out-of-range positions are ignored before any state changes.
        if (position < 0 || position >= typeFilters.size()) {
          return;
        }
        FilterModel filterModel = typeFilters.get(position);
        tvSelectContractType.setText(filterModel.filterName);
        // 改变选择状态
        int oldSelectedPosition = typeFilterAdapter.getSelectedPosition();
        // Tapping the entry that is already selected skips the adapter update but still closes the
        // panel and fetches again.
        if (oldSelectedPosition != position) {
          typeFilterAdapter.setSelectedPosition(position);
          typeFilterAdapter.notifyItemChanged(oldSelectedPosition);
          typeFilterAdapter.notifyItemChanged(position);
        }
        // Any selection closes the panel and starts over at page 1, because the pages loaded so
        // far were fetched under the old filter.
        filterState = 0;
        refreshFilterViews();
        // 重新获取数据
        pageNo = 1;
        requestContracts();
      }
    });

    // Same flow as the type handler, applied to the status list, its adapter and its label.
    statusFilterAdapter = new FilterTvAdapter(this, statusFilters, new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        if (position < 0 || position >= statusFilters.size()) {
          return;
        }
        FilterModel filterModel = statusFilters.get(position);
        tvSelectContractStatus.setText(filterModel.filterName);
        // 改变选择状态
        int oldSelectedPosition = statusFilterAdapter.getSelectedPosition();
        if (oldSelectedPosition != position) {
          statusFilterAdapter.setSelectedPosition(position);
          statusFilterAdapter.notifyItemChanged(oldSelectedPosition);
          statusFilterAdapter.notifyItemChanged(position);
        }
        filterState = 0;
        refreshFilterViews();
        // 重新获取数据
        pageNo = 1;
        requestContracts();
      }
    });

    LinearLayoutManager contractLayoutManager = new LinearLayoutManager(this);
    contractLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvContract.setLayoutManager(contractLayoutManager);

    smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));
    smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
    // onLoadMore keeps pageNo, so with pageSize 10 and two pages loaded it requests page 3, and
    // the reply is appended. onRefresh restarts at page 1, and the reply replaces the list.
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        isLoadingMore = true;
        loadMoreSent = false;
        requestContracts();
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        requestContracts();
      }
    });

    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_h15));
    rvContract.addItemDecoration(dividerItemDecoration);

    contractAdapter = new ContractAdapter(this, contracts);
    rvContract.setAdapter(contractAdapter);
  }

  @Override
  public void showContractList(GetContractListResModel res) {
    // Trace: page 1 returns 10 contracts, so the list holds 10 and pageNo becomes 2. An append
    // with 10 more gives 20 and pageNo 3. A later empty page adds nothing and pageNo stays 3.
    // Outside the append case the list is cleared even when the response holds no contracts.
    if (isLoadingMore) {
      isLoadingMore = false;
      loadMoreSent = false;
      smartRefreshLayout.finishLoadMore();
      if (reloadPending) {
        reloadPending = false;
        requestContracts();
        return;
      }
    } else {
      contracts.clear();
      smartRefreshLayout.finishRefresh();
    }

    if (res.contract_list != null && res.contract_list.size() > 0) {
      contracts.addAll(res.contract_list);
      // Checked before the increment, so it refers to the page this response answers.
      if (pageNo == 1) {
        rvContract.scrollToPosition(0);
      }
      pageNo++;
    }

    // Runs for empty responses too, after the list has been cleared or extended.
    contractAdapter.notifyDataSetChanged();
    smartRefreshLayout.setEnableLoadMore(true);
  }

  @Override
  protected void initData() {
    // Copies into fresh ArrayLists, so the filter adapters and click handlers work on lists this
    // activity owns.
    typeFilters = new ArrayList<>();
    typeFilters.addAll(ContractFilters.getTypeFilters());

    statusFilters = new ArrayList<>();
    statusFilters.addAll(ContractFilters.getStatusFilters());

    contracts = new ArrayList<>();

    filterState = 0;

    pageNo = 1;
    pageSize = 10;

    presenter = new ContractListPresenter(this, ServiceFactory.createContractRepository(this));
  }

  @Override
  protected void initListeners() {
    typeFilterAdapter.setSelectedPosition(0);
    statusFilterAdapter.setSelectedPosition(0);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Every return to the screen reapplies the panel state and reloads from page 1, which discards
    // pages loaded earlier.
    refreshFilterViews();

    pageNo = 1;
    requestContracts();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Ends the presenter's work when the activity is destroyed, the counterpart of creating it in
    // initData.
    presenter.release();
  }

  private void refreshFilterViews() {
    // One panel serves both lists: states 1 and 2 swap rvFilterTv's adapter before showing the
    // panel and flip only the matching arrow up. Any other value leaves the views unchanged.
    switch (filterState) {
      case 0: {
        rlFilterView.setVisibility(View.GONE);
        tvSelectContractType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
        tvSelectContractStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
        break;
      }
      case 1: {
        rvFilterTv.setAdapter(typeFilterAdapter);
        rlFilterView.setVisibility(View.VISIBLE);
        tvSelectContractType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_up, 0);
        tvSelectContractStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
        break;
      }
      case 2: {
        rvFilterTv.setAdapter(statusFilterAdapter);
        rlFilterView.setVisibility(View.VISIBLE);
        tvSelectContractType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
        tvSelectContractStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_up, 0);
        break;
      }
    }
  }

  private void requestContracts() {
    if (loadMoreSent && smartRefreshLayout.getState() == RefreshState.Loading) {
      reloadPending = true;
      return;
    }
    // Both selected positions must be valid indices into their filter lists, or get throws. The
    // presenter receives the filterId of each chosen entry, not the position.
    String keyword = etSearch.getTrimText();
    int statusFilterIndex = statusFilterAdapter.getSelectedPosition();
    int status = statusFilters.get(statusFilterIndex).filterId;
    int typeFilterIndex = typeFilterAdapter.getSelectedPosition();
    int type = typeFilters.get(typeFilterIndex).filterId;

    loadMoreSent = isLoadingMore;
    presenter.loadContractList(keyword, status, type, pageNo, pageSize);
  }

  @OnClick({R.id.ibtn_back, R.id.rl_filter_view, R.id.tv_select_contract_status, R.id.tv_select_contract_type})
  public void onViewClicked(View view) {
    // Only the back button goes through the fast-click check. When it reports a fast click for this
    // id, the handler returns before the switch.
    if (view.getId() == R.id.tv_select_contract_type
        || view.getId() == R.id.tv_select_contract_status
        || view.getId() == R.id.rl_filter_view) {
      // filter toggles are not debounced
    } else if (super.presenter.isFastClick(view.getId())) {
      return;
    }

    switch (view.getId()) {
      case R.id.ibtn_back: {
        onBackPressed();
        break;
      }
      case R.id.tv_select_contract_type: {
        // Tapping the open filter's label closes the panel, and tapping the other label switches
        // straight to it. For example, state 1 followed by a status tap gives state 2.
        if (filterState == 1) {
          filterState = 0;
        } else {
          filterState = 1;
        }
        refreshFilterViews();
        break;
      }
      case R.id.tv_select_contract_status: {
        if (filterState == 2) {
          filterState = 0;
        } else {
          filterState = 2;
        }
        refreshFilterViews();
        break;
      }
      case R.id.rl_filter_view: {
        // A tap on rlFilterView itself closes the panel without fetching.
        filterState = 0;
        refreshFilterViews();
        break;
      }
    }
  }
}
