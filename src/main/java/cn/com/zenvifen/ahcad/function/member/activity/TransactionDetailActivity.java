/*
 * Shows the breakdown of one transaction, identified by the trade_id extra, and offers a button
 * that opens the related order. BillDetailPresenter, built with both the member and hotel
 * repositories, loads the bill. showBillInfoDetail records the order type and id, refills
 * contentList, which is shared with TransactionDetailAdapter, and shows the button only for types
 * that have a detail page. showOrderDetail passes an order detail to the adapter when the
 * presenter delivers one. onViewClicked uses the recorded type to choose which screen to open.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.ActivityFeeDetailActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderDetailActivity;
import cn.com.zenvifen.ahcad.function.member.adapter.TransactionDetailAdapter;
import cn.com.zenvifen.ahcad.function.member.view.BillDetailView;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailResModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoDetailNewResModel;
import cn.com.zenvifen.ahcad.model.member.TransactionViewModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.presenter.bill.BillDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailActivity extends PortraitActivity implements BillDetailView {

    /**
     * The "trade_id" key must match the one read back in initData.
     */
    public static void start(Context context, String tradeId) {
        Intent starter = new Intent(context, TransactionDetailActivity.class);
        starter.putExtra("trade_id", tradeId);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_transaction_detail)
    RecyclerView rvTransactionDetail;
    @BindView(R.id.btn_check_order_detail)
    Button btnCheckOrderDetail;

    private String tradeId;
    private List<List<TransactionViewModel>> contentList;
    private TransactionDetailAdapter adapter;
    private BillDetailPresenter presenter;
    /**
     * Stays 0 until showBillInfoDetail runs, and 0 matches neither branch in onViewClicked.
     */
    private int orderType;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_detail);
        ButterKnife.bind(this);

        setupActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTransactionDetail.setLayoutManager(layoutManager);

        adapter = new TransactionDetailAdapter(this, contentList);
        rvTransactionDetail.setAdapter(adapter);
    }

    @Override
    public void showOrderDetail(GetOrderDetailResModel model) {
        // A null model is ignored, leaving whatever order detail the adapter already holds.
        if (model != null) {
            adapter.setOrderDetail(model);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBillInfoDetail(GetBillInfoDetailNewResModel model) {
        orderType = model.order_type;
        orderId = model.order_id;

        // Refilled in place so the adapter keeps the same list object; for example, a bill with a
        // null content_list clears all rows.
        contentList.clear();
        if(model.content_list != null && model.content_list.size() > 0){
            contentList.addAll(model.content_list);
        }
        adapter.notifyDataSetChanged();

        // only hotel orders (1) and activity fees (5) have a detail page
        if(model.order_type == 1 || model.order_type == 5) {
            btnCheckOrderDetail.setVisibility(View.VISIBLE);
        }else {
            btnCheckOrderDetail.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        tradeId = getIntent().getStringExtra("trade_id");
        contentList = new ArrayList<>();

        presenter = new BillDetailPresenter(this, ServiceFactory.createMemberRepository(this), ServiceFactory.createHotelRepository(this));
    }

    @Override
    protected void initListeners() {
        presenter.loadBillDetail(tradeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @OnClick(R.id.btn_check_order_detail)
    public void onViewClicked() {
        Intent intent;
        // ignore repeated clicks
        if (super.presenter.isFastClick(R.id.btn_check_order_detail)) return;

        // For example, order_type 1 opens OrderDetailActivity with isBackHome false, 5 opens
        // ActivityFeeDetailActivity with the same orderId, and any other value does nothing, which
        // matches the button being hidden for those types.
        if(orderType == 1){
            intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("isBackHome", false);
            startActivity(intent);
        }else if (orderType == 5) {
            ActivityFeeDetailActivity.start(this, orderId);
        }
    }
}
