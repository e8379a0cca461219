/*
 * Runs the payment step of a hotel booking. The booking details and three preview prices (rooms,
 * points and money) arrive as intent extras written by start. The user picks one pay method and
 * may pick a coupon, then submits. initData reads the extras and creates the presenter and coupon
 * lists, so it must run before initListeners, which asks the presenter for coupons that arrive in
 * showCouponList. Each pay-method choice runs refreshCoupons, a coupon returned from
 * ChooseCouponActivity runs applyCoupon, and submitting sends payPrice, couponId and
 * couponDiscount to the presenter, whose success result reaches showSubmitOrder.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.adapter.AvailBalanceInfoAdapter;
import cn.com.zenvifen.ahcad.function.hotel.callback.CouponListCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.BookingPresenter;
import cn.com.zenvifen.ahcad.function.hotel.util.DateUtils;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.function.hotel.util.PriceCalculator;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.model.hotel.CouponModel;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetThisYearBalanceListResModel;
import cn.com.zenvifen.ahcad.model.hotel.SubmitOrderResModel;
import cn.com.zenvifen.ahcad.model.hotel.ThisYearBalanceModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.List;

public class OrderPayActivity extends PortraitActivity implements CouponListCallback {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_cost_preview_context)
    TextView tvCostPreviewContext;
    @BindView(R.id.tv_preview_price)
    TextView tvPreviewPrice;
    @BindView(R.id.tv_preview_jian_and_point)
    TextView tvPreviewJianAndPoint;
    @BindView(R.id.rl_preview_price)
    RelativeLayout rlPreviewPrice;
    @BindView(R.id.rl_choose_price)
    RelativeLayout rlChoosePrice;
    /**
     * The four pay-method checkboxes act as one single-choice group; onViewClicked keeps at most
     * one checked, and every price and coupon rule reads which one is checked.
     */
    @BindView(R.id.cb_bullet_jian)
    CheckBox cbBulletJian;
    @BindView(R.id.cb_bullet_dian_quanyi)
    CheckBox cbBulletDianQuanyi;
    @BindView(R.id.cb_bullet_dian_xiaofei)
    CheckBox cbBulletDianXiaofei;
    @BindView(R.id.cb_bullet_money)
    CheckBox cbBulletMoney;
    @BindView(R.id.tv_choose_price_result)
    TextView tvChoosePriceResult;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_coupon_result)
    TextView tvCouponResult;
    @BindView(R.id.tv_coupon_label_avail_num)
    TextView tvCouponLabelAvailNum;
    @BindView(R.id.tv_no_avail_coupon)
    TextView tvNoAvailCoupon;
    /**
     * Tapping these balance rows opens a dialog of the matching account balance instead of
     * choosing the pay method.
     */
    @BindView(R.id.rl_bullet_jian)
    RelativeLayout rlBulletJian;
    @BindView(R.id.rl_bullet_dian_quanyi)
    RelativeLayout rlBulletDianQuanyi;
    @BindView(R.id.rl_bullet_dian_xiaofei)
    RelativeLayout rlBulletDianXiaofei;
    @BindView(R.id.rl_bullet_money)
    RelativeLayout rlBulletMoney;

    private BookingPresenter presenter;
    private String roomTypeId;
    private String startTime;
    private String endTime;
    private int roomAmount;
    private int deliveryType;
    private String deliveryAddress;
    private String remark;
    private String[] travellerIds;
    /**
     * These preview prices fall back to 0 when the extra is absent, and refreshCoupons copies one
     * of them into originalPrice.
     */
    private double previewJian;
    private double previewDian;
    private double previewMoney;
    private String hotelId;
    private String hotelName;


    /**
     * Holds every coupon from the last showCouponList call; refreshCoupons filters it by the
     * chosen pay method.
     */
    private List<CouponModel> coupons;
    /**
     * Rebuilt by refreshCoupons for the current pay method and handed, with unavailableCoupons, to
     * ChooseCouponActivity.
     */
    private ArrayList<CouponModel> availableCoupons;
    private ArrayList<CouponModel> unavailableCoupons;
    private double originalPrice; // 当前选中类型的原始价格
    /**
     * Amount actually charged after any coupon; it is the price sent on submit.
     */
    private double payPrice;
    private double couponDiscount;
    /**
     * Zero means no coupon is applied; applyCoupon(null) resets it to zero.
     */
    private int couponId;

    /**
     * Every amount shown on this screen goes through this one format, so prices, discounts and
     * balances look alike.
     */
    private String formatAmount(double amount) {
        return NumberFormatUtils.formatNumber(amount, NumberFormatUtils.DEFAULT_FORMAT);
    }

    /**
     * Builds the balance dialog from a fresh layout on each call, fills its list through
     * AvailBalanceInfoAdapter and stores the shown dialog in balanceDialog.
     */
    private void showBalanceDialog(int payType, List<ThisYearBalanceModel> balanceList) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_account_balance, null);
        TextView tvDialogBalanceTypeName = contentView.findViewById(R.id.tv_dialog_balance_type_name);
        TextView tvTotalAvailBalanceNum = contentView.findViewById(R.id.tv_total_avail_balance_num);
        RecyclerView rvAvailBalanceInfo = contentView.findViewById(R.id.rv_avail_balance_info);
        ImageButton ibtnDialogBalanceInfoClose = contentView.findViewById(R.id.ibtn_dialog_balance_info_close);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAvailBalanceInfo.setLayoutManager(layoutManager);

        String itemUnit;
        // Only 5 means rooms; any other code shows points, with 2 picking the quanyi title and
        // anything else, such as the 1 sent from the xiaofei row, the xiaofei title.
        if (payType == 5) { // 间
            tvDialogBalanceTypeName.setText(R.string.hotel_info_account_jian);
            itemUnit = "间";
        } else {
            if (payType == 2) {
                tvDialogBalanceTypeName.setText(R.string.hotel_info_account_dian_quanyi);
            } else {
                tvDialogBalanceTypeName.setText(R.string.hotel_info_account_dian_xiaofei);
            }
            itemUnit = "点";
        }

        // Sums amount_left over all entries; for example, entries of 2, 1.5 and 0.5 give a total
        // of 4 shown with the unit.
        double totalBalance = 0;
        if (balanceList != null && balanceList.size() > 0) {
            for (ThisYearBalanceModel thisYearBalanceModel : balanceList) {
                totalBalance += thisYearBalanceModel.amount_left;
            }
        }
        tvTotalAvailBalanceNum.setText(getString(R.string.hotel_format_current_avail_balance, formatAmount(totalBalance) + itemUnit));

        AvailBalanceInfoAdapter adapter = new AvailBalanceInfoAdapter(this, balanceList, itemUnit);
        rvAvailBalanceInfo.setAdapter(adapter);


        // The listener reads balanceDialog when it is clicked, not when it is built, so it closes
        // the dialog assigned on the line below.
        ibtnDialogBalanceInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balanceDialog.dismiss();
            }
        });


        balanceDialog = DialogFactory.showFullScreenDialog(this, contentView, false);
    }

    /**
     * Overwritten each time showBalanceDialog runs, so only the latest balance dialog can be
     * closed through this field.
     */
    private android.support.v7.app.AlertDialog balanceDialog;

    /**
     * The extra keys written here are the ones initData reads back, so both methods must change
     * together.
     */
    public static void start(Context context, String roomTypeId, String startTime, String endTime, int roomAmount,
                             int deliveryType, String deliveryAddress, String remark, String[] travellerIds,
                             double previewPayJian, double previewPayDian, double previewPayMoney, String hotelId, String hotelName) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("room_type_id", roomTypeId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("room_amount", roomAmount);
        intent.putExtra("delivery_type", deliveryType);
        intent.putExtra("delivery_address", deliveryAddress);
        intent.putExtra("remark", remark);
        intent.putExtra("traveller_id_list", travellerIds);
        intent.putExtra("previewPayJian", previewPayJian);
        intent.putExtra("previewPayDian", previewPayDian);
        intent.putExtra("previewPayMoney", previewPayMoney);
        intent.putExtra("hotel_id", hotelId);
        intent.putExtra("hotel_name", hotelName);
        context.startActivity(intent);
    }

    /**
     * Sets couponId, couponDiscount and payPrice from the given coupon, or clears them when it is
     * null, and switches the price area from the preview row to the chosen-price row.
     */
    private void applyCoupon(CouponModel couponModel) {
        String moneyUnit = getResources().getString(R.string.hotel_yuan);
        String couponDiscountDescribeStr;
        String couponDiscountStr;
        if (couponModel == null) { // 不使用优惠券
            couponId = 0;
            couponDiscount = 0;
            // Without a coupon, the label shows how many coupons fit the current method, or the
            // no-coupon text when none do.
            if (availableCoupons != null && availableCoupons.size() > 0) {
                tvCouponLabelAvailNum.setText(getString(R.string.hotel_format_avail_num, availableCoupons.size()));
                tvCouponLabelAvailNum.setVisibility(View.VISIBLE);
                tvNoAvailCoupon.setVisibility(View.GONE);
            } else {
                tvCouponLabelAvailNum.setVisibility(View.GONE);
                tvNoAvailCoupon.setVisibility(View.VISIBLE);
            }
            // With no coupon, the charged price equals the original. The unit follows the checked
            // box, and the money case puts the unit before the number.
            payPrice = originalPrice;
            if (cbBulletJian.isChecked()) { // 间
                tvChoosePriceResult.setText(formatAmount(payPrice) + "间");
            } else if (cbBulletDianQuanyi.isChecked()) { // 点
                tvChoosePriceResult.setText(formatAmount(payPrice) + "点");
            } else if (cbBulletDianXiaofei.isChecked()) { // 点
                tvChoosePriceResult.setText(formatAmount(payPrice) + "点");
            } else {
                tvChoosePriceResult.setText(moneyUnit + formatAmount(payPrice));
            }

            tvCouponAmount.setText("");
            tvCouponAmount.setVisibility(View.GONE);
            rlCoupon.setVisibility(View.VISIBLE);
            tvCouponResult.setText(R.string.hotel_info_no_coupon_off);
        } else {
            couponId = couponModel.coupon_id;
            // Describe type 3 treats discount_amount as tenths of the price to pay; for example,
            // 200 with a value of 8 gives 200 - 160 = 40 off, so 160 is charged.
            if (couponModel.coupon_describe_type == 3) {
                couponDiscount = originalPrice - originalPrice * couponModel.discount_amount / 10D;
            } else {
                couponDiscount = couponModel.discount_amount;
            }
            couponDiscount = PriceCalculator.round(couponDiscount, 2);
            payPrice = originalPrice - couponDiscount;
            payPrice = PriceCalculator.round(payPrice, 2);
            // The charged price is floored at zero. A 50 off coupon on a price of 30 gives -20, so
            // 0 is charged, while couponDiscount stays 50.
            payPrice = Math.max(payPrice, 0);
            // The unit comes from the coupon's type, which matches the checked method because
            // refreshCoupons offers only coupons of that type.
            if (couponModel.coupon_type == 4) {
                couponDiscountDescribeStr = moneyUnit + formatAmount(couponDiscount);
                couponDiscountStr = moneyUnit + formatAmount(payPrice);
                tvChoosePriceResult.setText(couponDiscountStr);
            } else if (couponModel.coupon_type == 1) {
                couponDiscountDescribeStr = formatAmount(couponDiscount) + "间";
                couponDiscountStr = formatAmount(payPrice) + "间";
                tvChoosePriceResult.setText(couponDiscountStr);
            } else {
                couponDiscountDescribeStr = formatAmount(couponDiscount) + "点";
                couponDiscountStr = formatAmount(payPrice) + "点";
                tvChoosePriceResult.setText(couponDiscountStr);
            }
            tvCouponLabelAvailNum.setVisibility(View.GONE);
            tvNoAvailCoupon.setVisibility(View.GONE);
            tvCouponAmount.setText("-" + couponDiscountDescribeStr);
            tvCouponResult.setText(getString(R.string.hotel_format_coupon_off_amount, couponDiscountDescribeStr));
            tvCouponAmount.setVisibility(View.VISIBLE);
            tvCouponResult.setVisibility(View.VISIBLE);
        }
        // Once any coupon choice has been made, the preview row is hidden and the chosen-price row
        // is shown.
        rlPreviewPrice.setVisibility(View.GONE);
        rlChoosePrice.setVisibility(View.VISIBLE);
    }

    /**
     * Sets originalPrice from the checked method, splits that method's coupons into available and
     * unavailable, then clears any applied coupon. Type 1 means rooms, 2 means points and 4 means
     * money.
     */
    private void refreshCoupons() {
        int couponType;
        if (cbBulletJian.isChecked()) { // 间
            originalPrice = previewJian;
            couponType = 1;
        } else if (cbBulletDianQuanyi.isChecked() || cbBulletDianXiaofei.isChecked()) { // 点
            originalPrice = previewDian;
            couponType = 2;
        } else {
            originalPrice = previewMoney;
            couponType = 4;
        }

        // Clearing first keeps coupons from an earlier pay method out of the new lists.
        availableCoupons.clear();
        unavailableCoupons.clear();
        if (coupons == null && !(coupons.size() > 0)) {
        } else {
            for (CouponModel couponModel : coupons) {
                if (couponModel.coupon_type == couponType) {
                    boolean unavailable = false;
                    // Describe type 1 carries a minimum price; for example, a minimum of 100 on a
                    // price of 80 makes the coupon unavailable.
                    if ((couponModel.coupon_describe_type == 1 && !(couponModel.min_amount <= originalPrice))) {
                        unavailable = true;
                    }

                    // The expiry is checked only for coupons that passed the minimum-price rule.
                    if (!unavailable && DateUtils.isExpired(couponModel.end_time, DateUtils.DATE_FORMAT)) {
                        unavailable = true;
                    }

                    if (unavailable) {
                        unavailableCoupons.add(couponModel);
                    } else {
                        availableCoupons.add(couponModel);
                    }
                }
            }

        }

        // A coupon chosen under the previous method may not fit the new one, so the selection
        // always resets to none.
        applyCoupon(null);

    }

    @Override
    public void showBalanceList(int payType, GetThisYearBalanceListResModel res) {
        List<ThisYearBalanceModel> balanceList;
        if (res == null || res.balance_list == null || !(res.balance_list.size() > 0)) {
            balanceList = new ArrayList<>();
        } else {
            balanceList = res.balance_list;
        }

        showBalanceDialog(payType, balanceList);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        toolbar.setTitle("订单支付");
        String moneyUnit = getResources().getString(R.string.hotel_yuan);
        tvCostPreviewContext.setText(formatAmount(previewJian) + "间/" + formatAmount(previewDian) + "点/" + moneyUnit + formatAmount(previewMoney));
        tvPreviewPrice.setText(moneyUnit + formatAmount(previewMoney));
        tvPreviewJianAndPoint.setText(formatAmount(previewJian) + "间/" + formatAmount(previewDian) + "点");

        // The boxes themselves ignore taps; the surrounding ll_cb_ rows handle them in
        // onViewClicked so the single-choice rule is kept.
        cbBulletMoney.setClickable(false);
        cbBulletDianQuanyi.setClickable(false);
        cbBulletDianXiaofei.setClickable(false);
        cbBulletJian.setClickable(false);
    }

    @Override
    public void showCouponList(GetCouponListResModel res) {
        // Replaces the stored coupons but does not re-split them; the split happens on the next
        // pay-method choice.
        coupons.clear();
        if (res != null && res.coupon_list != null && res.coupon_list.size() > 0) {
            coupons.addAll(res.coupon_list);
        }
    }

    @Override
    public void showSubmitOrder(SubmitOrderResModel res) {
        Intent intent = new Intent(this, AppointmentSuccessActivity.class);
        intent.putExtra("order_id", res.order_id);
        startActivity(intent);

        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        originalPrice = 0;
        couponId = 0;
        roomTypeId = getIntent().getStringExtra("room_type_id");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        roomAmount = getIntent().getIntExtra("room_amount", 0);
        deliveryType = getIntent().getIntExtra("delivery_type", 0);
        deliveryAddress = getIntent().getStringExtra("delivery_address");
        remark = getIntent().getStringExtra("remark");
        travellerIds = getIntent().getStringArrayExtra("traveller_id_list");
        previewJian = getIntent().getDoubleExtra("previewPayJian", 0);
        previewDian = getIntent().getDoubleExtra("previewPayDian", 0);
        previewMoney = getIntent().getDoubleExtra("previewPayMoney", 0);
        hotelId = getIntent().getStringExtra("hotel_id");
        hotelName = getIntent().getStringExtra("hotel_name");
        presenter = new BookingPresenter(this, this);
        coupons = new ArrayList<>();

        availableCoupons = new ArrayList<>();
        unavailableCoupons = new ArrayList<>();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Needs the presenter created in initData; the coupons arrive later in showCouponList.
        presenter.loadCoupons(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply with code 1007 applies a coupon; if the "CouponModel" extra is
        // absent, getParcelableExtra yields null and applyCoupon clears the coupon.
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            CouponModel couponModel = data.getParcelableExtra("CouponModel");
            applyCoupon(couponModel);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter so its later callbacks stop reaching this finished activity.
        presenter.release();
    }

    @OnClick({R.id.btn_submit_order, R.id.rl_bullet_jian, R.id.rl_bullet_dian_quanyi, R.id.rl_bullet_dian_xiaofei, R.id.ll_cb_bullet_jian, R.id.ll_cb_bullet_dian_quanyi, R.id.ll_cb_bullet_dian_xiaofei, R.id.ll_cb_bullet_money, R.id.rl_coupon})
    public void onViewClicked(View view) {

        // The fast-click guard uses the superclass's presenter field, not this class's
        // BookingPresenter.
        if (super.presenter.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_submit_order: // 提交订单
                int payType;
                // With no method checked, only a toast is shown and nothing is sent.
                if (!cbBulletJian.isChecked() && !cbBulletDianQuanyi.isChecked() && !cbBulletDianXiaofei.isChecked() && !cbBulletMoney.isChecked()) {
                    ToastUtils.show(this, "请选择支付方式");
                } else {
                    // These submit codes differ from the balance codes below: quanyi submits 3 but
                    // loads balance 2, and xiaofei submits 2 but loads balance 1.
                    if (cbBulletJian.isChecked()) { // 支付方式 1:间 2:点消费券 3:点权益券 4:money
                        payType = 1;
                    } else if (cbBulletDianQuanyi.isChecked()) {
                        payType = 3;
                    } else if (cbBulletDianXiaofei.isChecked()) {
                        payType = 2;
                    } else {
                        payType = 4;
                    }

                    presenter.submitOrder(roomTypeId, startTime, endTime, roomAmount, deliveryType, deliveryAddress, remark,
                            payType, payPrice, couponId, couponDiscount,
                            travellerIds);

                }
                break;
            case R.id.ll_cb_bullet_jian: // 点间的选择框
                // Tapping the method that is already checked returns early, so refreshCoupons does
                // not run again and a chosen coupon is kept.
                if (cbBulletJian.isEnabled() && !cbBulletJian.isChecked()) {
                    cbBulletJian.setChecked(true);
                    cbBulletDianQuanyi.setChecked(false);
                    cbBulletDianXiaofei.setChecked(false);
                    cbBulletMoney.setChecked(false);
                } else {
                    return;
                }
                refreshCoupons();
                break;

            case R.id.ll_cb_bullet_dian_quanyi:
                if (cbBulletDianQuanyi.isEnabled() && !cbBulletDianQuanyi.isChecked()) {
                    cbBulletJian.setChecked(false);
                    cbBulletDianQuanyi.setChecked(true);
                    cbBulletDianXiaofei.setChecked(false);
                    cbBulletMoney.setChecked(false);
                } else {
                    return;
                }
                refreshCoupons();
                break;

            case R.id.ll_cb_bullet_dian_xiaofei:
                if (cbBulletDianXiaofei.isEnabled() && !cbBulletDianXiaofei.isChecked()) {
                    cbBulletJian.setChecked(false);
                    cbBulletDianQuanyi.setChecked(false);
                    cbBulletDianXiaofei.setChecked(true);
                    cbBulletMoney.setChecked(false);
                } else {
                    return;
                }
                refreshCoupons();
                break;

            case R.id.ll_cb_bullet_money:
                if (cbBulletMoney.isEnabled() && !cbBulletMoney.isChecked()) {
                    cbBulletJian.setChecked(false);
                    cbBulletDianQuanyi.setChecked(false);
                    cbBulletDianXiaofei.setChecked(false);
                    cbBulletMoney.setChecked(true);
                } else {
                    return;
                }
                refreshCoupons();
                break;
            // These rows only load a balance to show in the dialog through showBalanceList; they
            // do not change the chosen pay method.
            case R.id.rl_bullet_jian: // 间余额
                presenter.loadBalances(5, startTime, endTime);
                break;
            case R.id.rl_bullet_dian_quanyi: // 点权益余额
                presenter.loadBalances(2, startTime, endTime);
                break;
            case R.id.rl_bullet_dian_xiaofei: // 点消费余额
                presenter.loadBalances(1, startTime, endTime);
                break;
            // Before any method is chosen both lists are still empty, because only refreshCoupons
            // fills them.
            case R.id.rl_coupon:
                // 打开优惠券代金券页面
                ChooseCouponActivity.start(OrderPayActivity.this, availableCoupons, unavailableCoupons);
                break;
        }
    }
}
