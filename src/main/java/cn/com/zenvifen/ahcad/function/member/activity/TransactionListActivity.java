/*
 * Shows a user's bill transactions as a paged list. The list is filtered by a horizontal tab row,
 * an optional date range and an income/expenditure choice made in a slide-down panel. initData
 * must run before initView, because the adapters are handed the list objects it creates;
 * initListeners then fills the tabs and asks for page 1. Every request goes through loadBills to
 * the presenter, and its reply lands in showBillInfoList, which either replaces the rows or, after
 * a footer load-more, appends to them. Two flags keep a reload asked for during a pending
 * load-more from mixing with that load-more's reply.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahcad.function.member.adapter.TransactionAdapter;
import cn.com.zenvifen.ahcad.function.member.filter.AccountFilters;
import cn.com.zenvifen.ahcad.function.member.presenter.BillInfoPresenter;
import cn.com.zenvifen.ahcad.function.member.view.BillInfoListView;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.model.local.FilterModel;
import cn.com.zenvifen.ahcad.model.member.BillModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoListNewResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DateUtils;
import cn.com.zenvifen.ahcad.util.DensityUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransactionListActivity extends PortraitActivity implements BillInfoListView {
    /**
     * Intent extra key for the user whose bills are listed; start writes it and initData reads it.
     */
    private static final String KEY_USER_ID = "userId";
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_list_tab)
    RecyclerView rvListTab;
    @BindView(R.id.rv_transaction)
    RecyclerView rvTransaction;
    @BindView(R.id.rb_all_revenue)
    RadioButton rbAllRevenue;
    @BindView(R.id.rb_income)
    RadioButton rbIncome;
    @BindView(R.id.rb_expenditure)
    RadioButton rbExpenditure;
    @BindView(R.id.rg_revenue_type)
    RadioGroup rgRevenueType;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rl_filler_shadow)
    RelativeLayout rlFilterShadow;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Tab entries shared by reference with filterTabAdapter; initListeners refills this list in
     * place so the adapter sees the change.
     */
    private List<FilterModel> filterList;
    private FilterTabAdapter filterTabAdapter;
    private BillInfoPresenter presenter;
    /**
     * Next page to request, starting at 1. It is reset to 1 for every fresh query and advanced
     * only when a reply brings rows.
     */
    private int pageIndex;
    private int pageSize;
    private String userId;
    private TransactionAdapter transactionAdapter;
    /**
     * Rows shown, shared by reference with transactionAdapter; they are cleared or appended in
     * place, never replaced by a new list.
     */
    private List<BillModel> billList;
    /**
     * Applied date filter sent with each request, empty when unset. It is copied from the panel
     * only when the sure button passes its check.
     */
    private String startDate;
    private String endDate;
    /**
     * Applied revenue filter: 1 is income, -1 is expenditure and 0 is all.
     */
    private int revenueType;
    private android.support.v7.app.AlertDialog dateDialog;
    private DateDialogHolder dateDialogHolder;
    /**
     * True from the delayed load-more callback until its reply arrives; it tells showBillInfoList
     * to append rather than replace.
     */
    private boolean refreshing;
    /**
     * True while a load-more request has been sent and its reply has not arrived. A reload asked
     * for meanwhile sets reloadPending and is sent once that reply arrives, which is then dropped.
     */
    private boolean loadMoreSent;
    private boolean reloadPending;

    /**
     * Opens the list for the given user id, which travels as an intent extra read back in
     * initData.
     */
    public static void start(Context context, String userId) {
        Intent starter = new Intent(context, TransactionListActivity.class);
        starter.putExtra(KEY_USER_ID, userId);
        context.startActivity(starter);
    }

    /**
     * Views of the date dialog layout; showDateDialog builds a new holder each time it inflates
     * the dialog.
     */
    static class DateDialogHolder {
        @BindView(R.id.btn_dialog_cancel)
        Button btnDialogCancel;
        @BindView(R.id.btn_dialog_sure)
        Button btnDialogSure;
        @BindView(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @BindView(R.id.dp_date)
        DatePicker dpDate;

        DateDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds views and adapters around filterList and billList, so both lists must already exist
     * from initData; the hideFilter call makes the panel start closed.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_list);
        ButterKnife.bind(this);

        setupActionBar(toolbar);

        toolbar.setTitle(getString(R.string.title_activity_my_bill));
        toolbar.setRightText(getString(R.string.info_filter));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // The shadow panel's visibility is the only toggle state: GONE opens the panel,
                // and anything else closes it.
                if (rlFilterShadow.getVisibility() == View.GONE) {
                    showFilter();
                } else {
                    hideFilter();
                }
            }
        });
        toolbar.setHomeAsUpEnabled(true);
        toolbar.getTv_Right().setCompoundDrawablePadding(DensityUtils.dp2px(this, 10f));
        hideFilter();

        // tab
        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(this);
        tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvListTab.setLayoutManager(tabLayoutManager);
        filterTabAdapter = new FilterTabAdapter(filterList, this);
        rvListTab.setAdapter(filterTabAdapter);
        filterTabAdapter.setOnTabClickListener(new FilterTabAdapter.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                filterTabAdapter.setSelectedPosition(position);
                // A new tab starts a fresh query from page 1, so its reply replaces the list.
                pageIndex = 1;
                loadBills();
            }
        });

        // transaction
        LinearLayoutManager transactionLayoutManager = new LinearLayoutManager(this);
        transactionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTransaction.setLayoutManager(transactionLayoutManager);

        // refresh list
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request goes out one second after the footer fires. loadMoreSent is cleared
                // first so that loadBills does not defer this request itself while the layout is
                // Loading, and refreshing marks the reply as an append.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshing = true;
                        loadMoreSent = false;
                        loadBills();
                    }
                }, 1000);
            }
        });

        // Only the footer is active; pull-down refresh is off.
        smartRefreshLayout.setEnableRefresh(false);

        transactionAdapter = new TransactionAdapter(this, billList);
        rvTransaction.setAdapter(transactionAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        filterList = new ArrayList<>();
        billList = new ArrayList<>();

        pageIndex = 1;
        // Paging starts at page 1 with 10 rows per request.
        pageSize = 10;

        presenter = new BillInfoPresenter(this, ServiceFactory.createMemberRepository(this));

        userId = getIntent().getStringExtra(KEY_USER_ID);
        // No date range and all revenue types until the panel is confirmed.
        resetFilter();
    }

    /**
     * Loads the tab items, selects the first one and requests page 1. filterTabAdapter must
     * already exist here, so initView has to have run.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        filterList.clear();
        filterList.addAll(AccountFilters.getFilterItems());
        filterTabAdapter.setSelectedPosition(0);
        pageIndex = 1;
        loadBills();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in initData after the base teardown.
        this.presenter.release();
    }

    @OnClick({R.id.btn_reset, R.id.btn_sure, R.id.tv_start_date, R.id.tv_end_date, R.id.rl_filler_shadow, R.id.rl_filler_content})
    public void onViewClicked(View view) {
        // Only the two date fields go through isFastClick, which can end the click early; reset,
        // sure and the panel areas are never filtered here.
        if (view.getId() != R.id.btn_reset && view.getId() != R.id.btn_sure
                && view.getId() != R.id.rl_filler_shadow && view.getId() != R.id.rl_filler_content) {
            if (super.presenter.isFastClick(view.getId())) {
                return;
            }
        }

        // rl_filler_content has no case, so a click on it does nothing here.
        switch (view.getId()) {
            case R.id.tv_start_date:
                showDateDialog(true, tvStartDate.getText().toString(), tvEndDate.getText().toString());
                break;
            case R.id.tv_end_date:
                showDateDialog(false, tvStartDate.getText().toString(), tvEndDate.getText().toString());
                break;
            case R.id.btn_reset:
                // Reset clears only the panel's widgets. The applied filter and the list stay as
                // they are until sure is pressed.
                tvStartDate.setText("");
                tvEndDate.setText("");
                rbAllRevenue.setChecked(true);
                break;
            case R.id.btn_sure:
                // The range must be either fully set or fully empty. If only one end is set, the
                // toast shows the hint of the empty field; for example, an empty start with a set
                // end shows the start field's hint.
                if ((tvStartDate.length() == 0 && tvEndDate.length() != 0)
                        || tvStartDate.length() != 0 && tvEndDate.length() == 0) {
                    ToastUtils.showToast(this, (tvStartDate.length() == 0 ? tvStartDate.getHint().toString()
                            : tvEndDate.getHint().toString()));
                } else {
                    hideFilter();

                    if (rgRevenueType.getCheckedRadioButtonId() == R.id.rb_income) {
                        revenueType = 1;
                    } else if (rgRevenueType.getCheckedRadioButtonId() == R.id.rb_expenditure) {
                        revenueType = -1;
                    } else {
                        revenueType = 0;
                    }

                    startDate = TextUtils.isEmpty(tvStartDate.getText()) ? "" : tvStartDate.getText().toString();
                    endDate = TextUtils.isEmpty(tvEndDate.getText()) ? "" : tvEndDate.getText().toString();

                    // Confirmed filters restart at page 1 and replace the list.
                    pageIndex = 1;
                    loadBills();
                }
                break;
            case R.id.rl_filler_shadow:
                hideFilter();
                break;
        }
    }

    /**
     * 加载账单列表
     */
    private void loadBills() {
        // A reload asked for while a sent load-more is still Loading is deferred. The flag is set,
        // and showBillInfoList sends the reload when the load-more reply arrives.
        if (loadMoreSent && smartRefreshLayout.getState() == RefreshState.Loading) {
            reloadPending = true;
            return;
        }
        // The tab id comes from the selected tab, so filterList must be filled before the first
        // call.
        int filterTypeId = filterList.get(filterTabAdapter.getSelectedPosition()).filterId;
        // Marks a load-more request as sent; a plain reload leaves the flag false.
        loadMoreSent = refreshing;
        presenter.loadBillInfo(userId, filterTypeId, pageIndex, pageSize, startDate, endDate, revenueType);
    }

    @Override
    public void showBillInfoList(int accountType, GetBillInfoListNewResModel model) {
        // This is a load-more reply, so the flags are cleared and the footer stopped. If a reload
        // was deferred meanwhile, it is sent now and this reply's rows are discarded; the reload
        // uses the pageIndex of 1 set before it was asked for.
        if (refreshing) {
            refreshing = false;
            loadMoreSent = false;
            smartRefreshLayout.finishLoadMore();
            if (reloadPending) {
                reloadPending = false;
                loadBills();
                return;
            }
        } else {
            // Any other reply replaces the list.
            billList.clear();
        }
        // Rows are appended and the page advanced only when the reply has rows. After a non-empty
        // first page, pageIndex goes from 1 to 2; an empty load-more reply leaves both the list
        // and pageIndex unchanged.
        if (model != null && model.bill_list != null && model.bill_list.size() > 0) {
            billList.addAll(model.bill_list);
            pageIndex++;
        }
        transactionAdapter.setViewType(accountType);
        transactionAdapter.notifyDataSetChanged();

        // Load-more is re-enabled after every reply, even an empty one.
        smartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * Opens the panel and refills it from the applied filter, discarding edits left from a close
     * without sure.
     */
    private void showFilter() {
        toolbar.getTv_Right().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_up, 0);
        rlFilterShadow.setVisibility(View.VISIBLE);

        RadioButton toCheck;
        // Inverse of the mapping in the sure branch.
        if (revenueType == 1) {
            toCheck = rbIncome;
        } else if (revenueType == -1) {
            toCheck = rbExpenditure;
        } else {
            toCheck = rbAllRevenue;
        }
        toCheck.setChecked(true);

        tvStartDate.setText(!TextUtils.isEmpty(startDate) ? startDate : "");
        tvEndDate.setText(!TextUtils.isEmpty(endDate) ? endDate : "");
    }

    /**
     * Closing only hides the panel; its widgets keep their contents until the next showFilter
     * overwrites them.
     */
    private void hideFilter() {
        toolbar.getTv_Right().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
        rlFilterShadow.setVisibility(View.GONE);
    }

    private void resetFilter() {
        startDate = "";
        endDate = "";
        revenueType = 0;
    }

    /**
     * startDate and endDate here are the panel's current texts, not the applied-filter fields they
     * shadow. Each call inflates a new dialog and replaces dateDialogHolder and dateDialog, which
     * the button listeners read when clicked.
     */
    private void showDateDialog(boolean isStartDate, String startDate, String endDate) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_date_choose, null);

        dateDialogHolder = new DateDialogHolder(dialogView);
        dateDialogHolder.dpDate = dialogView.findViewById(R.id.dp_date);
        dateDialogHolder.tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);

        dateDialogHolder.btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        dateDialogHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();

                // DatePicker months are 0-based like Calendar's, so they pass straight through.
                // The time of day stays the current one from getInstance.
                Calendar calendar = Calendar.getInstance();
                calendar.set(dateDialogHolder.dpDate.getYear(),
                        dateDialogHolder.dpDate.getMonth(),
                        dateDialogHolder.dpDate.getDayOfMonth());

                String dateStr = DateUtils.formatDate(calendar.getTime(), DateUtils.DATE_FORMAT);

                // The target field is chosen by the dialog title: only the start-time title writes
                // tvStartDate, and anything else, including a missing title view, writes
                // tvEndDate.
                TextView toSet = (dateDialogHolder.tvDialogTitle == null
                        || !dateDialogHolder.tvDialogTitle.getText().equals(getString(R.string.info_start_time)))
                        ? tvEndDate : tvStartDate;

                toSet.setText(dateStr);
            }
        });

        // Keeps the picker's inner fields from taking focus, so values are changed through the
        // picker controls rather than typed.
        dateDialogHolder.dpDate.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        if (isStartDate) {
            dateDialogHolder.tvDialogTitle.setText(R.string.info_start_time);
            // A start date cannot be later than the chosen end date, so the picker's maximum is
            // set to it.
            if (!TextUtils.isEmpty(endDate)) {
                Date maxDate = DateUtils.parseDate(endDate, DateUtils.DATE_FORMAT);
                dateDialogHolder.dpDate.setMaxDate(maxDate.getTime());
            }

            // Opens on the previous start date when one is set.
            if (!TextUtils.isEmpty(startDate)) {
                Calendar calendar = Calendar.getInstance();
                Date lastDate = DateUtils.parseDate(startDate, DateUtils.DATE_FORMAT);
                calendar.setTime(lastDate);
                dateDialogHolder.dpDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), null);
            }
        } else {
            dateDialogHolder.tvDialogTitle.setText(R.string.info_end_time);
            // Mirror case for the end date: its minimum is the chosen start date, and it opens on
            // the previous end date.
            if (!TextUtils.isEmpty(startDate)) {
                Date minDate = DateUtils.parseDate(startDate, DateUtils.DATE_FORMAT);
                dateDialogHolder.dpDate.setMinDate(minDate.getTime());
            }

            if (!TextUtils.isEmpty(endDate)) {
                Calendar calendar = Calendar.getInstance();
                Date lastDate = DateUtils.parseDate(endDate, DateUtils.DATE_FORMAT);
                calendar.setTime(lastDate);
                dateDialogHolder.dpDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), null);
            }
        }

        // Keeps the shown dialog so the button listeners can dismiss it.
        dateDialog = DialogFactory.showBottomDialog(this, dialogView, false);
    }
}
