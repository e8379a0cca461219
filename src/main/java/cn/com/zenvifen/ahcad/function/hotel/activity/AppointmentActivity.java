/*
 * Runs the hotel booking screen: the member picks check-in and check-out dates, a room count,
 * passengers, a pickup option, an address and remarks, then the booking is handed to
 * OrderPayActivity. initData reads the launch extras and creates roomPresenter; initListeners,
 * which needs that presenter, asks it for room info and member detail, and the results come back
 * through the RoomCallback methods. Picking a check-out date starts a per-night availability
 * search, and showSurplusRooms folds its result into per-stay totals that refreshPrice multiplies
 * by the room count. The three bottom dialogs share the dialog and numberPicker fields, so only
 * the most recently opened one is reachable.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.UserSession;
import cn.com.zenvifen.ahcad.function.hotel.callback.RoomCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.RoomPresenter;
import cn.com.zenvifen.ahcad.function.hotel.util.DateUtils;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.model.hotel.GetRoomInfoResModel;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;

public class AppointmentActivity extends PortraitActivity implements RoomCallback {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rl_default_price)
    RelativeLayout rlDefaultPrice;// 默认价格
    @BindView(R.id.rl_resulet_price)
    RelativeLayout rlResuletPrice;// 结算价格
    @BindView(R.id.btn_submit_order)
    Button btnSubmitOrder;// 提交订单
    @BindView(R.id.cb_check)
    CheckBox cbCheck;//温馨提示
    @BindView(R.id.sdv_room_picture)
    SimpleDraweeView sdvRoomPicture;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    /**
     * 客房类型
     */
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    /**
     * 入驻时间
     */
    @BindView(R.id.tv_accommodation_time)
    TextView tvAccommodationTime;
    /**
     * 房间数量
     */
    @BindView(R.id.tv_room_amount_title)
    TextView tvRoomAmountTitle;
    /**
     * 预约人
     */
    @BindView(R.id.tv_reserve_person)
    TextView tvReservePerson;
    /**
     * 乘客信息
     */
    @BindView(R.id.tv_passenger_information)
    TextView tvPassengerInformation;
    /**
     * 接送服务
     */
    @BindView(R.id.tv_delivery_service)
    TextView tvDeliveryService;
    /**
     * 接送人
     */
    @BindView(R.id.tv_delivery_person)
    TextView tvDeliveryPerson;
    /**
     * 送达地点
     */
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.rl_delivery_address)
    RelativeLayout rlDeliveryAddress;
    @BindView(R.id.rl_delivery_person)
    RelativeLayout rlDeliveryPerson;
    @BindView(R.id.tv_appointment_prompt)
    TextView tvAppointmentPrompt;// 预约提示
    @BindView(R.id.tv_default_price)
    TextView tvDefaultPrice;
    @BindView(R.id.tv_result_price)
    TextView tvResultPrice;
    @BindView(R.id.tv_result_reserve)
    TextView tvResultReserve;
    @BindView(R.id.tv_remarks_content)
    TextView tvRemarksContent;// 备注内容
    @BindView(R.id.tv_title_delivery_address)
    TextView tvTitleDeliveryAddress;// 送达地点
    @BindView(R.id.tv_title_remarks)
    TextView tvTitleRemarks;// 备注
    @BindView(R.id.tv_remarks_tip)
    TextView tvRemarksTip;

    /**
     * Comes from UserSession in initData and is used only to load the booker's name and phone.
     */
    private String userId;
    private String roomTypeId;
    private String roomPicUrl;
    private String hotelId;

    private String pickupPersonName;
    private String pickupPersonPhone;
    private NumberPicker numberPicker;
    /**
     * 入住日期
     */
    private DatePicker datePicker;
    /**
     * 入住时间
     */
    private String checkInDate;
    /**
     * 离店时间
     */
    private String checkOutDate;
    /**
     * Set from the ChoosePassengerActivity result (request 1003), sent back to that screen when it
     * is reopened, and passed on with the order.
     */
    private String[] passengerIds;
    /**
     * These three totals cover one room for the whole stay; refreshPrice and the submit path
     * multiply them by the room count.
     */
    private double totalRoomPrice;// 定价总价格（间）
    private double totalPintPrice;// 定价总价格（点）
    private double totalRmbPrice;// 定价总价格（人民币）
    private RoomPresenter roomPresenter;
    private String hotelName;
    /**
     * Holds whichever bottom dialog was opened last; every cancel and confirm listener dismisses
     * through this field.
     */
    private android.support.v7.app.AlertDialog dialog;
    private TextView dialogTitle;
    /**
     * The smallest free-room count over the searched nights; it stays 0 until a search returns, so
     * submitting is refused until then.
     */
    private int roomSurplus;
    /**
     * Index into hotel_array_delivery_service; 0 hides the delivery address row, and any other
     * index shows it.
     */
    private int deliveryServiceIndex;

    /**
     * Every price label on this screen goes through this, so all of them share
     * NumberFormatUtils.DEFAULT_FORMAT.
     */
    private String formatPrice(double price) {
        return NumberFormatUtils.formatNumber(price, NumberFormatUtils.DEFAULT_FORMAT);
    }

    /**
     * The extra keys here must match the ones initData reads; a key that is missing there just
     * leaves that field null.
     */
    public static void launch(Context content, String roomTypeId, String roomPicUrl, String hotelId, String hotelName, String pickupPersonPhone, String pickupPersonName) {
        Intent intent = new Intent(content, AppointmentActivity.class);
        intent.putExtra("room_type_id", roomTypeId);
        intent.putExtra("room_pic", roomPicUrl);
        intent.putExtra("hotel_id", hotelId);
        intent.putExtra("hotel_name", hotelName);
        intent.putExtra("pickup_person_name", pickupPersonName);
        intent.putExtra("pickup_person_phone", pickupPersonPhone);
        content.startActivity(intent);
    }

    /**
     * Two-stage picker: an empty checkInTime opens the check-in stage, and a non-empty one opens
     * the check-out stage with the chosen check-in stored in the title's tag.
     */
    private void showDatePickerDialog(String checkInTime, long minDate, long maxDate) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_date_choose, null);
        Button btnCancel = contentView.findViewById(R.id.btn_dialog_cancel);
        Button btnSure = contentView.findViewById(R.id.btn_dialog_sure);
        datePicker = contentView.findViewById(R.id.dp_date);
        dialogTitle = contentView.findViewById(R.id.tv_dialog_title);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                // The title text is the only marker of which stage is showing, so the check-in
                // string resource must not equal the check-out one.
                if (dialogTitle != null && dialogTitle.getText().equals(getString(R.string.hotel_info_choose_check_in_date))) {
                    dialog.dismiss();
                    String checkInDate = DateUtils.formatDate(calendar.getTime(), DateUtils.DATE_FORMAT);
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(calendar.getTime());
                    // The earliest check-out is the day after check-in, so a stay always covers at
                    // least one night.
                    instance.add(Calendar.DATE, 1);
                    // The check-out dialog replaces the check-in one in the dialog field, so its
                    // buttons act on the new dialog.
                    showDatePickerDialog(checkInDate, instance.getTime().getTime(), DateUtils.getDateAfterDays(150));
                } else {
                    dialog.dismiss();
                    // The tag was set when this check-out stage opened, so checkInDate and
                    // checkOutDate are both updated only here, together.
                    AppointmentActivity.this.checkInDate = (String) dialogTitle.getTag();
                    AppointmentActivity.this.checkOutDate = DateUtils.formatDate(calendar.getTime(), DateUtils.DATE_FORMAT);
                    String in = AppointmentActivity.this.checkInDate.replace("-", "/");
                    // Both dates keep only their text from index 5 onward, and the label joins the
                    // two shortened parts with "-".
                    String in_s = in.substring(5, in.length());
                    String out = AppointmentActivity.this.checkOutDate.replace("-", "/");
                    String out_s = out.substring(5, out.length());
                    tvAccommodationTime.setText(in_s + "-" + out_s);
                    //从接口取值
                    roomPresenter.searchSurplusRooms(roomTypeId, checkInDate, DateUtils.addDays(checkOutDate, DateUtils.DATE_FORMAT, -1));
                }
            }
        });
        // Blocking focus on the picker's children keeps its text fields from taking focus and
        // opening the soft keyboard.
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        datePicker.setMinDate(minDate);
        datePicker.setMaxDate(maxDate);
        if (TextUtils.isEmpty(checkInTime)) {
            dialogTitle.setText(R.string.hotel_info_choose_check_in_date);
        } else {
            dialogTitle.setTag(checkInTime);
            dialogTitle.setText(R.string.hotel_info_choose_check_out_date);
        }
        // The listeners above read the dialog field only when clicked, so assigning it after they
        // are set up is enough.
        dialog = DialogFactory.showBottomDialog(AppointmentActivity.this, contentView, false);
    }

    /**
     * Lets the user pick 1 to 99 rooms; the wheel starts at the current label value, or at 1 if
     * the label is empty.
     */
    private void showRoomAmountDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        numberPicker = contentView.findViewById(R.id.np_view);
        TextView textView = contentView.findViewById(R.id.tv_dialog_title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int value = numberPicker.getValue();
                tvRoomAmountTitle.setText(value + "");
                // The price must be recomputed here because the totals are per room and the count
                // just changed.
                refreshPrice();
            }
        });
        textView.setText("选择房间数量");
        numberPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(99);
        numberPicker.setValue((tvRoomAmountTitle == null || TextUtils.isEmpty(tvRoomAmountTitle.getText())) ? 1 : Integer.parseInt(tvRoomAmountTitle.getText().toString()));
        dialog = DialogFactory.showBottomDialog(AppointmentActivity.this, contentView, false);
    }

    /**
     * Offers the delivery service options from the string array; the wheel index doubles as
     * deliveryServiceIndex.
     */
    private void showDeliveryServiceDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        numberPicker = contentView.findViewById(R.id.np_view);
        TextView textView = contentView.findViewById(R.id.tv_dialog_title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliveryServiceIndex = numberPicker.getValue();
                // The minimum is 0, so the picker value can index the displayed values directly;
                // setting this text also fires the watcher added in initView.
                tvDeliveryService.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]);
                rlDeliveryAddress.setVisibility(deliveryServiceIndex != 0 ? View.VISIBLE : View.GONE);
                dialog.dismiss();
            }
        });
        textView.setText("选择接送服务");
        numberPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setWrapSelectorWheel(false);
        String[] deliveryServiceArrays = getResources().getStringArray(R.array.hotel_array_delivery_service);
        numberPicker.setDisplayedValues(deliveryServiceArrays);
        numberPicker.setMinValue(0);
        // The range runs from 0 to the array length minus 1, so every picker value maps to exactly
        // one displayed option.
        numberPicker.setMaxValue(deliveryServiceArrays.length - 1);
        numberPicker.setValue(deliveryServiceIndex);
        dialog = DialogFactory.showBottomDialog(AppointmentActivity.this, contentView, false);
    }

    private void showCheckInDialog() {
        // Check-in may be any day from now up to 149 days ahead; the check-out stage allows up to
        // 150, one day more.
        showDatePickerDialog("", System.currentTimeMillis(), DateUtils.getDateAfterDays(149));
    }

    /**
     * Shows the settled price only once a stay has been chosen; until then the room's default
     * price row stays visible.
     */
    private void refreshPrice() {
        if (!TextUtils.isEmpty(tvAccommodationTime.getText())) {
            // An empty room count counts as one room. For example, per-room totals of 300 yuan for
            // a stay with 2 rooms display as 600.
            int roomNum = tvRoomAmountTitle.length() > 0 ? Integer.parseInt(tvRoomAmountTitle.getText().toString()) : 1;
            String yuan = getResources().getString(R.string.hotel_yuan);
            tvResultPrice.setText(yuan + formatPrice(totalRmbPrice * roomNum));
            tvResultReserve.setText(formatPrice(totalRoomPrice * roomNum) + "间/" + formatPrice(totalPintPrice * roomNum) + "点");
            rlDefaultPrice.setVisibility(View.GONE);
            rlResuletPrice.setVisibility(View.VISIBLE);
        } else {
            rlResuletPrice.setVisibility(View.GONE);
            rlDefaultPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_appointment);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        toolbar.setTitle(getString(R.string.hotel_title_appointment));
        // Without a pickup phone the fixed "no delivery person" text is shown; with a phone and no
        // name, the label "接送人" stands in for the name.
        if (TextUtils.isEmpty(pickupPersonPhone)) {
            tvDeliveryPerson.setText(R.string.hotel_info_no_delivery_person);
        } else {
            tvDeliveryPerson.setText((TextUtils.isEmpty(pickupPersonName) ? "接送人\t" : pickupPersonName + "\t") + pickupPersonPhone);
        }
        // Shows the delivery person row only while the chosen service text equals the second array
        // entry. The text is set in initListeners and in the delivery dialog.
        tvDeliveryService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String[] deliveryServiceArrays = getResources().getStringArray(R.array.hotel_array_delivery_service);
                rlDeliveryPerson.setVisibility(s.toString().equals(deliveryServiceArrays[1]) ? View.VISIBLE : View.GONE);
            }
        });

        tvAppointmentPrompt.setText(R.string.hotel_label_appointment_prompt);
    }

    @Override
    public void showRoomInfo(GetRoomInfoResModel responseData) {
        // Fills the room type name and default price once the presenter returns the room info.
        tvRoomType.setText(responseData.room_type_name);
        String yuan = getResources().getString(R.string.hotel_yuan);
        // The cast to int drops the fraction, so a price of 199.9 shows as 199.
        tvDefaultPrice.setText(yuan + (int) responseData.room_price);
    }

    @Override
    public void showSurplusRooms(SurplusRoomSearchResModel responseData) {
        // Totals are reset before summing, so a new date range replaces the old figures instead of
        // adding to them.
        totalRoomPrice = 0;
        totalPintPrice = 0;
        totalRmbPrice = 0;
        roomSurplus = 0;
        // A null or empty night list leaves every total and roomSurplus at 0, which blocks
        // submission in onViewClicked.
        if (responseData != null && responseData.info_list != null && responseData.info_list.size() > 0) {
            for (SurplusRoomSearchResModel.InfoList infoList : responseData.info_list) {
                // Each entry is one night; an empty price string counts as 0 and does not break
                // the sum.
                totalRoomPrice += TextUtils.isEmpty(infoList.price_room) ? 0 : Double.parseDouble(infoList.price_room);
                totalPintPrice += TextUtils.isEmpty(infoList.price_point) ? 0 : Double.parseDouble(infoList.price_point);
                totalRmbPrice += TextUtils.isEmpty(infoList.price_rmb) ? 0 : Double.parseDouble(infoList.price_rmb);
                // Availability is the lowest surplus over all nights, since a room must be free
                // every night.
                roomSurplus = infoList == responseData.info_list.get(0) ? infoList.room_surplus : Math.min(roomSurplus, infoList.room_surplus);
            }
        }
        // Refreshing here puts the new totals on screen straight away, using the current room
        // count.
        refreshPrice();
    }

    @Override
    public void showMemberDetail(GetMemberDetailResModel responseData) {
        // A null response leaves the booker label unchanged.
        if (responseData != null) {
            tvReservePerson.setText(responseData.real_name + " " + responseData.telephone);
        }
    }

    /**
     * Must run before initListeners, which uses roomPresenter and the extras read here.
     */
    @Override
    protected void initData() {
        super.initData();
        userId = UserSession.getInstance(this).getUserId();
        roomTypeId = getIntent().getStringExtra("room_type_id");
        roomPicUrl = getIntent().getStringExtra("room_pic");
        hotelId = getIntent().getStringExtra("hotel_id");
        hotelName = getIntent().getStringExtra("hotel_name");
        pickupPersonName = getIntent().getStringExtra("pickup_person_name");
        pickupPersonPhone = getIntent().getStringExtra("pickup_person_phone");
        totalRoomPrice = 0;
        totalPintPrice = 0;
        totalRmbPrice = 0;
        roomPresenter = new RoomPresenter(this, ServiceFactory.createHotelRepository(this), ServiceFactory.createMemberRepository(this));
    }

    /**
     * Sets up the screen's first state and starts both presenter loads. Setting the delivery text
     * to the first option also fires the watcher, which hides the delivery person row unless the
     * first option equals the second.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        rlDefaultPrice.setVisibility(View.VISIBLE);
        rlResuletPrice.setVisibility(View.GONE);
        tvHotelName.setText(hotelName);
        rlDeliveryAddress.setVisibility(View.GONE);
        roomPresenter.loadRoomInfo(roomTypeId);
        roomPresenter.loadMemberDetail(userId);
        tvDeliveryService.setText(getResources().getStringArray(R.array.hotel_array_delivery_service)[0]);
        if (!TextUtils.isEmpty(roomPicUrl)) {
            sdvRoomPicture.setImageURI(roomPicUrl);
        }
    }

    /**
     * The request codes match those started in onViewClicked: 1001 for the delivery address, 1002
     * for remarks and 1003 for passengers. A cancelled result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            String inputTitle = data.getStringExtra("InputContent");
            tvDeliveryAddress.setText(inputTitle);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            String inputTitle = data.getStringExtra("InputContent");
            // Clearing the remarks brings back the tip view, so there is always a visible target
            // for the 1002 click.
            if (TextUtils.isEmpty(inputTitle)) {
                tvRemarksContent.setText("");
                tvRemarksTip.setVisibility(View.VISIBLE);
                tvRemarksContent.setVisibility(View.GONE);
            } else {

                tvRemarksContent.setText(inputTitle);
                tvRemarksTip.setVisibility(View.GONE);
                tvRemarksContent.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            passengerIds = data.getStringArrayExtra("passengerIdArray");
            // A null or empty selection shows the zero-passenger text, which the submit check
            // treats as no passengers chosen.
            if (passengerIds != null && passengerIds.length > 0) {
                tvPassengerInformation.setText(getString(R.string.hotel_format_passenger_num, passengerIds.length));
            } else {
                tvPassengerInformation.setText(getString(R.string.hotel_format_passenger_num, 0));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The presenter is released here so its pending work stops with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        roomPresenter.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends each tappable row to its dialog or input screen; the submit button first checks the
     * fields in a fixed order.
     */
    @OnClick({R.id.btn_submit_order, R.id.tv_accommodation_time, R.id.tv_room_amount_title, R.id.tv_passenger_information, R.id.tv_delivery_service, R.id.tv_delivery_address, R.id.tv_remarks_content, R.id.tv_remarks_tip})
    public void onViewClicked(View view) {
        // Repeated taps on the same view that the presenter reports as too fast are ignored.
        if (presenter.isFastClick(view.getId()))
            return;
        int requestCode;
        String inputType;
        TextView textView;
        switch (view.getId()) {
            case R.id.btn_submit_order:
                // The first missing field in the order dates, room count, passengers, delivery
                // service, and delivery address when that row is shown, is reported using its hint
                // text; the notice checkbox is checked last.
                String toastText = null;
                if (TextUtils.isEmpty(tvAccommodationTime.getText())) {
                    toastText = tvAccommodationTime.getHint().toString();
                } else if (TextUtils.isEmpty(tvRoomAmountTitle.getText())) {
                    toastText = tvRoomAmountTitle.getHint().toString();
                } else if (TextUtils.isEmpty(tvPassengerInformation.getText()) || tvPassengerInformation.getText().toString().equals(getString(R.string.hotel_format_passenger_num, 0))) {
                    toastText = tvPassengerInformation.getHint().toString();
                } else if (TextUtils.isEmpty(tvDeliveryService.getText())) {
                    toastText = tvDeliveryService.getHint().toString();
                } else if (rlDeliveryAddress.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvDeliveryAddress.getText())) {
                    toastText = tvDeliveryAddress.getHint().toString();
                } else if (!cbCheck.isChecked()) {
                    toastText = "请勾选温馨提示";
                } else {
                    // The room count has passed the empty check above, so it parses here; the
                    // dialog only ever writes values from 1 to 99.
                    int roomNum = Integer.parseInt(tvRoomAmountTitle.getText().toString());
                    // Every night must have enough rooms free. For example, asking for 3 rooms
                    // when roomSurplus is 2 shows the shortage toast and does not go on.
                    if (roomNum > roomSurplus) {
                        ToastUtils.showToast(this, "该住宿时间内房间余量不足，请重新选择");
                        // Leaving the switch here skips the generic toast at the end of the submit
                        // case.
                        break;
                    }
                    // Per-room totals are multiplied by roomNum here, so OrderPayActivity receives
                    // prices for the whole booking.
                    OrderPayActivity.start(this,
                            roomTypeId,
                            checkInDate,
                            checkOutDate,
                            roomNum,
                            deliveryServiceIndex,
                            tvDeliveryAddress.getText().toString(),
                            tvRemarksContent.getText().toString(),
                            passengerIds,
                            totalRoomPrice * roomNum,
                            totalPintPrice * roomNum,
                            totalRmbPrice * roomNum,
                            hotelId,
                            hotelName);
                    break;
                }
                ToastUtils.showToast(this, toastText);
                break;
            case R.id.tv_accommodation_time:
                showCheckInDialog();
                break;
            case R.id.tv_room_amount_title:
                showRoomAmountDialog();
                break;
            case R.id.tv_passenger_information:
                Intent intent = new Intent(this, ChoosePassengerActivity.class);
                intent.putExtra("isChooseTraveller", true);
                // Earlier choices are passed back so the passenger screen can show them as already
                // selected.
                if (passengerIds != null && passengerIds.length > 0) {
                    intent.putExtra("passengerIdArray", passengerIds);
                }
                startActivityForResult(intent, 1003);
                break;
            case R.id.tv_delivery_service:
                showDeliveryServiceDialog();
                break;
            case R.id.tv_delivery_address:
                requestCode = 1001;
                inputType = "address_detail";
                textView = tvDeliveryAddress;
                // The current address text is sent as the starting content, and the result comes
                // back through onActivityResult with code 1001.
                InputActivity.start(this, requestCode, inputType, textView.getText().toString());
                break;
            case R.id.tv_remarks_content:
            // The remarks text and its tip open the same input screen, so either can be tapped to
            // edit the remarks.
            case R.id.tv_remarks_tip:
                requestCode = 1002;
                inputType = "remarks";
                textView = tvRemarksContent;
                InputActivity.start(this, requestCode, inputType, textView.getText().toString());
                break;
        }
    }
}
