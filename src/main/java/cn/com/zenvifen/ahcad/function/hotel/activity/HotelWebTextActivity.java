/*
 * Shows a hotel's notice text, either the special-service section or the live-notice section with
 * its rules and attention text, chosen by the title passed in. start packs the title and hotel id
 * into the intent. initData reads them back and builds the presenter. initView lays out the screen
 * and picks the visible section, and initListeners asks the presenter to load the notice for the
 * hotel id. The presenter answers through showHotelNotice, which fills the text views. initView
 * reads title, so it relies on initData having run before it.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.callback.HotelNoticeCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.HotelNoticePresenter;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelNoticeResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class HotelWebTextActivity extends PortraitActivity implements HotelNoticeCallback {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_live_notice)
    LinearLayout llLiveNotice;
    @BindView(R.id.tv_special_service)
    TextView tvSpecialService;

    private String title;
    private String hotelId;
    private HotelNoticePresenter presenter;

    /**
     * The extra keys "title" and "hotel_id" must match the ones initData reads back.
     */
    public static void start(Context context, String title, String hotelId) {
        Intent intent = new Intent(context, HotelWebTextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("hotel_id", hotelId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_web_text);

        ButterKnife.bind(this);
        setupActionBar(toolbar);

        // The title is compared with the two string resources. A title that matches neither, or an
        // empty one, leaves both sections at whatever visibility the layout declares.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
            if (title.equals(getString(R.string.hotel_title_activity_special_service))) {
                tvSpecialService.setVisibility(View.VISIBLE);
                llLiveNotice.setVisibility(View.GONE);
            } else if (title.equals(getString(R.string.hotel_title_activity_live_notice))) {
                tvSpecialService.setVisibility(View.GONE);
                llLiveNotice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showHotelNotice(GetHotelNoticeResModel res) {
        // Each section is parsed from HTML and set only when non-empty, so a blank field keeps the
        // view's layout text rather than clearing it.
        if (res != null) {
            if (!TextUtils.isEmpty(res.special_service)) {
                tvSpecialService.setText(Html.fromHtml(res.special_service));
            }
            if (!TextUtils.isEmpty(res.rule)) {
                tvRule.setText(Html.fromHtml(res.rule));
            }
            if (!TextUtils.isEmpty(res.attention)) {
                tvAttention.setText(Html.fromHtml(res.attention));
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        this.title = getIntent().getStringExtra("title");
        this.hotelId = getIntent().getStringExtra("hotel_id");

        presenter = new HotelNoticePresenter(this, ServiceFactory.createHotelRepository(this));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        presenter.loadNotice(hotelId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
