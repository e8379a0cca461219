/*
 * Shows one member's accounts of a given type in a vertical RecyclerView. start passes the user id
 * and account type as extras, and initData reads them back and builds the presenter. initListeners asks
 * the presenter for the list, and the presenter answers through showMemberAccountList. accountList
 * is refilled in place and then the adapter is notified, so one notifyDataSetChanged redraws the
 * list. The presenter is released when the activity is destroyed.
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
import cn.com.zenvifen.ahcad.function.member.adapter.AccountDetailAdapter;
import cn.com.zenvifen.ahcad.function.member.presenter.MemberAccountListPresenter;
import cn.com.zenvifen.ahcad.function.member.view.MemberAccountListView;
import cn.com.zenvifen.ahcad.model.member.AccountModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberAccountListResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailActivity extends PortraitActivity implements MemberAccountListView {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_account_detail)
    RecyclerView rvAccountDetail;

    private MemberAccountListPresenter presenter;
    private AccountDetailAdapter adapter;
    private String userId;
    private int accountType;
    private List<AccountModel> accountList;

    public static void start(Context ctx, String userId, int accountType) {
        Intent starter = new Intent(ctx, AccountDetailActivity.class);
        starter.putExtra("userId", userId);
        // The key "AccountType" must match the one initData reads, and a missing extra falls back
        // to 0.
        starter.putExtra("AccountType", accountType);
        ctx.startActivity(starter);
    }

    @Override
    protected boolean isOrientationLocked() {
        // Despite the method's name, it requests landscape orientation and returns false.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_detail);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAccountDetail.setLayoutManager(layoutManager);
        // showMemberAccountList never hands the adapter new data; it only changes accountList and
        // notifies, so the adapter is expected to read from the list passed here.
        adapter = new AccountDetailAdapter(this, accountList);
        rvAccountDetail.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        accountType = getIntent().getIntExtra("AccountType", 0);
        accountList = new ArrayList<>();
        presenter = new MemberAccountListPresenter(this, ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {
        presenter.loadMemberAccountList(userId, accountType);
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
    public void showMemberAccountList(GetMemberAccountListResModel response) {
        // Clearing first means a null or empty account_list empties the screen: three earlier
        // accounts followed by a null list leave zero rows, not three.
        accountList.clear();
        if (response.account_list != null && response.account_list.size() > 0) {
            accountList.addAll(response.account_list);
        }
        adapter.notifyDataSetChanged();
    }
}
