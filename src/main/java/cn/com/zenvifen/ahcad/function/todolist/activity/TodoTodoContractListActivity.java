/*
 * Shows a paged, pull-to-refresh list of to-do contracts, with a divider between rows and a
 * one-second delay before each load-more request. Paging follows the renewal screen's pattern: the
 * list is shared with the adapter, a refresh resets pageNumber to 1, and only a non-empty reply
 * advances it. Errors and replies close the header or footer through showError and showContracts.
 * initData must create the list before initView builds the adapter from it.
 */
package cn.com.zenvifen.ahcad.function.todolist.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.todolist.adapter.ContractListAdapter;
import cn.com.zenvifen.ahcad.function.todolist.callback.TodoContractListView;
import cn.com.zenvifen.ahcad.function.todolist.presenter.TodoContractPresenter;
import cn.com.zenvifen.ahcad.helper.CallPhoneHelper;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.model.contract.GetTodoContractListResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TodoTodoContractListActivity extends PortraitActivity implements TodoContractListView, ContractListAdapter.ContractListener {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_contract)
    RecyclerView rvContract;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    TodoContractPresenter presenter;
    List<ContractModel> contracts;
    ContractListAdapter adapter;
    /**
     * Field initialisers give the first request a page size of 10 and page 1 before initListeners
     * runs.
     */
    int pageSize = 10;
    int pageNumber = 1;
    private CallPhoneHelper permissionHelper;


    @Override
    public void showError(int code, String str) {
        super.showError(code, str);

        // On a failed request, end the refresh and, when loading beyond page 1 or a load-more is
        // running, the load-more as well.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }

        // Closes the footer when a load-more is running, or whenever at least one page has loaded.
        // Example: after page 1 succeeds, pageNumber is 2, so a failed load-more closes the
        // footer; a failed refresh has pageNumber 1 and only closes the footer if it is loading.
        if (pageNumber > 1 || smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showContracts(GetTodoContractListResModel resModel) {
        if (pageNumber == 1) {
            contracts.clear();
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadMore();
            }
        } else if (pageNumber > 1) {
            // Beyond page 1 the footer is closed without checking isLoading, since only a
            // load-more requests those pages.
            smartRefreshLayout.finishLoadMore();
        }
        if (null != resModel.todo_list && resModel.todo_list.size() > 0) {
            contracts.addAll(resModel.todo_list);
            // The page advances only when rows arrive, so an empty reply makes the next load-more
            // ask for the same page.
            pageNumber++;
        }
        smartRefreshLayout.setEnableLoadMore(true);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(ContractModel contract) {
        ContractNavigator.openContractDetail(this, contract);
    }

    @Override
    public void onPhoneClick(ContractModel contract) {

        permissionHelper = new CallPhoneHelper(this);
        permissionHelper.confirmCallByResId(R.string.tip_if_contact_member, contract.telephone);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_todo_contract_list);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContract.setLayoutManager(linearLayoutManager);
        // Draws the horizontal divider drawable between rows of the vertical list.
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.shape_divider_h15));
        rvContract.addItemDecoration(divider);
        adapter = new ContractListAdapter(this, contracts,this);
        rvContract.setAdapter(adapter);


        smartRefreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this).setFinishDuration(0));
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // The request runs 1000 ms later on the layout view's thread and reads pageNumber
                // at that moment. If a refresh resets it to 1 during the delay, the delayed load
                // asks for page 1.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadTodoContractList(pageNumber, pageSize);
                    }
                }, 1000);//延迟1000毫秒

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Set to 1 before the request, so the reply clears the list in showContracts.
                pageNumber = 1;
                presenter.loadTodoContractList(pageNumber, pageSize);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        contracts = new ArrayList<>();
        // The repository is built from the application context, not from the activity.
        presenter = new TodoContractPresenter(this, ServiceFactory.createContractRepository(getApplicationContext()));
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Reset again here even though the field starts at 1, so this first load always asks for
        // page 1.
        pageNumber = 1;
        presenter.loadTodoContractList(pageNumber, pageSize);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // permissionHelper 可能尚未初始化（例如尚未点击电话），此时直接交给父类处理
        if (permissionHelper == null || !permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
