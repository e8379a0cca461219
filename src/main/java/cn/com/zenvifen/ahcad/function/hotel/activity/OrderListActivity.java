/*
 * Shows hotel orders under a horizontal row of filter tabs and switches the same list to activity
 * fees when that tab is picked. initData builds the lists, user id and presenter. initView binds
 * views and creates adapters over those lists. initListeners fills the tabs and selects the first,
 * so the lists must exist before initView and the tabs before any load. Each resume and each tab
 * click calls loadOrders, which asks the presenter for data; the presenter answers through
 * showOrderList or showActivityFeeList, which refill a list in place and put its adapter on
 * rvOrder.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.UserSession;
import cn.com.zenvifen.ahcad.function.hotel.adapter.ActivityFeeAdapter;
import cn.com.zenvifen.ahcad.function.hotel.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahcad.function.hotel.adapter.HotelOrderAdapter;
import cn.com.zenvifen.ahcad.function.hotel.callback.OrderListCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.OrderListPresenter;
import cn.com.zenvifen.ahcad.function.hotel.util.FilterOptions;
import cn.com.zenvifen.ahcad.model.hotel.ActivityFeeModel;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderListResModel;
import cn.com.zenvifen.ahcad.model.local.FilterModel;
import cn.com.zenvifen.ahcad.model.member.OrderModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends PortraitActivity implements OrderListCallback {

  /**
   * Created in initData with this activity as its OrderListCallback, and released in onDestroy.
   */
  private OrderListPresenter presenter;

  @BindView(R.id.toolbar) CenterTitleActionbar toolbar;
  @BindView(R.id.rv_order_list_tab) RecyclerView rvOrderListTab;
  @BindView(R.id.rv_order) RecyclerView rvOrder;

  private FilterTabAdapter filterTabAdapter;
  /**
   * Passed to filterTabAdapter's constructor, and after initData only cleared and refilled, never
   * reassigned.
   */
  private List<FilterModel> filterList;
  /**
   * Both result lists feed the one rvOrder; only the adapter last set by a show method is on
   * screen.
   */
  private List<OrderModel> orderList;
  private HotelOrderAdapter hotelOrderAdapter;
  private List<ActivityFeeModel> activityFeeList;
  private String userId;
  private ActivityFeeAdapter activityFeeAdapter;

  /**
   * Reads the selected tab's filter id and routes the request; filterList must be non-empty here,
   * because get(position) throws on an empty list.
   */
  private void loadOrders() {
    int position = filterTabAdapter.getSelectedPosition();
    int filterId = filterList.get(position).filterId;
    // 101 is the filter id of the activity fee tab
    if (filterId == 101) {
      // Fees are fetched with the user id and the fixed arguments 0 and Integer.MAX_VALUE; this
      // activity keeps no paging position.
      presenter.loadActivityFees(userId, 0, Integer.MAX_VALUE);
    } else {
      // Every other tab passes its filter id alone; the user id is not sent on this path.
      presenter.loadOrders(filterId);
    }
  }

  @Override protected void initView(Bundle savedInstanceState) {
    this.setContentView(R.layout.activity_order_list);
    ButterKnife.bind(this);
    setupActionBar(toolbar);
    toolbar.setTitle(getString(R.string.hotel_title_activity_hotel_order_list));

    LinearLayoutManager tabLayoutManager = new LinearLayoutManager(OrderListActivity.this);
    tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvOrderListTab.setLayoutManager(tabLayoutManager);
    // filterList is handed over here, so initData must already have run or the adapter receives
    // null.
    filterTabAdapter = new FilterTabAdapter(filterList, OrderListActivity.this);
    rvOrderListTab.setAdapter(filterTabAdapter);
    filterTabAdapter.setOnTabClickListener(new FilterTabAdapter.OnTabClickListener() {
      @Override public void onTabClick(int position) {
        // Selection is set before loading because loadOrders reads it back from the adapter.
        filterTabAdapter.setSelectedPosition(position);
        loadOrders();
      }
    });

    LinearLayoutManager orderLayoutManager = new LinearLayoutManager(OrderListActivity.this);
    orderLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvOrder.setLayoutManager(orderLayoutManager);

    // Adapters for both result kinds are built up front; neither is attached until a show method
    // picks one.
    hotelOrderAdapter = new HotelOrderAdapter(this, orderList, new HotelOrderAdapter.OnOrderClickListener() {
      @Override public void onOrderClick(int positon) {
        OrderModel orderModel = orderList.get(positon);
        // Null entries are skipped; otherwise the order id goes to the detail screen with
        // isBackHome false.
        if (orderModel != null) {
          Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
          intent.putExtra("order_id", orderModel.order_id);
          intent.putExtra("isBackHome", false);
          startActivity(intent);
        }
      }
    });
    activityFeeAdapter = new ActivityFeeAdapter(this, activityFeeList, new ActivityFeeAdapter.ItemClickListener() {
      @Override
      public void onItemClick(int position) {
        ActivityFeeModel activityFeeModel = activityFeeList.get(position);
        // Opens the fee detail screen for the clicked entry's trade_number.
        ActivityFeeDetailActivity.start(OrderListActivity.this, activityFeeModel.trade_number);
      }
    });
  }

  @Override
  public void showActivityFeeList(GetActivityFeeListResModel model) {
    // Cleared first so a null or empty fee_list shows an empty list rather than stale rows; the
    // adapter is set every time because the order tab may have taken rvOrder.
    activityFeeList.clear();
    if (model.fee_list != null && model.fee_list.size() > 0) {
      activityFeeList.addAll(model.fee_list);
    }
    rvOrder.setAdapter(activityFeeAdapter);
    activityFeeAdapter.notifyDataSetChanged();
  }

  @Override
  public void showOrderList(GetOrderListResModel model) {
    // Same pattern for orders: emptied, refilled only when order_list has items, then
    // hotelOrderAdapter takes rvOrder back from the fee adapter if that one held it.
    orderList.clear();
    if (model.order_list != null && model.order_list.size() > 0) {
      orderList.addAll(model.order_list);
    }
    rvOrder.setAdapter(hotelOrderAdapter);
    hotelOrderAdapter.notifyDataSetChanged();
  }

  @Override protected void initData() {
    super.initData();
    filterList = new ArrayList<>();
    orderList = new ArrayList<>();
    activityFeeList = new ArrayList<>();

    // Read once at startup; every later fee load reuses this value.
    userId = UserSession.getInstance(OrderListActivity.this).getUserId();
    presenter = new OrderListPresenter(this, ServiceFactory.createHotelRepository(this));
  }

  @Override public void initListeners() {
    super.initListeners();
    // Refilled in place and reset to the first tab, so loadOrders finds a valid entry at the
    // selected position.
    filterList.clear();
    filterList.addAll(FilterOptions.getStatusOptions());
    filterTabAdapter.setSelectedPosition(0);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.release();
  }


  @Override public void onResume() {
    super.onResume();
    // Reloads on every resume, covering both the first display and the return from a detail
    // screen, using whichever tab is selected.
    loadOrders();
  }
}
