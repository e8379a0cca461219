/*
 * Lists a member's contracts, identified by the userId extra, in a pull-to-refresh RecyclerView.
 * initData creates the list and the UserContractPresenter, and initView builds the adapter over
 * that same list. Loads start from onResume and from pull-down refresh. Results come back through
 * the UserContractView callback showUserContract, which refills the shared list in place and
 * notifies the adapter. The presenter is released in onDestroy.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.member.adapter.MemberContractAdapter;
import cn.com.zenvifen.ahcad.function.member.presenter.UserContractPresenter;
import cn.com.zenvifen.ahcad.function.member.view.UserContractView;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserContractResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MemberContractActivity extends PortraitActivity implements UserContractView {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_member_contract)
    RecyclerView rvMemberContract;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    private String userId;
    private MemberContractAdapter adapter;
    private List<ContractModel> contracts;
    /**
     * This field hides the presenter inherited from the base activity, so calls made here go to
     * UserContractPresenter.
     */
    private UserContractPresenter presenter;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, MemberContractActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_member_contract);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMemberContract.setLayoutManager(linearLayoutManager);

        // A zero finish duration lets the header retract as soon as showUserContract calls
        // finishRefresh.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));

        // 刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down refresh reuses the same load as onResume; the spinner keeps running
                // until showUserContract calls finishRefresh.
                presenter.loadUserContract(userId);
            }
        });

        // No load-more footer is offered; each load replaces the whole list.
        smartRefreshLayout.setEnableLoadMore(false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_h15));
        rvMemberContract.addItemDecoration(dividerItemDecoration);
        // contracts is assigned only in initData. The adapter is built over that same list because
        // showUserContract changes it in place rather than handing over a new one.
        adapter = new MemberContractAdapter(this, contracts);
        rvMemberContract.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        userId = getIntent().getStringExtra("userId");
        contracts = new ArrayList<>();
        presenter = new UserContractPresenter(this, ServiceFactory.createContractRepository(this));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, rather than once at creation, refreshes the list each time the screen
        // returns to the front.
        presenter.loadUserContract(userId);
    }

    @Override
    public void showUserContract(GetUserContractResModel getUserContractResModel) {
        // Stops the refresh indicator first, including when the list comes back null or empty.
        smartRefreshLayout.finishRefresh();
        contracts.clear();
        // A null or empty contract_list leaves contracts cleared, so the adapter shows nothing;
        // only a non-empty result scrolls back to the top.
        if (getUserContractResModel.contract_list != null && getUserContractResModel.contract_list.size() > 0) {
            contracts.addAll(getUserContractResModel.contract_list);
            rvMemberContract.scrollToPosition(0);
        }
        adapter.notifyDataSetChanged();
    }
}
