/*
 * Shows the usage rule and notes of one coupon. initData reads the coupon id from the intent and
 * builds the presenter, and initListeners then asks that presenter for the coupon detail. The
 * answer comes back through showCouponDetail, which fills the two text sections. onDestroy
 * releases the presenter.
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
import cn.com.zenvifen.ahcad.function.hotel.callback.CouponDetailCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.CouponDetailPresenter;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponDetailResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

/**
 * 优惠券使用规则：按优惠券id加载规则内容和使用说明
 */
public class CouponRuleActivity extends PortraitActivity implements CouponDetailCallback {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_coupon_rule_content)
    TextView tvCouponRuleContent;
    @BindView(R.id.tv_coupon_notes_content)
    TextView tvCouponNotesContent;

    private int couponId;
    private CouponDetailPresenter presenter;

    public static void start(Context context, int couponId) {
        Intent intent = new Intent(context, CouponRuleActivity.class);
        // The key "coupon_id" must match the one initData reads.
        intent.putExtra("coupon_id", couponId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_rule);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        // The title is set in code after the action bar is set up, replacing whatever the layout
        // had.
        toolbar.setTitle(getString(R.string.hotel_title_coupon_rule));
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra gives 0, and the request is still sent with that id.
        couponId = getIntent().getIntExtra("coupon_id", 0);
        // The presenter must exist before initListeners runs, because that is where the load is
        // sent.
        presenter = new CouponDetailPresenter(this, ServiceFactory.createHotelRepository(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The load fires on every pass through initListeners; each answer overwrites the two
        // texts.
        presenter.loadCouponDetail(couponId);
    }

    @Override
    public void showCouponDetail(GetCouponDetailResModel response) {
        // An empty section keeps the layout's "暂无" text.
        if (!TextUtils.isEmpty(response.rule)) {
            tvCouponRuleContent.setText(response.rule);
        }
        if (!TextUtils.isEmpty(response.notes)) {
            tvCouponNotesContent.setText(response.notes);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after super.onDestroy, so no further callback reaches the
        // destroyed screen.
        presenter.release();
    }
}
