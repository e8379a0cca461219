/*
 * Shows a vertical list of payment records passed in by the caller, under a title the caller
 * chooses. start packs the title, an order status and the list into the Intent, and initData reads
 * them back. initData copies the list into a fresh ArrayList, so a missing or empty extra gives an
 * empty list. initView then sets up the toolbar and hands that list and the status to
 * AccountCheckAdapter.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.LandscapeActivity;
import cn.com.zenvifen.ahcad.function.hotel.adapter.AccountCheckAdapter;
import cn.com.zenvifen.ahcad.model.hotel.PayInfoModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 对账单
 * */

public class AccountCheckActivity extends LandscapeActivity {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_account_check)
    RecyclerView rvAccountCheck;
    private AccountCheckAdapter adapter;
    private String title;
    /**
     * Package-private and non-null once initData has run, though it may be empty.
     */
    List<PayInfoModel> payInfoList;
    private int orderStatus;

    /**
     * These extra keys must match the ones initData reads; if order_status is absent there, it
     * defaults to 0.
     */
    public static void start(Context context, String title, int orderStatus, ArrayList<PayInfoModel> payInfoList) {
        Intent starter = new Intent(context, AccountCheckActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("order_status", orderStatus);
        starter.putParcelableArrayListExtra("PayInfoList", payInfoList);
        context.startActivity(starter);
    }

    /**
     * Reads title, payInfoList and orderStatus, so it expects initData to have run first; the
     * adapter gets this list itself, not a copy.
     */
    @Override
    protected void initView(Bundle saveInstatnceState) {
        setContentView(R.layout.activity_account_check);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        toolbar.setTitle(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAccountCheck.setLayoutManager(linearLayoutManager);
        adapter = new AccountCheckAdapter(this, payInfoList, orderStatus);
        rvAccountCheck.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        orderStatus = getIntent().getIntExtra("order_status", 0);
        payInfoList =new ArrayList<PayInfoModel>();
        ArrayList<PayInfoModel> list=getIntent().getParcelableArrayListExtra("PayInfoList");
        // A null extra is skipped rather than stored, so the adapter always receives the non-null
        // list made above.
        if(list!=null&&list.size()>0){
            payInfoList.addAll(list);
        }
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
    }
}
