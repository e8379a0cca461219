/*
 * Lists hotels in a two-column paged grid, filtered by keyword, province and sort order. initData
 * reads the keyword and province extras and builds the presenter. initListeners seeds the checkbox
 * tags and starts the province and first-page loads. The destination and sort checkboxes open one
 * shared ListView panel; picking an item stores its id in the checkbox tag and reloads from page
 * 1. HotelListPresenter answers through showProvinceList and showHotelList. isLoadingMore,
 * loadMoreSent and reloadPending order a reload that is requested while a load-more reply is still
 * pending.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.adapter.FilterAdapter;
import cn.com.zenvifen.ahcad.function.hotel.adapter.HotelAdapter;
import cn.com.zenvifen.ahcad.function.hotel.callback.HotelListCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.HotelListPresenter;
import cn.com.zenvifen.ahcad.function.hotel.util.FilterOptions;
import cn.com.zenvifen.ahcad.model.common.GetProvinceListResModel;
import cn.com.zenvifen.ahcad.model.common.ProvinceModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelListResModel;
import cn.com.zenvifen.ahcad.model.hotel.HotelModel;
import cn.com.zenvifen.ahcad.model.local.FilterModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class HotelSearchResultActivity extends PortraitActivity implements HotelListCallback {

    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.et_search_hotel)
    TrimEditText etSearchHotel;
    @BindView(R.id.cb_destination)
    CheckBox cbDestination;
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.rv_hotel)
    RecyclerView rvHotel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_filter)
    ListView lvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    private HotelAdapter hotelAdapter;
    private FilterAdapter destinationAdapter;
    private FilterAdapter sortAdapter;
    private HotelListPresenter presenter;
    private List<HotelModel> hotelList;
    /**
     * Index 0 is always the all-regions entry with id "0"; provinces follow from index 1.
     */
    private List<FilterModel> provinceFilters;
    private List<FilterModel> sortFilters;
    /**
     * Next page to request. It advances only when a reply returns hotels, and every new search or
     * filter resets it to 1.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Province passed in by the caller, or null for all regions. It presets the destination
     * checkbox and the selected row.
     */
    private ProvinceModel province;
    private String keyword;
    /**
     * Marks the request in flight as a load-more, so showHotelList appends its reply instead of
     * replacing the list.
     */
    private boolean isLoadingMore;
    /**
     * True while a load-more request has been sent and its reply has not arrived. A reload asked
     * for meanwhile sets reloadPending and is sent once that reply arrives, which is then dropped.
     */
    private boolean loadMoreSent;
    private boolean reloadPending;

    public static void start(Context context) {
        Intent starter = new Intent(context, HotelSearchResultActivity.class);
        context.startActivity(starter);
    }

    /**
     * An id of 0, or any id other than the two checkboxes, closes the panel and unchecks both.
     * Opening one list unchecks the other checkbox, so at most one filter is shown.
     */
    private void showFilter(int checkboxId) {
        switch (checkboxId) {
            case R.id.cb_destination:
                // If provinces have not arrived yet, the list gets just the all-regions entry so
                // the panel is not empty; showProvinceList replaces it later.
                if (provinceFilters.size() <= 0) {
                    provinceFilters.clear();
                    FilterModel filterModel = new FilterModel("0", "全部地区");
                    provinceFilters.add(filterModel);
                    destinationAdapter.setSelectedPosition(0);
                    destinationAdapter.notifyDataSetChanged();
                }
                lvFilter.setAdapter(destinationAdapter);
                llFilter.setVisibility(View.VISIBLE);
                cbSort.setChecked(false);
                break;

            case R.id.cb_sort:
                lvFilter.setAdapter(sortAdapter);
                llFilter.setVisibility(View.VISIBLE);
                cbDestination.setChecked(false);
                break;

            default:
                llFilter.setVisibility(View.GONE);
                cbDestination.setChecked(false);
                cbSort.setChecked(false);
                break;
        }

        // Re-set on every call. The checked checkbox decides which list the tapped position
        // indexes into, and sort is tested first.
        lvFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (cbSort.isChecked()) {
                    sortAdapter.setSelectedPosition(position);
                    sortAdapter.notifyDataSetChanged();

                    cbSort.setText(sortFilters.get(position).filterName);
                    // The tag holds the chosen id that requestHotelList sends; the text only shows
                    // the name.
                    cbSort.setTag(sortFilters.get(position).filterIdStr);

                } else if (cbDestination.isChecked()) {
                    destinationAdapter.setSelectedPosition(position);
                    destinationAdapter.notifyDataSetChanged();

                    FilterModel filterModel = provinceFilters.get(position);
                    cbDestination.setText(filterModel.filterName);
                    cbDestination.setTag(filterModel.filterIdStr);
                }

                pageNo = 1;
                requestHotelList();

                // Closes the panel and unchecks both checkboxes after the reload has been
                // requested.
                showFilter(0);
            }
        });
    }

    private void requestHotelList() {
        // A reload during a pending load-more is deferred, because the load-more reply would
        // otherwise be appended to the new results.
        if (loadMoreSent && refreshLayout.getState() == RefreshState.Loading) {
            reloadPending = true;
            return;
        }
        // Both tags must already be set. The sort tag must parse as an int, or parseInt throws,
        // which is why initListeners sets it before the first request.
        String provinceId = (String) cbDestination.getTag();
        int sort = Integer.parseInt((String) cbSort.getTag());
        String keyword = etSearchHotel.getTrimText();

        // Records whether this request is a load-more, so a later reload can tell that a load-more
        // reply is still due.
        loadMoreSent = isLoadingMore;
        presenter.loadHotels(provinceId, keyword, sort, pageNo, pageSize);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_search_result);

        ButterKnife.bind(this);
        destinationAdapter = new FilterAdapter(this, provinceFilters);
        sortAdapter = new FilterAdapter(this, sortFilters);

        etSearchHotel.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearchHotel.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1;
                    requestHotelList();
                    return true;
                }
                return false;
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvHotel.setLayoutManager(layoutManager);

        // A finish duration of 0 hides the footer as soon as finishLoadMore is called.
        // Pull-to-refresh is switched off, so paging only grows the list.
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this).setFinishDuration(0));
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 1000 ms after the pull. loadMoreSent is cleared first so
                        // requestHotelList does not treat this request as a reload to defer.
                        isLoadingMore = true;
                        loadMoreSent = false;
                        requestHotelList();
                    }
                }, 1000);//加载延时1s
            }
        });
        refreshLayout.setEnableRefresh(false);

        hotelAdapter = new HotelAdapter(this, hotelList, new HotelAdapter.OnHotelClickListener() {
            @Override
            public void onHotelClick(int position) {
                // The position indexes the same hotelList that showHotelList fills.
                HotelDetailActivity.start(HotelSearchResultActivity.this, hotelList.get(position).hotel_id);
            }
        });
        rvHotel.setAdapter(hotelAdapter);
    }

    @Override
    public void showProvinceList(GetProvinceListResModel responseModel) {
        // The list is rebuilt in place with the all-regions entry at index 0, and the adapter is
        // notified at the end.
        provinceFilters.clear();
        FilterModel filterModel = new FilterModel("0", "全部地区");
        provinceFilters.add(filterModel);

        //如果province为null,“全部地区”就是默认选中的
        if (province == null || province.province_code.equals(filterModel.filterIdStr)) {
            destinationAdapter.setSelectedPosition(0);
        }

        if (responseModel.province_list != null && responseModel.province_list.size() > 0) {
            for (int i = 0; i < responseModel.province_list.size(); i++) {
                provinceFilters.add(new FilterModel(responseModel.province_list.get(i)));

                if (province != null && province.province_code.equals(responseModel.province_list.get(i).province_code)) {
                    // The offset of 1 skips the all-regions entry: a match at province_list index
                    // 2 selects row 3. If a given province matches nothing, the selection stays
                    // where it was.
                    destinationAdapter.setSelectedPosition(i + 1);
                }
            }
        }
        destinationAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHotelList(GetHotelListResModel responseModel) {
        // For a load-more reply the flags and footer are reset. If a reload was deferred
        // meanwhile, it is sent now and this reply is dropped, so its hotels and page increment
        // are lost. Example: a reload sets pageNo to 1, the load-more reply arrives, and the
        // request for page 1 goes out.
        if (isLoadingMore) {
            isLoadingMore = false;
            loadMoreSent = false;
            refreshLayout.finishLoadMore();
            if (reloadPending) {
                reloadPending = false;
                requestHotelList();
                return;
            }
        } else {
            // Any other reply starts a new result set.
            hotelList.clear();
        }

        if (responseModel.hotel_list != null && responseModel.hotel_list.size() > 0) {
            hotelList.addAll(responseModel.hotel_list);
            // Example: pageNo 1 returns 10 hotels, so pageNo becomes 2. An empty page leaves
            // pageNo and the list unchanged, and load-more stays enabled for another try.
            pageNo += 1;
        }

        hotelAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void initData() {
        super.initData();

        hotelList = new ArrayList<>();
        provinceFilters = new ArrayList<>();
        sortFilters = new ArrayList<>();

        presenter = new HotelListPresenter(this, ServiceFactory.createHotelRepository(this), ServiceFactory.createCommonRepository(this));

        keyword = getIntent().getStringExtra("keyword");
        province = getIntent().getParcelableExtra("provinceModel");

        pageNo = 1;
        pageSize = 10;
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Only the field set from the Intent is shown here; requestHotelList reads the text field,
        // not this field.
        if (TextUtils.isEmpty(keyword)) {
            etSearchHotel.setText("");
        } else {
            etSearchHotel.setText(keyword);
            etSearchHotel.setSelection(etSearchHotel.length());
        }

        //未指定省份时使用"0"（全部地区）
        String provinceCode = "0";
        if (province != null) {
            provinceCode = province.province_code;
            cbDestination.setText(province.province_name);
        }
        cbDestination.setTag(provinceCode);

        presenter.loadProvinces();


        sortFilters.clear();
        sortFilters.addAll(FilterOptions.getSortOptions());
        // The first sort option is the default, and its id seeds cbSort's tag before the first
        // request.
        sortAdapter.setSelectedPosition(0);
        sortAdapter.notifyDataSetChanged();
        cbSort.setTag(sortFilters.get(sortAdapter.getSelectedPosition()).filterIdStr);

        pageNo = 1;
        requestHotelList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A CheckBox has already switched state before this handler runs, so a click rejected as too
     * fast is undone with toggle to keep the check in step with the panel.
     */
    @OnClick({R.id.ibtn_back, R.id.cb_destination, R.id.cb_sort, R.id.ll_filter})
    public void onViewClicked(View view) {
        //快速点击不响应
        if (super.presenter.isFastClick(view.getId())) {
            //复选框已自行切换，恢复原状态
            if (view instanceof CheckBox) {
                ((CheckBox) view).toggle();
            }
            return;
        }

        // Checking a checkbox opens its list and returns. Unchecking it, or tapping the panel
        // background, closes the panel.
        switch (view.getId()) {
            case R.id.ibtn_back:
                finish();
                break;

            case R.id.cb_destination:
                if (cbDestination.isChecked()) {
                    showFilter(view.getId());
                    return;
                }
                showFilter(0);
                break;

            case R.id.cb_sort:
                if (cbSort.isChecked()) {
                    showFilter(view.getId());
                    return;
                }
                showFilter(0);
                break;

            case R.id.ll_filter:
                showFilter(0);
                break;
        }

    }
}
