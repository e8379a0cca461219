/*
 * Shows a paged list of expired accounts with pull-to-refresh and load-more. initData creates the
 * backing list and the presenter, initView builds the RecyclerView and refresh layout around that
 * list, and initListeners asks for page 1. The presenter answers through showAccountExpired or
 * showError, and both close the refresh or load-more animation. pageNumber is shared by every
 * request path: it is reset to 1 on refresh and advances only when a page comes back non-empty.
 */
package cn.com.zenvifen.ahcad.function.todolist.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.todolist.adapter.ExpiredAccountListAdapter;
import cn.com.zenvifen.ahcad.function.todolist.presenter.AccountExpiredPresenter;
import cn.com.zenvifen.ahcad.function.todolist.callback.AccountExpiredView;
import cn.com.zenvifen.ahcad.model.adviser.GetAccountExpiredListResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AccountExpiredListActivity extends PortraitActivity implements AccountExpiredView {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_contract)
    RecyclerView rvContract;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Backing list for the rows; it is created in initData, then only cleared and appended to,
     * never reassigned.
     */
    List<GetAccountExpiredListResModel.ExpiredAccount> accounts;

    ExpiredAccountListAdapter adapter;

    AccountExpiredPresenter accountExpiredPresenter;

    /**
     * pageSize rows are asked for on every call, and pageNumber is the next page to request,
     * starting at 1.
     */
    int pageSize = 10;
    int pageNumber = 1;

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // Closes the refresh header after a failed request so its spinner does not stay on screen.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        // The footer is finished whenever a load-more request is running, whatever the page number.
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_expired_list);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContract.setLayoutManager(layoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_h15));
        rvContract.addItemDecoration(divider);

        // accounts is the list that showAccountExpired later clears and fills before calling
        // notifyDataSetChanged on this adapter.
        adapter = new ExpiredAccountListAdapter(this, accounts);
        rvContract.setAdapter(adapter);

        //刷新相关
        smartRefreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this).setFinishDuration(0));
        // With a finish duration of 0 on both, the header and footer close as soon as
        // finishRefresh or finishLoadMore is called.
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request is posted one second later, and pageNumber is read when the runnable
                // runs, so it asks for whatever page is current at that moment.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        accountExpiredPresenter.loadAccountExpiredList(pageNumber, pageSize);
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging, so the next reply is handled as page 1 and replaces the
                // list.
                pageNumber = 1;
                accountExpiredPresenter.loadAccountExpiredList(pageNumber, pageSize);
            }
        });
    }

    @Override
    public void showAccountExpired(final GetAccountExpiredListResModel response) {
        // Page 1 replaces the list and closes the refresh header; later pages append. Any
        // load-more reply closes the load-more footer.
        if (pageNumber == 1) {
            accounts.clear();
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }

        // Only a non-empty page advances the counter: after ten rows on page 1 the next load-more
        // asks for page 2, while an empty reply leaves the counter unchanged and the next
        // load-more repeats that page.
        if (response.expired_account_list.size() > 0) {
            pageNumber++;
        }

        // Load-more is switched back on after every reply, including an empty one.
        smartRefreshLayout.setEnableLoadMore(true);

        accounts.addAll(response.expired_account_list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
        accounts = new ArrayList<>();
        accountExpiredPresenter = new AccountExpiredPresenter(this, ServiceFactory.createAdviserRepository(getApplicationContext()));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The first load always starts from page 1.
        pageNumber = 1;
        accountExpiredPresenter.loadAccountExpiredList(pageNumber, pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
