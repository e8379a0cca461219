/*
 * Lets the user pick a start date and an end date for one room type, then opens
 * RoomPriceCheckActivity for that range. Each pick happens in a bottom dialog built by
 * showDatePicker. Confirming a start date fills the start label, clears the end label, and at once
 * opens an end picker whose lower bound is the chosen date. The search button checks that both
 * labels are set and that the end is not earlier than the start, then launches with room count 1
 * and pay type 1.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.util.DateUtils;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.Calendar;
import java.util.Date;

public class RoomResidueActivity extends PortraitActivity {

  @BindView(R.id.toolbar) CenterTitleActionbar toolbar;
  @BindView(R.id.tv_room_type) TextView tvRoomType;
  @BindView(R.id.tv_start_time) TextView tvStartTime;
  @BindView(R.id.tv_end_time) TextView tvEndTime;

  private String roomTypeId;
  private String roomTypeName;
  /**
   * These three fields are replaced on every showDatePicker call, and the confirm listener reads
   * the fields rather than locals, so it always acts on the most recently built dialog.
   */
  private android.support.v7.app.AlertDialog dateDialog;
  private DatePicker datePicker;
  private TextView dialogTitle;

  /**
   * minDate and maxDate are epoch milliseconds passed straight to DatePicker.setMinDate and
   * setMaxDate. isStartTime only chooses the title, and the title in turn decides what confirming
   * does.
   */
  private void showDatePicker(boolean isStartTime, long minDate, long maxDate) {
    // 1. 初始化View控件
    View dialogView = getLayoutInflater().inflate(R.layout.dialog_date_choose, null);
    Button btnDialogCancel = dialogView.findViewById(R.id.btn_dialog_cancel);
    Button btnDialogSure = dialogView.findViewById(R.id.btn_dialog_sure);
    datePicker = dialogView.findViewById(R.id.dp_date);
    dialogTitle = dialogView.findViewById(R.id.tv_dialog_title);

    // 2. 初始化事件 -> 设置取消、设置确定
    btnDialogCancel.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        dateDialog.dismiss();
      }
    });

    btnDialogSure.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        Calendar cal = Calendar.getInstance();
        // Calendar.getInstance starts at the current moment and only year, month and day are
        // replaced, so cal keeps the current time of day. The end picker's lower bound is
        // therefore the chosen date at that clock time.
        cal.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        String chosenDate = DateUtils.formatDate(cal.getTime(), DateUtils.DATE_FORMAT);

        // The start-or-end decision is made by comparing the dialog title with the start-time
        // string, not by the isStartTime argument.
        if (dialogTitle != null && dialogTitle.getText().equals(getString(R.string.hotel_info_choose_start_time))) {
          dateDialog.dismiss();
          tvStartTime.setText(chosenDate);
          // Clearing the end date forces a new pick, since the old one could fall before the new
          // start.
          tvEndTime.setText("");
          showDatePicker(false, cal.getTime().getTime(), DateUtils.getDateAfterDays(149));
        } else {
          dateDialog.dismiss();
          tvEndTime.setText(chosenDate);
        }
      }
    });
    // 3. 设置当前时间范围
    datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
    datePicker.setMinDate(minDate); // 设置最小时间
    datePicker.setMaxDate(maxDate); // 设置最大时间

    // 4. 展示底部对话框
    dialogTitle.setText(isStartTime ? R.string.hotel_info_choose_start_time : R.string.hotel_info_choose_end_time);
    dateDialog = DialogFactory.showBottomDialog(this, dialogView, false);
  }

  @Override protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_room_residue);
    ButterKnife.bind(this);
    setupActionBar(toolbar);
    toolbar.setTitle(getString(R.string.hotel_title_room_residue));
  }

  @Override protected void initData() {
    super.initData();
    // Either extra can be null. roomTypeId is passed on unchanged at search time.
    roomTypeId = getIntent().getStringExtra("room_type_id");
    roomTypeName = getIntent().getStringExtra("room_type_name");
  }

  @Override public void initListeners() {
    super.initListeners();
    // When the name is empty or missing, the label keeps whatever text the layout gives it.
    if (!TextUtils.isEmpty(roomTypeName)) {
      tvRoomType.setText(roomTypeName);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Both time labels and the search button share this handler. The binding already debounces, and
   * the base activity's presenter adds a per-id check on top.
   */
  @OnClick({ R.id.tv_start_time, R.id.tv_end_time, R.id.btn_search })
  public void onViewClicked(View view) {
    // 防止重复点击
    if (presenter.isFastClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_start_time:
        // The start picker runs from now up to the bound returned by
        // DateUtils.getDateAfterDays(149), which is the same upper bound the end picker gets.
        showDatePicker(true, DateUtils.currentTimeMillis(), DateUtils.getDateAfterDays(149));
        break;
      case R.id.tv_end_time:
        // An end date can only be picked after a start date exists. Its picker starts at the
        // parsed start date.
        if (!TextUtils.isEmpty(tvStartTime.getText())) {
          Date startTime = DateUtils.parseDate(tvStartTime.getText().toString(), DateUtils.DATE_FORMAT);
          showDatePicker(false, startTime.getTime(), DateUtils.getDateAfterDays(149));
        } else {
          // The start label's hint text doubles as the toast message.
          ToastUtils.show(this, tvStartTime.getHint().toString());
        }
        break;
      case R.id.btn_search:
        // Checks run in order: missing start, then missing end, then order of the two. Only a
        // complete and ordered range reaches the launch.
        if (TextUtils.isEmpty(tvStartTime.getText())) {
          ToastUtils.show(this, getString(R.string.hotel_hint_start_time));
        } else if (!TextUtils.isEmpty(tvStartTime.getText()) && TextUtils.isEmpty(tvEndTime.getText())) {
          ToastUtils.show(this, getString(R.string.hotel_hint_end_time));
        } else if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText())) {
          // An end date before the start date is flagged; a valid range opens the per-night rooms
          // left of this room type.
          if (DateUtils.parseToSeconds(tvEndTime.getText().toString()) < DateUtils.parseToSeconds(tvStartTime.getText().toString())) {
            ToastUtils.show(this, getString(R.string.hotel_info_date_error_1));
          } else {
            // The check uses a strict less-than, so equal start and end dates pass. Room count and
            // pay type are fixed at 1 for this screen.
            RoomPriceCheckActivity.launch(this, tvStartTime.getText().toString(), tvEndTime.getText().toString(), roomTypeId, 1, 1);
          }
        }
        break;
    }
  }

}
