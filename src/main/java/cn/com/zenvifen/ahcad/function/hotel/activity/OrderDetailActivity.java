/*
 * Shows the details of one hotel order: its dates, hotel, guests, payment, delivery, status and a
 * map of the hotel. initData reads the order id and the back-home flag from the launching intent
 * and builds a presenter that gets this activity as its callback; initListeners asks it to load
 * the order, and the model comes back through showOrderDetail, which fills every view and the
 * shared traveller list. The Baidu MapView is driven by the activity's own onResume, onPause and
 * onDestroy. The map button opens HotelLocationActivity with the parsed coordinates, and back can
 * route through MainActivity.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.UserSession;
import cn.com.zenvifen.ahcad.function.hotel.callback.OrderDetailCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.OrderDetailPresenter;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.function.hotel.adapter.OrderDetailTravellerAdapter;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.TravellerModel;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailActivity extends PortraitActivity implements OrderDetailCallback {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    // 订单ID
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;

    // 客人姓名
    @BindView(R.id.tv_book_name)
    TextView tvBookName;

    // 开始日期
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;

    // 结束日期
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    // 酒店名称
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;

    // 房间类型信息
    @BindView(R.id.tv_room_type_info)
    TextView tvRoomTypeInfo;

    // 酒店地址
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;

    // 订单预订时间
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    // 订单备注
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;

    // 入住人列表
    @BindView(R.id.rv_traveller)
    RecyclerView rvTraveller;

    // 支付类型
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    // 消费金额
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;

    // 优惠券金额
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;

    // 支付金额
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;

    // 确定时间
    @BindView(R.id.tv_order_check_time)
    TextView tvOrderCheckTime;

    // 入住时间
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;

    //取消时间
    @BindView(R.id.tv_order_cancel_time)
    TextView tvOrderCancelTime;

    // 配送方式
    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;

    // 接送人
    @BindView(R.id.tv_delivery_person)
    TextView tvDeliveryPerson;

    // 配送地址
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;

    // 预订方式
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    // 地图控件
    @BindView(R.id.map_view_hotel)
    MapView mapViewHotel;
    @BindView(R.id.sv_hotel_detail)
    NestedScrollView svHotelDetail;

    @BindView(R.id.rl_ticket)
    RelativeLayout rlTicket;

    @BindView(R.id.rl_ticket_detail)
    RelativeLayout rlTicketDetail;

    // 无地图显示
    @BindView(R.id.iv_no_map)
    ImageView ivNoMap;

    @BindView(R.id.btn_map)
    Button btnMap;

    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;

    @BindView(R.id.ll_order_check_time)
    LinearLayout llOrderCheckTime;

    @BindView(R.id.ll_check_in_time)
    LinearLayout llCheckInTime;

    @BindView(R.id.ll_order_cancel_time)
    LinearLayout llOrderCancelTime;

    @BindView(R.id.ll_delivery_person)
    LinearLayout llDeliveryPerson;

    @BindView(R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;

    @BindView(R.id.tv_order_status_describe)
    TextView tvOrderStatusDescribe;

    // 声明一个百度地图类
    private BaiduMap baiduMap;

    // 定位图标描述
    BitmapDescriptor positionIcon = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_hotel_position);

    private OrderDetailPresenter orderDetailPresenter;
    /**
     * Read from the "order_id" intent extra in initData and passed as-is to the presenter; a
     * missing extra leaves it null.
     */
    private String orderId;
    /**
     * 入住人列表，填值前旧值清空
     */
    private List<TravellerModel> travellers;
    /**
     * Holds the same travellers list object for its whole life, because showOrderDetail clears and
     * refills that list in place and then notifies this adapter instead of handing it a new list.
     */
    private OrderDetailTravellerAdapter travellerAdapter;

    /**
     * Parsed from the model's point_y and point_x; 0 marks a missing or unparsable coordinate,
     * which hides the map and blocks the map button.
     */
    private double latitude;
    private double longitude;
    private int payType;
    /**
     * Taken from the "isBackHome" intent extra with a default of false; returnToMain reads it to
     * decide whether to open MainActivity before finishing.
     */
    private boolean isBackHome;
    private String userId;

    @Override
    protected void initView(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        toolbar.setTitle(getString(R.string.hotel_title_activity_order_detail));

        // The adapter is given the travellers field here, so initData must already have created
        // that list; otherwise the adapter would receive null.
        travellerAdapter = new OrderDetailTravellerAdapter(this, travellers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置竖直方向
        rvTraveller.setLayoutManager(layoutManager);
        rvTraveller.setAdapter(travellerAdapter);
        // The list sits inside the NestedScrollView, so turning off its own nested scrolling lets
        // the whole page scroll as one and shows every traveller row.
        rvTraveller.setNestedScrollingEnabled(false); // 禁用滚动，整体部分滚动
    }

    /**
     * Returns the placeholder string for both null and "" and returns any other text unchanged, so
     * no field on the page is left blank.
     */
    private String textOrDefault(String text) {
        return TextUtils.isEmpty(text) ? getString(R.string.hotel_info_show_content_default) : text;
    }

    @Override
    public void showOrderDetail(final GetOrderDetailResModel model) {
        // Clearing first means a second load does not add the guests again; a null model leaves
        // the list empty and only the adapter refresh at the end runs.
        travellers.clear();
        if (model != null) {
            // 记录支付类型
            payType = model.pay_type;

            // Double.parseDouble throws on a null or malformed string; either failure resets both
            // coordinates to 0. For example, point_y "31.8" and point_x "117.2" give latitude 31.8
            // and longitude 117.2.
            try {
                latitude = Double.parseDouble(model.point_y);
                longitude = Double.parseDouble(model.point_x);
            } catch (Exception e) {
                latitude = 0;
                longitude = 0;
            }

            // A zero in either coordinate is taken as no location, so the placeholder image is
            // shown and the map is left unconfigured.
            if (latitude == 0 || longitude == 0) {
                ivNoMap.setVisibility(View.VISIBLE);
            } else {
                showHotelLocation();
                ivNoMap.setVisibility(View.GONE);
            }

            // 开始日期
            tvStartDate.setText(textOrDefault(model.start_time));
            // 结束日期
            tvEndDate.setText(textOrDefault(model.end_time));
            // 酒店名称
            tvHotelName.setText(textOrDefault(model.hotel_name));
            // 客房类型
            tvRoomTypeInfo.setText(textOrDefault(model.room_type_info));
            // 酒店地址
            tvHotelAddress.setText(textOrDefault(model.hotel_address));
            // 订单ID
            tvOrderId.setText(textOrDefault(model.order_number));
            // 客人姓名
            tvBookName.setText(textOrDefault(model.book_name));
            // 订单预订时间
            tvOrderTime.setText(textOrDefault(model.order_time));
            // 订单备注
            tvOrderRemark.setText(textOrDefault(model.remark));
            tvOrderCheckTime.setText(textOrDefault(model.check_time));
            tvCheckInTime.setText(textOrDefault(model.check_in_time));
            // This row appears only for cancelled orders, through the block after the status
            // switch.
            tvOrderCancelTime.setText(textOrDefault(model.check_time));

            // Any order_type other than 1, including 0 or an unknown value, is shown as a
            // delegated booking.
            if(model.order_type == 1){
                tvOrderType.setText("本人预订");
            } else{
                tvOrderType.setText("委托预订");
            }
            // 3种支付类型：1.房间    2.点账户消费    3.点账户全额度
            if (model.pay_type == 1) {
                // 如果是房间支付
                tvPayType.setText(R.string.hotel_info_account_jian);
                // Room payment: each amount is formatted with the default pattern and the room
                // unit is appended after the number.
                tvOrderAmount.setText(NumberFormatUtils.formatNumber(model.order_amount, NumberFormatUtils.DEFAULT_FORMAT) + "间");
                tvCouponAmount.setText(NumberFormatUtils.formatNumber(model.discount_amount, NumberFormatUtils.DEFAULT_FORMAT) + "间");
                tvPayAmount.setText(NumberFormatUtils.formatNumber(model.pay_amount, NumberFormatUtils.DEFAULT_FORMAT) + "间");
            } else if (model.pay_type == 2) {
                // 点账户，消费型
                tvPayType.setText(R.string.hotel_info_account_dian_xiaofei);
                // Point-account payment: the point unit is appended after each formatted amount.
                tvOrderAmount.setText(NumberFormatUtils.formatNumber(model.order_amount, NumberFormatUtils.DEFAULT_FORMAT) + "点");
                tvCouponAmount.setText(NumberFormatUtils.formatNumber(model.discount_amount, NumberFormatUtils.DEFAULT_FORMAT) + "点");
                tvPayAmount.setText(NumberFormatUtils.formatNumber(model.pay_amount, NumberFormatUtils.DEFAULT_FORMAT) + "点");
            } else if(model.pay_type == 3){
                tvPayType.setText(R.string.hotel_info_account_dian_quanyi);
                tvOrderAmount.setText(NumberFormatUtils.formatNumber(model.order_amount, NumberFormatUtils.DEFAULT_FORMAT) + "点");
                tvCouponAmount.setText(NumberFormatUtils.formatNumber(model.discount_amount, NumberFormatUtils.DEFAULT_FORMAT) + "点");
                tvPayAmount.setText(NumberFormatUtils.formatNumber(model.pay_amount, NumberFormatUtils.DEFAULT_FORMAT) + "点");

            } else {
                // 其他类型：现场付
                tvPayType.setText(R.string.hotel_info_offline_pay);
                // For every other pay_type the currency label is put in front of the number rather
                // than after it, unlike the room and point branches above.
                String currencyTag = getResources().getString(R.string.hotel_yuan);
                tvOrderAmount.setText(currencyTag + NumberFormatUtils.formatNumber(model.order_amount, NumberFormatUtils.DEFAULT_FORMAT));
                tvCouponAmount.setText(currencyTag + NumberFormatUtils.formatNumber(model.discount_amount, NumberFormatUtils.DEFAULT_FORMAT));
                tvPayAmount.setText(currencyTag + NumberFormatUtils.formatNumber(model.pay_amount, NumberFormatUtils.DEFAULT_FORMAT));
            }

            // 入住人
            if (model.traveller_list != null && model.traveller_list.size() > 0) {
                // Only a non-empty list is copied; a null or empty traveller_list leaves the list
                // cleared, so the adapter shows no rows.
                travellers.addAll(model.traveller_list);
            }

            // delivery_type 0 and 1 map to indexes 0 and 1, and every other value maps to index 2,
            // so the resource array needs at least three entries.
            String[] values = getResources().getStringArray(R.array.hotel_array_delivery_service);
            if (model.delivery_type == 0) {
                tvDeliveryType.setText(values[0]);
                llDeliveryPerson.setVisibility(View.GONE);
            } else if (model.delivery_type == 1) {
                tvDeliveryType.setText(values[1]);
                // With no pickup phone a fixed "no pickup person" message is shown. With a phone
                // but no name the line becomes a fixed label, a tab, then the phone; otherwise it
                // is the name, a tab, then the phone.
                if (TextUtils.isEmpty(model.pickup_person_phone)) {
                    tvDeliveryPerson.setText(R.string.hotel_info_no_delivery_person);
                } else {
                    tvDeliveryPerson.setText(TextUtils.isEmpty(model.pickup_person_name) ?
                            "接送人\t" + model.pickup_person_phone :
                            model.pickup_person_name + "\t" + model.pickup_person_phone);
                }
                // Only delivery_type 1 shows the pickup person row; the other two branches hide
                // it.
                llDeliveryPerson.setVisibility(View.VISIBLE);
            } else {
                tvDeliveryType.setText(values[2]);
                llDeliveryPerson.setVisibility(View.GONE);
            }

            tvDeliveryAddress.setText(textOrDefault(model.delivery_address));

            // Statuses 0 to 3 set the description, hide the cancel reason, use the blue ticket and
            // choose which time rows to show. Negative statuses set only the description and
            // reason here, and the block after the switch restyles them. Any other status falls
            // into default and keeps the layout's initial state.
            switch (model.order_status) {
                case 0:
                    tvOrderStatusDescribe.setText(R.string.hotel_info_order_paid_waiting);
                    tvOrderCancel.setVisibility(View.GONE);
                    rlTicket.setBackgroundResource(R.drawable.pic_ticket_blue);

                    llOrderCheckTime.setVisibility(View.GONE);
                    llCheckInTime.setVisibility(View.GONE);
                    llOrderCancelTime.setVisibility(View.GONE);
                    break;
                case 1:
                    tvOrderStatusDescribe.setText(R.string.hotel_info_order_checked_waiting);
                    tvOrderCancel.setVisibility(View.GONE);
                    rlTicket.setBackgroundResource(R.drawable.pic_ticket_blue);

                    llOrderCheckTime.setVisibility(View.VISIBLE);
                    llCheckInTime.setVisibility(View.GONE);
                    llOrderCancelTime.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                    tvOrderStatusDescribe.setText(R.string.hotel_info_order_has_live);
                    tvOrderCancel.setVisibility(View.GONE);
                    rlTicket.setBackgroundResource(R.drawable.pic_ticket_blue);

                    llOrderCheckTime.setVisibility(View.VISIBLE);
                    llCheckInTime.setVisibility(View.VISIBLE);
                    llOrderCancelTime.setVisibility(View.GONE);
                    break;
                case -1:
                    tvOrderStatusDescribe.setText(R.string.hotel_info_order_has_cancel);
                    tvOrderCancel.setVisibility(View.VISIBLE);
                    // Inside this case order_status is -1, so the condition is false and the
                    // service-cancelled text is chosen.
                    tvOrderCancel.setText(model.order_status == -20 ? R.string.hotel_info_order_cancel_by_user : R.string.hotel_info_order_cancel_by_service);
                    break;
                case -10:
                    tvOrderStatusDescribe.setText(R.string.hotel_info_order_has_cancel);
                    tvOrderCancel.setVisibility(View.VISIBLE);
                    tvOrderCancel.setText(R.string.hotel_info_no_room_reject);
                    break;
                case -20:
                    tvOrderStatusDescribe.setText(R.string.hotel_info_order_has_cancel);
                    tvOrderCancel.setVisibility(View.VISIBLE);
                    // Here order_status is -20, so the condition is true and the user-cancelled
                    // text is chosen.
                    tvOrderCancel.setText(model.order_status == -20 ? R.string.hotel_info_order_cancel_by_user : R.string.hotel_info_order_cancel_by_service);
                    break;
                default:
                    break;

            }
            // 已取消的订单
            if (model.order_status == -1 || model.order_status == -10 || model.order_status == -20) {
                rlTicket.setBackgroundResource(R.drawable.hotel_pic_ticket_gray);
                llOrderCheckTime.setVisibility(View.GONE);
                llCheckInTime.setVisibility(View.GONE);
                llOrderCancelTime.setVisibility(View.VISIBLE);
            }
        }

        // Called even when the model is null, so the list redraws after being cleared.
        travellerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();

        orderId = getIntent().getStringExtra("order_id");
        isBackHome = getIntent().getBooleanExtra("isBackHome", false);
        userId = UserSession.getInstance(this).getUserId();
        travellers = new ArrayList<>();
        orderDetailPresenter = new OrderDetailPresenter(this, ServiceFactory.createHotelRepository(this));
    }

    @Override
    protected void initListeners() {
        // Starts the request; the presenter received this activity as its OrderDetailCallback in
        // initData.
        orderDetailPresenter.loadOrderDetail(orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the presenter lets it drop its hold on this callback once the screen is gone.
        orderDetailPresenter.release();
        positionIcon.recycle();

        // baiduMap is set only when showHotelLocation has run, so it stays null when no
        // coordinates were shown.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mapViewHotel != null) {
            mapViewHotel.onDestroy();
        }
        // After this the field is null; onPause and onResume dereference it without a check, so
        // they must not run after onDestroy.
        mapViewHotel = null;
    }

    @Override
    protected void onPause() {
        // Baidu's MapView must be told about the activity's pause and resume; it is paused before
        // the superclass call and resumed before the superclass resume.
        mapViewHotel.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapViewHotel.onResume();
        super.onResume();
    }

    /**
     * 显示地图和定位
     */
    private void showHotelLocation() {
        // Removes the map view's child at index 1 on every call before the overlays are drawn.
        mapViewHotel.removeViewAt(1);
        baiduMap = mapViewHotel.getMap();
        // Clearing removes markers from an earlier call, so reloading the order leaves one marker.
        baiduMap.clear();

        if (latitude != 0) {
            LatLng cenpt = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(cenpt).icon(positionIcon).anchor(0.5f, 1.0f);
            baiduMap.addOverlay(markerOptions);
            // 标识定位
            MapStatus mMapStatus = new MapStatus.Builder()
                    .zoom(20)
                    .build();
            // 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            // The zoom is applied first, and the following animation only moves the centre to the
            // hotel, so the view ends at zoom level 20 over the marker.
            baiduMap.setMapStatus(mMapStatusUpdate);

            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(cenpt));
        }

        // 不显示比例尺
        mapViewHotel.showScaleControl(false);
        // 不显示缩放控件
        mapViewHotel.showZoomControls(false);
    }

    @OnClick({R.id.btn_map})
    public void onViewClicked(View view) {
        // isFastClick is keyed by the view id; when it reports a quick repeat the click is
        // ignored, so double taps do not open the location screen twice.
        if (presenter.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.btn_map) {
            // Only a positive latitude opens the location screen; 0, which also stands for a
            // failed parse, shows the toast instead.
            if(latitude > 0) {
                Intent intent = new Intent(this, HotelLocationActivity.class);
                // The extras are doubles under "location_lat" and "location_lng"; the receiving
                // activity must read them with those keys.
                intent.putExtra("location_lat", latitude);
                intent.putExtra("location_lng", longitude);
                startActivity(intent);
            } else {
                ToastUtils.show(getApplicationContext(), "暂无坐标信息可定位");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips the default handling and goes through returnToMain, so the isBackHome flag
        // also decides where Back leads.
        returnToMain();
    }

    private void returnToMain() {
        if (isBackHome) {
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings back a MainActivity already in the task and closes
            // the activities above it, instead of putting a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Runs in both cases, so this screen always closes; without the flag the user returns to
        // whichever screen opened it.
        finish();
    }
}
