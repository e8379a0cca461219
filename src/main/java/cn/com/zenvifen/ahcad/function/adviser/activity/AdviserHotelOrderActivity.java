/*
 * Lists an adviser's hotel orders, with a search box, a sort selector, a status selector, and
 * pull-to-refresh with paging. Every request goes through loadOrders, which reads the search text,
 * the selected sort and status ids, and the current page, then hands them to the presenter.
 * Results return through showHotelOrders, which either replaces or appends to orderList and
 * feeList; the list adapter holds these same two lists. The page counter and the loadingMore flag
 * decide which happens: a reset to page 1 replaces the rows, and a load-more appends them.
 * filterState drives a single drop-down panel that shows whichever selector is open.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.adviser.adapter.AdviserHotelOrderAdapter;
import cn.com.zenvifen.ahcad.function.adviser.options.AdviserFilterOptions;
import cn.com.zenvifen.ahcad.function.adviser.presenter.HotelOrderListPresenter;
import cn.com.zenvifen.ahcad.function.adviser.view.HotelOrderListView;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.base.adapter.FilterTvAdapter;
import cn.com.zenvifen.ahcad.function.base.adapter.OnItemClickListener;
import cn.com.zenvifen.ahcad.function.hotel.activity.ActivityFeeDetailActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderDetailActivity;
import cn.com.zenvifen.ahcad.model.adviser.AdviserFeeOrderModel;
import cn.com.zenvifen.ahcad.model.adviser.AdviserHotelOrderModel;
import cn.com.zenvifen.ahcad.model.adviser.GetHotelOrderListResModel;
import cn.com.zenvifen.ahcad.model.local.FilterModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.ShadowHelper;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AdviserHotelOrderActivity extends PortraitActivity implements HotelOrderListView {

    @BindView(R.id.et_search)
    TrimEditText etSearch;
    @BindView(R.id.tv_select_sort_type)
    TextView tvSelectSortType;
    @BindView(R.id.tv_select_order_status)
    TextView tvSelectOrderStatus;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.rv_filter_tv)
    RecyclerView rvFilterTv;
    @BindView(R.id.rl_filter_view)
    RelativeLayout rlFilterView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_adviser_hotel_order)
    RecyclerView rvAdviserHotelOrder;
    private HotelOrderListPresenter presenter;

    private List<FilterModel> sortOptions;
    private List<FilterModel> statusOptions;
    private FilterTvAdapter sortAdapter;
    private FilterTvAdapter statusAdapter;
    private AdviserHotelOrderAdapter orderAdapter;
    private List<AdviserHotelOrderModel> orderList;
    private List<AdviserFeeOrderModel> feeList;
    /**
     * This is the next page to request, starting at 1. It only advances when a response brings
     * rows, so after an empty page the next load-more asks for that same page again.
     */
    private int page;
    /**
     * Set to 10 in initData and sent with every request.
     */
    private int pageSize;
    /**
     * Set only by the load-more callback and cleared by showHotelOrders. While it is true, the
     * next response is appended instead of replacing the list.
     */
    private boolean loadingMore;
    /**
     * True while a load-more request has been sent and its reply has not arrived. A reload asked
     * for meanwhile sets reloadPending and is sent once that reply arrives, which is then dropped.
     */
    private boolean loadMoreSent;
    private boolean reloadPending;

    public static void start(Context context) {
        Intent intent = new Intent(context, AdviserHotelOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_adviser_hotel_order);
        ButterKnife.bind(this);

        //设置搜索键
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search key restarts from page 1 with the current text and selections. Other editor
        // actions return false, so their default handling continues.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    page = 1;
                    loadOrders();
                    return true;
                }
                return false;
            }
        });

        ShadowHelper.setShadow(llFilter, ContextCompat.getColor(this, R.color.white), 0, ContextCompat.getColor(this, R.color.black_5), 7, 0, 2);
        //设置筛选列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFilterTv.setLayoutManager(layoutManager);
        // Tapping a sort option updates the header label, moves the selection, closes the panel
        // and reloads from page 1.
        sortAdapter = new FilterTvAdapter(this, sortOptions, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Out-of-range positions are ignored, so a stale click cannot index past the list.
                if (position >= 0 && position < sortOptions.size()) {
                    FilterModel model = sortOptions.get(position);
                    tvSelectSortType.setText(model.filterName);

                    // When the choice changes, the adapter's stored position is updated and both
                    // the old and the new row are refreshed. Tapping the option that is already
                    // selected skips this but still closes the panel and reloads.
                    int oldPosition = sortAdapter.getSelectedPosition();
                    if (oldPosition != position) {
                        sortAdapter.setSelectedPosition(position);
                        sortAdapter.notifyItemChanged(oldPosition);
                        sortAdapter.notifyItemChanged(position);
                    }

                    filterState = 0;
                    updateFilterViews();

                    page = 1;
                    loadOrders();
                }
            }
        });
        // Follows the same steps as the sort listener, applied to the status selector and its
        // options.
        statusAdapter = new FilterTvAdapter(this, statusOptions, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= 0 && position < statusOptions.size()) {
                    FilterModel model = statusOptions.get(position);
                    tvSelectOrderStatus.setText(model.filterName);

                    int oldPosition = statusAdapter.getSelectedPosition();
                    if (oldPosition != position) {
                        statusAdapter.setSelectedPosition(position);
                        statusAdapter.notifyItemChanged(oldPosition);
                        statusAdapter.notifyItemChanged(position);
                    }

                    filterState = 0;
                    updateFilterViews();

                    page = 1;
                    loadOrders();
                }
            }
        });

        smartRefreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this).setFinishDuration(0));
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this).setFinishDuration(0));
        // onLoadMore keeps the current page and sets loadingMore, so the reply is appended.
        // onRefresh resets to page 1, so the reply replaces the list.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadingMore = true;
                loadMoreSent = false;
                loadOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadOrders();
            }
        });

        LinearLayoutManager orderLayoutManager = new LinearLayoutManager(this);
        orderLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAdviserHotelOrder.setLayoutManager(orderLayoutManager);
        // The adapter receives the same orderList and feeList instances that showHotelOrders
        // fills, so those lists must be changed in place and never reassigned.
        orderAdapter = new AdviserHotelOrderAdapter(this, orderList, feeList,
                new AdviserHotelOrderAdapter.OrderClickListener() {
                    @Override
                    public void onHotelOrderClick(int position) {
                        // Both row-click callbacks use the RecyclerView's id for the fast-click
                        // guard, so a quick second tap on any row is dropped.
                        if (AdviserHotelOrderActivity.super.presenter.isFastClick(rvAdviserHotelOrder.getId()))
                            return;

                        // Here position indexes orderList; in onFeeOrderClick it indexes feeList.
                        // The adapter decides which callback a row uses.
                        AdviserHotelOrderModel order = orderList.get(position);
                        Intent intent = new Intent(AdviserHotelOrderActivity.this, OrderDetailActivity.class);
                        intent.putExtra("order_id", order.order_id);
                        intent.putExtra("isBackHome", false);
                        startActivity(intent);
                    }

                    @Override
                    public void onFeeOrderClick(int position) {
                        if (AdviserHotelOrderActivity.super.presenter.isFastClick(rvAdviserHotelOrder.getId()))
                            return;

                        AdviserFeeOrderModel order = feeList.get(position);
                        ActivityFeeDetailActivity.start(AdviserHotelOrderActivity.this, order.trade_number);
                    }
                });
        rvAdviserHotelOrder.setAdapter(orderAdapter);
    }

    @Override
    public void showHotelOrders(GetHotelOrderListResModel data) {
        // A load-more reply keeps the existing rows. Any other reply clears both lists first, even
        // if it turns out to be empty.
        if (loadingMore) {
            loadingMore = false;
            loadMoreSent = false;
            smartRefreshLayout.finishLoadMore();
            if (reloadPending) {
                reloadPending = false;
                loadOrders();
                return;
            }
        } else {
            orderList.clear();
            feeList.clear();
            smartRefreshLayout.finishRefresh();
        }

        // order_list takes precedence: fee_list is used only when order_list is null or empty, so
        // a reply with both keeps only the orders. For example, a page-1 reply with 10 orders
        // fills the list, scrolls to the top, and sets page to 2 for the next load-more.
        if (data.order_list != null && data.order_list.size() > 0) {
            orderList.addAll(data.order_list);
            if (page == 1) rvAdviserHotelOrder.scrollToPosition(0);
            page += 1;
        } else if (data.fee_list != null && data.fee_list.size() > 0) {
            feeList.addAll(data.fee_list);
            if (page == 1) rvAdviserHotelOrder.scrollToPosition(0);
            page += 1;
        }

        orderAdapter.notifyDataSetChanged();
        smartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void initData() {
        presenter = new HotelOrderListPresenter(this, ServiceFactory.createAdviserRepository(this));

        // The option lists are copied into new lists; the adapter listeners and loadOrders read
        // these fields.
        sortOptions = new ArrayList<>();
        sortOptions.addAll(AdviserFilterOptions.getSortOptions());
        statusOptions = new ArrayList<>();
        statusOptions.addAll(AdviserFilterOptions.getStatusOptions());
        orderList = new ArrayList<>();
        feeList = new ArrayList<>();
        // The starting state is a closed panel, the first page, and ten rows per page.
        filterState = 0;

        page = 1;
        pageSize = 10;
    }

    @Override
    protected void initListeners() {
        // Position 0 of each list becomes the default, so the first request sends sort id 0 and
        // status id 100 with page 1.
        sortAdapter.setSelectedPosition(0);
        statusAdapter.setSelectedPosition(0);

        updateFilterViews();

        page = 1;
        // This first load relies on initView and initData having run, since it uses the adapters,
        // the presenter and the option lists.
        loadOrders();
    }

    @OnClick({R.id.ibtn_back, R.id.tv_select_sort_type, R.id.tv_select_order_status, R.id.rl_filter_view})
    public void onViewClicked(View view) {
        // The two filter headers and the panel backdrop skip the fast-click guard so the panel can
        // be toggled quickly; only the back button is guarded.
        if (view.getId() != R.id.tv_select_sort_type &&
                view.getId() != R.id.tv_select_order_status &&
                view.getId() != R.id.rl_filter_view) {
            if (super.presenter.isFastClick(view.getId())) return;
        }

        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.tv_select_sort_type:
                // Tapping the header of the selector that is open closes it; tapping the other
                // header switches the panel to that selector.
                if (filterState == 1) {
                    filterState = 0;
                } else {
                    filterState = 1;
                }
                updateFilterViews();
                break;
            case R.id.tv_select_order_status:
                if (filterState == 2) {
                    filterState = 0;
                } else {
                    filterState = 2;
                }
                updateFilterViews();
                break;
            // Tapping the area around the open list closes it without changing any selection.
            case R.id.rl_filter_view:
                filterState = 0;
                updateFilterViews();
                break;
        }
    }

    private void loadOrders() {
        if (loadMoreSent && smartRefreshLayout.getState() == RefreshState.Loading) {
            reloadPending = true;
            return;
        }
        String searchName = etSearch.getTrimText();

        // Selected positions are mapped to ids through the option lists; for example, status
        // position 2 sends -10 and sort position 3 sends 3. Both selected positions must be in
        // range, which initListeners ensures by selecting 0 before the first load.
        int statusCode = statusOptions.get(statusAdapter.getSelectedPosition()).filterId;
        int sortType = sortOptions.get(sortAdapter.getSelectedPosition()).filterId;

        loadMoreSent = loadingMore;
        presenter.loadHotelOrders(statusCode, sortType, searchName, page, pageSize);
    }

    // 0: filter list closed, 1: sort options shown, 2: order status options shown
    private int filterState;

    /**
     * One RecyclerView serves both selectors, so opening a selector swaps its adapter in, and the
     * arrow points up only on the header whose list is open. State 0 hides the panel and points
     * both arrows down.
     */
    private void updateFilterViews() {
        switch (filterState) {
            case 0:
                rlFilterView.setVisibility(View.GONE);
                tvSelectSortType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
                tvSelectOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
                break;
            case 1:
                rvFilterTv.setAdapter(sortAdapter);
                rlFilterView.setVisibility(View.VISIBLE);
                tvSelectSortType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_up, 0);
                tvSelectOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
                break;
            case 2:
                rvFilterTv.setAdapter(statusAdapter);
                rlFilterView.setVisibility(View.VISIBLE);
                tvSelectSortType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
                tvSelectOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_up, 0);
                break;
        }
    }

    private void hideKeyboard() {
        // Hides the soft keyboard using the decor view's window token. The assert is only checked
        // when assertions are enabled.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        assert inputMethodManager != null;
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
