/*
 * Shows a user's account records in a vertical list, loaded by MemberAccountPresenter for the
 * userId passed through start. initData builds the presenter and an empty list, and initView binds
 * the layout and hands that list to MillionRebateHistoryAdapter. initListeners triggers the load.
 * The presenter answers through showMemberAccountList, which refills the list and refreshes the
 * adapter, and the presenter is released in onDestroy.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.member.adapter.MillionRebateHistoryAdapter;
import cn.com.zenvifen.ahcad.function.member.presenter.MemberAccountPresenter;
import cn.com.zenvifen.ahcad.function.member.view.MemberAccountRecordView;
import cn.com.zenvifen.ahcad.model.member.AccountModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberAccountListResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.List;

public class MillionRebateActivity extends PortraitActivity implements MemberAccountRecordView {

    /**
     * The "userId" key is read back in initData, so both places must use the same key.
     */
    public static void start(Context context, String userId) {
        Intent starter = new Intent(context, MillionRebateActivity.class);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_million_rebate_history)
    RecyclerView rvMillionRebateHistory;

    private String userId;
    private List<AccountModel> accountList;
    private MillionRebateHistoryAdapter adapter;
    private MemberAccountPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isOrientationLocked() {
        // this screen is shown in landscape
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Landscape is requested inside this check, so the request runs each time the base
        // activity calls it; the method still answers false.
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_million_rebate);
        ButterKnife.bind(this);

        setupActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMillionRebateHistory.setLayoutManager(layoutManager);

        adapter = new MillionRebateHistoryAdapter(this, accountList);
        rvMillionRebateHistory.setAdapter(adapter);
    }

    @Override
    public void showMemberAccountList(GetMemberAccountListResModel model) {
        // The list is cleared and refilled in place rather than replaced, so the same object
        // handed to the adapter stays in use; a null or empty account_list leaves the list empty.
        accountList.clear();
        if (model.account_list != null && model.account_list.size() > 0) {
            accountList.addAll(model.account_list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        presenter = new MemberAccountPresenter(this, ServiceFactory.createMemberRepository(this));
        userId = getIntent().getStringExtra("userId");

        // This is the list object that showMemberAccountList later refills.
        accountList = new ArrayList<>();
    }

    @Override
    protected void initListeners() {
        // Relies on initData having already set presenter and userId, otherwise this call has
        // nothing to load with.
        presenter.loadMemberAccounts(userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter created in initData is released only after the base activity's own
        // teardown.
        presenter.release();
    }
}
