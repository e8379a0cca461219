/*
 * Shows the detail of one activity-fee order, identified by a trade number. start puts the number
 * in the Intent, and initData reads it and builds an ActivityFeePresenter over the hotel
 * repository. initListeners shows the number and asks the presenter to load the detail. The result
 * comes back through showActivityFeeDetail, which fills the text views. The views must be bound in
 * initView before initListeners writes to tvOrderNum.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.callback.ActivityFeeDetailCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.ActivityFeePresenter;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeDetailResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

/**
 * 活动费详情界面
 * */
public class ActivityFeeDetailActivity extends PortraitActivity implements ActivityFeeDetailCallback {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_activity_content)
    TextView tvActivityContent;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private ActivityFeePresenter presenter;
    /**
     * Stays null or empty when the caller passed none; in that case nothing is loaded.
     */
    private String tradeNumber;

    public static void start(Context context, String tradeNumberVal) {
        Intent starter = new Intent(context, ActivityFeeDetailActivity.class);
        starter.putExtra("activity_fee_trade_number", tradeNumberVal);
        context.startActivity(starter);
    }

    @Override
    protected void initView(Bundle saveInstatnceState) {
        setContentView(R.layout.activity_fee_detail);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
    }


    /**
     * 活动费数据
     * */
    @Override
    public void showActivityFeeDetail(GetActivityFeeDetailResModel model) {
        // A null model is ignored, so every view keeps what the layout gave it.
        if (model != null) {
            tvOrderTime.setText(model.order_time);
            tvActivityContent.setText(model.order_remark);
            // pay_type picks the label and the unit. 1 adds the suffix 间. 2 and 3 both add 点 but
            // use different labels. Any other value, 0 included, is shown as offline pay, with the
            // hotel_yuan string in front of the price. For example, pay_type 3 shows the quanyi
            // label and the formatted price followed by 点.
            if (model.pay_type == 1) {
                tvPayType.setText(R.string.hotel_info_account_jian);
                tvPayAmount.setText(NumberFormatUtils.formatNumber(model.pay_price) + "间");
            } else if (model.pay_type == 2) {
                tvPayType.setText(R.string.hotel_info_account_dian_xiaofei);
                tvPayAmount.setText(NumberFormatUtils.formatNumber(model.pay_price) + "点");
            } else if (model.pay_type == 3) {
                tvPayType.setText(R.string.hotel_info_account_dian_quanyi);
                tvPayAmount.setText(NumberFormatUtils.formatNumber(model.pay_price) + "点");
            } else {
                tvPayType.setText(R.string.hotel_info_offline_pay);
                tvPayAmount.setText(getResources().getString(R.string.hotel_yuan) + NumberFormatUtils.formatNumber(model.pay_price));
            }
            tvStartDate.setText(model.checkin_date);
            tvEndDate.setText(model.checkout_date);
            tvRemark.setText(model.remark);
        }
    }

    @Override
    protected void initData() {
        tradeNumber = getIntent().getStringExtra("activity_fee_trade_number");
        // The presenter gets this activity as its callback, which is how showActivityFeeDetail
        // receives the loaded model.
        presenter = new ActivityFeePresenter(this, ServiceFactory.createHotelRepository(this));

    }

    @Override
    protected void initListeners() {
        // TextUtils.isEmpty is true for both null and "", so a missing extra skips the request and
        // leaves tvOrderNum unchanged.
        if (!TextUtils.isEmpty(tradeNumber)) {
            tvOrderNum.setText(tradeNumber);
            presenter.loadActivityFeeDetail(tradeNumber);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
