/*
 * Confirmation screen shown after an appointment is made: initView inflates and binds the layout,
 * initData keeps the order id from the launching intent, and both back and the detail button leave
 * this screen.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class AppointmentSuccessActivity extends PortraitActivity {
  @BindView(R.id.toolbar)
  CenterTitleActionbar toolbar;
  /**
   * Taken from the "order_id" extra; null when the launcher did not supply it, and then passed on
   * as null.
   */
  private String orderId;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_appointment_success);
    ButterKnife.bind(this);
    setupActionBar(toolbar);
    toolbar.setTitle(getString(R.string.hotel_title_appointment_success));
  }

  @Override
  protected void initData() {
    super.initData();
    orderId = getIntent().getStringExtra("order_id");
  }

  @Override
  public void onBackPressed() {
    Intent intent = new Intent(this, MainActivity.class);
    // CLEAR_TOP removes every activity above an existing MainActivity in the task, so back lands
    // on the main screen instead of on earlier screens.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }


  @OnClick(R.id.btn_check_order_detail)
  public void onViewClicked() {
    if (!presenter.isFastClick(R.id.btn_check_order_detail)) {
      Intent intent = new Intent(this, OrderDetailActivity.class);
      intent.putExtra("order_id", orderId);
      intent.putExtra("isBackHome", true);
      startActivity(intent);
      finish();
    }
  }
}
