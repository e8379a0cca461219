/*
 * Lets the user pick one coupon from lists passed in by the caller and returns the choice as an
 * activity result. start packs the available and unused lists into the intent and launches with
 * request code 1007. initData copies them into fresh lists, which initView hands to the adapter,
 * so initData has to run first. Picking a coupon returns RESULT_OK with the coupon under
 * "CouponModel", while the toolbar's right action returns RESULT_OK with no extra.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.adapter.ChooseCouponAdapter;
import cn.com.zenvifen.ahcad.model.hotel.CouponModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.List;

public class ChooseCouponActivity extends PortraitActivity {

  private ChooseCouponAdapter couponAdapter;
  /**
   * Never null after initData: a missing or empty extra leaves the list empty rather than null.
   */
  private List<CouponModel> availableCoupons, unusedCoupons;
  @BindView(R.id.toolbar)
  CenterTitleActionbar toolbar;
  @BindView(R.id.rv_coupon)
  RecyclerView rvCoupon;
  @BindView(R.id.tv_no_data)
  TextView tvNoData;

  /**
   * @param activity 调用Activity
   * @param availableCoupons 可用优惠券
   * @param unusedCoupons 不可用的优惠券
   */
  public static void start(Activity activity, ArrayList<CouponModel> availableCoupons, ArrayList<CouponModel> unusedCoupons) {
    Intent intent = new Intent(activity, ChooseCouponActivity.class);
    intent.putParcelableArrayListExtra("availCouponList", availableCoupons);
    intent.putParcelableArrayListExtra("unUseCouponList", unusedCoupons);
    // The caller matches the result against request code 1007 in its onActivityResult.
    activity.startActivityForResult(intent, 1007);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_choose_coupon);
    ButterKnife.bind(this);
    setupActionBar(toolbar);
    toolbar.setTitle(getString(R.string.hotel_title_activity_choose_coupon));
    toolbar.setRightVisible(true);
    toolbar.setRightText("不使用优惠券");
    toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
      @Override
      public void onRightClick() {
        // Both this and picking a coupon report RESULT_OK, so the absence of the "CouponModel"
        // extra is what marks this choice.
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvCoupon.setLayoutManager(layoutManager);
    couponAdapter = new ChooseCouponAdapter(this, availableCoupons, unusedCoupons, new ChooseCouponAdapter.CouponSelectionListener() {
      @Override
      public void onCouponSelected(CouponModel coupon) {
        Intent data = new Intent();
        data.putExtra("CouponModel", coupon);
        setResult(RESULT_OK, data);
        finish();
      }
    });
    rvCoupon.setAdapter(couponAdapter);
    // When the adapter reports zero items the empty-state text shows; otherwise it is GONE and
    // takes no space.
    tvNoData.setVisibility(couponAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void initData() {
    super.initData();
    availableCoupons = new ArrayList<>();
    unusedCoupons = new ArrayList<>();
    List<CouponModel> availableModels = getIntent().getParcelableArrayListExtra("availCouponList");
    List<CouponModel> unusedModels = getIntent().getParcelableArrayListExtra("unUseCouponList");
    // Null and empty extras are both skipped, so an intent without the lists still yields two
    // empty lists.
    if (availableModels != null && availableModels.size() > 0) {
      availableCoupons.addAll(availableModels);
    }
    if (unusedModels != null && unusedModels.size() > 0) {
      unusedCoupons.addAll(unusedModels);
    }
  }

  @Override
  protected void initListeners() {
    super.initListeners();
  }
}
