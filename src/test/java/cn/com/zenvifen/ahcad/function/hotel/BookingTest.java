/*
 * Robolectric tests of booking a room at 西湖度假酒店. The flow runs from the room dialog on the hotel
 * detail to the booking form with its date, number and traveller pickers, then to the pay screen
 * with its balance kinds and coupons, and ends with the order the server stores. Screens that
 * return a result are opened through next, and their result intent is passed back to the caller
 * with receiveResult, because Robolectric does not deliver activity results on its own. Assertions
 * check toasts, form texts and the orders, accounts, coupons and bills in backend.state.
 */
package cn.com.zenvifen.ahcad.function.hotel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.State;
import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.activity.AddPassengerActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.AppointmentActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.AppointmentSuccessActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.ChooseCouponActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.ChoosePassengerActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.HotelDetailActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.InputActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderDetailActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderPayActivity;

import static cn.com.zenvifen.ahcad.function.hotel.HotelSearchTest.openHotel;
import static cn.com.zenvifen.ahcad.function.hotel.HotelSearchTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingTest extends AppTest {
    /**
     * A two-night stay that starts tomorrow, computed from the run date so it never falls in the
     * past.
     */
    static final LocalDate CHECK_IN = LocalDate.now().plusDays(1);
    static final LocalDate CHECK_OUT = CHECK_IN.plusDays(2);

    /** The booking form of a room type of 西湖度假酒店, from its detail screen's room dialog. */
    static AppointmentActivity bookingForm(String roomType) {
        HotelDetailActivity detail = openHotel("西湖度假酒店");
        RecyclerView rooms = detail.findViewById(R.id.rv_room_type);
        // Scans every room type row for one whose texts include the name. The first match opens
        // the room dialog, whose reserve button leads to the form; if nothing matches, the test
        // fails with an AssertionError.
        for (int i = 0; i < rooms.getAdapter().getItemCount(); i++) {
            View row = row(rooms, i);
            if (texts(row).contains(roomType)) {
                click(row.findViewById(R.id.btn_reserve));
                click(dialog().findViewById(R.id.btn_room_reserve));
                return next(detail, AppointmentActivity.class);
            }
        }
        throw new AssertionError("no room type " + roomType);
    }

    static void chooseDates(AppointmentActivity form, LocalDate checkIn, LocalDate checkOut) {
        chooseDates(form, R.id.tv_accommodation_time, checkIn, checkOut);
    }

    /** Opens the start date picker by its field; confirming the start opens the end picker. */
    static void chooseDates(Activity screen, int field, LocalDate checkIn, LocalDate checkOut) {
        click(screen, field);
        // dialog() is asked again on each pass: once the start date is confirmed, the end picker
        // is the dialog showing, so the second pass sets the check-out date.
        for (LocalDate date : new LocalDate[]{checkIn, checkOut}) {
            Dialog picker = dialog();
            ((DatePicker) picker.findViewById(R.id.dp_date)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            click(picker.findViewById(R.id.btn_dialog_sure));
        }
    }

    static void choose(Activity screen, int id, int value) {
        click(screen, id);
        ((NumberPicker) dialog().findViewById(R.id.np_view)).setValue(value);
        click(dialog().findViewById(R.id.tv_sure));
    }

    /** Opens the traveller chooser from the form, ticks the travellers named and confirms. */
    static void chooseTravellers(AppointmentActivity form, String... names) {
        click(form, R.id.tv_passenger_information);
        // The intent is peeked, not taken, so it stays queued for next() and is also kept so
        // receiveResult can answer it.
        Intent request = shadowOf(form).peekNextStartedActivity();
        ChoosePassengerActivity chooser = next(form, ChoosePassengerActivity.class);
        ListView list = chooser.findViewById(R.id.lv_passenger);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built straight from the adapter and matched on its first text, the
            // traveller name; a matching row is ticked through its rl_passenger area.
            View row = list.getAdapter().getView(i, null, list);
            if (Arrays.asList(names).contains(texts(row).get(0))) {
                click(row.findViewById(R.id.rl_passenger));
            }
        }
        click(chooser, R.id.btn_confirm);
        // The chooser's result intent returns to the form as RESULT_OK, and this is how the form
        // learns which travellers were chosen.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    /** Fills the form for one room of the stay and goes on to the pay screen. */
    static OrderPayActivity payScreen(AppointmentActivity form) {
        chooseDates(form, CHECK_IN, CHECK_OUT);
        // Dates, a room count of 1, traveller 陈明 and the ticked notice box are the fields the form
        // checks before it moves on, as the field-check test shows.
        choose(form, R.id.tv_room_amount_title, 1);
        chooseTravellers(form, "陈明");
        click(form, R.id.cb_check);
        click(form, R.id.btn_submit_order);
        return next(form, OrderPayActivity.class);
    }

    /** Opens the coupon list from the pay screen and taps the usable coupon named (or "不使用优惠券"). */
    static void chooseCoupon(OrderPayActivity pay, String name) {
        click(pay, R.id.rl_coupon);
        Intent request = shadowOf(pay).peekNextStartedActivity();
        ChooseCouponActivity coupons = next(pay, ChooseCouponActivity.class);
        // The text 不使用优惠券 selects the toolbar's right action instead of a coupon row.
        if (name.equals("不使用优惠券")) {
            click(coupons, R.id.f2_tv_right);
        } else {
            RecyclerView list = coupons.findViewById(R.id.rv_coupon);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = row(list, i);
                // Rows without a tv_coupon_name view are skipped, and every matching row is
                // clicked, not just the first.
                if (row.findViewById(R.id.tv_coupon_name) != null && texts(row).contains(name)) {
                    click(row.findViewById(R.id.rl_coupon));
                }
            }
        }
        shadowOf(pay).receiveResult(request, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
    }

    private static JsonObject lastOrder() {
        // Takes the last entry of orders, which the booking test treats as the order it just
        // placed.
        return backend.state.list("orders").get(backend.state.list("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void bookingARoomTakesItFromTheMembersAccountAndStoresTheOrder() {
        loginAdviser();
        AppointmentActivity form = bookingForm("湖景大床房");
        assertEquals("西湖度假酒店", text(form, R.id.tv_hotel_name));
        assertEquals("湖景大床房", text(form, R.id.tv_room_type));
        // The form comes filled in with the reserving member 陈明 and his phone.
        assertEquals("陈明 13700000001", text(form, R.id.tv_reserve_person));
        chooseDates(form, CHECK_IN, CHECK_OUT);
        // One 间 a night, the points by season.
        assertTrue(text(form, R.id.tv_result_reserve).startsWith("2.00间/"));
        choose(form, R.id.tv_room_amount_title, 1);
        chooseTravellers(form, "陈明");
        assertEquals("已选1位入住人", text(form, R.id.tv_passenger_information));
        click(form, R.id.tv_remarks_tip);
        Intent request = shadowOf(form).peekNextStartedActivity();
        InputActivity input = next(form, InputActivity.class);
        type(input, R.id.et_input, "请安排高楼层");
        click(input, R.id.f2_tv_right);
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        assertEquals("请安排高楼层", text(form, R.id.tv_remarks_content));
        click(form, R.id.cb_check);
        click(form, R.id.btn_submit_order);
        OrderPayActivity pay = next(form, OrderPayActivity.class);

        // U001 has no points of 消费 contracts: the server refuses.
        click(pay, R.id.ll_cb_bullet_dian_xiaofei);
        click(pay, R.id.btn_submit_order);
        // The refusal arrives as a toast, and the pay screen stays open.
        assertEquals("点数余额不足", toast());

        click(pay, R.id.ll_cb_bullet_jian);
        // Paying in 间 costs the two nights at one room each, which is 2.00间.
        assertEquals("2.00间", text(pay, R.id.tv_choose_price_result));
        chooseCoupon(pay, "间房立减券");
        // The 间房立减券 coupon takes 1.00间 off, leaving 1.00间 to pay.
        assertEquals("1.00间", text(pay, R.id.tv_choose_price_result));
        click(pay, R.id.btn_submit_order);
        AppointmentSuccessActivity success = next(pay, AppointmentSuccessActivity.class);

        JsonObject order = lastOrder();
        // order_amount 2.0, discount_amount 1.0 and pay_amount 1.0 follow from two nights less the
        // coupon; pay_type 1, traveller T001 and the remark match the choices made above.
        assertEquals(Arrays.asList("U001", "A001", "R001", "西湖度假酒店 湖景大床房", "1", CHECK_IN.toString(), CHECK_OUT.toString(), "1", "0",
                "2.0", "1.0", "1.0", "T001", "请安排高楼层"),
                Arrays.asList(State.str(order, "user_id"), State.str(order, "adviser_id"), State.str(order, "roomtype_id"),
                        State.str(order, "order_name"), State.str(order, "room_all"), State.str(order, "start_time"), State.str(order, "end_time"),
                        State.str(order, "pay_type"), State.str(order, "order_status"), State.str(order, "order_amount"),
                        State.str(order, "discount_amount"), State.str(order, "pay_amount"),
                        State.str(order.getAsJsonArray("traveller_list").get(0).getAsJsonObject(), "traveller_id"), State.str(order, "remark")));
        // AC001 falls from the 18.00间 that the pay screen shows as available to 17 after paying
        // 1.00间.
        assertEquals(17.0, State.number(backend.state.find("accounts", "account_id", "AC001"), "amount_left"), 0);
        // The coupon's status becomes 1, and a bill for the new order records the 1.0 paid.
        assertEquals("1", State.str(backend.state.find("coupons", "coupon_id", "1001"), "coupon_status"));
        assertEquals("1.0", State.str(backend.state.find("bills", "order_id", State.str(order, "order_id")), "amount"));

        click(success, R.id.btn_check_order_detail);
        Intent detail = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The success screen passes the order's id in the intent for the order detail screen.
        assertEquals(State.str(order, "order_id"), detail.getStringExtra("order_id"));
    }

    @Test
    public void bookingFormChecksItsFieldsAndTheRoomsLeftEveryNight() {
        // 湖景套房 has 2 rooms; another order holds one of them the second night, a cancelled one none.
        JsonObject held = new JsonObject();
        held.addProperty("roomtype_id", "R002");
        held.addProperty("order_status", 0);
        held.addProperty("room_all", 1);
        held.addProperty("start_time", CHECK_IN.plusDays(1).toString());
        held.addProperty("end_time", CHECK_OUT.toString());
        // deepCopy keeps roomtype_id, room_all and end_time from held. Status -1 and the earlier
        // start make this a cancelled order over both nights, which must not reduce the stock.
        JsonObject cancelled = held.deepCopy();
        cancelled.addProperty("order_status", -1);
        cancelled.addProperty("start_time", CHECK_IN.toString());
        backend.state.list("orders").add(held);
        backend.state.list("orders").add(cancelled);

        AppointmentActivity form = bookingForm("湖景套房");
        // Each submit below is refused for the next missing item, so the checks run in this order:
        // dates, room count, travellers, delivery place, notice box, and then room stock.
        click(form, R.id.btn_submit_order);
        assertEquals("请选择入住和离店日期", toast());
        chooseDates(form, CHECK_IN, CHECK_OUT);
        click(form, R.id.btn_submit_order);
        assertEquals("请选择房间数量", toast());
        choose(form, R.id.tv_room_amount_title, 2);
        click(form, R.id.btn_submit_order);
        assertEquals("请选择入住人", toast());
        chooseTravellers(form, "陈明", "林静");
        assertEquals("已选2位入住人", text(form, R.id.tv_passenger_information));
        // Delivery value 1 requires a delivery place, and setting it back to 0 removes that
        // requirement.
        choose(form, R.id.tv_delivery_service, 1);
        click(form, R.id.btn_submit_order);
        assertEquals("请输入送达地点", toast());
        choose(form, R.id.tv_delivery_service, 0);
        click(form, R.id.btn_submit_order);
        assertEquals("请勾选温馨提示", toast());
        click(form, R.id.cb_check);
        click(form, R.id.btn_submit_order);
        // Two rooms fail because on the second night held takes one of the 2 rooms of 湖景套房,
        // leaving 1; cancelled takes none.
        assertEquals("该住宿时间内房间余量不足，请重新选择", toast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // One room fits every night, so the intent for the pay screen is started.
        choose(form, R.id.tv_room_amount_title, 1);
        click(form, R.id.btn_submit_order);
        assertEquals(OrderPayActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // A first night with no room left refuses the stay too.
        JsonObject closed = new JsonObject();
        closed.addProperty("room_type_id", "R002");
        closed.addProperty("date", CHECK_IN.toString());
        // room_total 0 for the first night leaves no room on that date, so even a single room is
        // refused.
        closed.addProperty("room_total", 0);
        backend.state.list("room_stock").add(closed);
        chooseDates(form, CHECK_IN, CHECK_OUT);
        click(form, R.id.btn_submit_order);
        assertEquals("该住宿时间内房间余量不足，请重新选择", toast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void travellersAreAddedChangedAndDeleted() {
        AppointmentActivity form = bookingForm("湖景大床房");
        click(form, R.id.tv_passenger_information);
        // The chooser is built through a controller instead of next(), so the test can pause and
        // resume it after a traveller has been added.
        ActivityController<ChoosePassengerActivity> controller =
                Robolectric.buildActivity(ChoosePassengerActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        idle();
        ChoosePassengerActivity chooser = controller.get();
        ListView list = chooser.findViewById(R.id.lv_passenger);
        // The member starts with two travellers, 陈明 and 林静.
        assertEquals(2, list.getAdapter().getCount());

        click(chooser, R.id.f2_tv_right);
        AddPassengerActivity add = next(chooser, AddPassengerActivity.class);
        type(add, R.id.et_traveller_name, "陈小明");
        // A 14-digit id number is rejected; the 18-digit one below is accepted.
        type(add, R.id.et_traveller_idcard, "31010120100101");
        type(add, R.id.et_traveller_mobile, "13700000031");
        click(add, R.id.btn_confirm);
        assertEquals("请输入正确的身份证号", toast());
        type(add, R.id.et_traveller_idcard, "310101201001011234");
        click(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        // Pausing and resuming reloads the list, which then holds 陈明, 林静 and 陈小明.
        controller.pause().resume();
        idle();
        assertEquals(Arrays.asList("林静", "陈小明"), names(list).subList(1, 3));

        // Position 1 is 林静, whose record T004 holds the phone being changed.
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.iv_edit_passenger));
        AddPassengerActivity edit = next(chooser, AddPassengerActivity.class);
        assertEquals("13700000021", text(edit, R.id.et_traveller_mobile));
        type(edit, R.id.et_traveller_mobile, "13700000022");
        click(edit, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        assertEquals("13700000022", State.str(backend.state.find("travellers", "traveller_id", "T004"), "traveller_phone"));

        // Long-pressing position 2, the newly added 陈小明, asks for a delete confirmation;
        // afterwards the two original travellers remain.
        list.getAdapter().getView(2, null, list).findViewById(R.id.rl_passenger).performLongClick();
        idle();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals(Arrays.asList("陈明", "林静"), names(list));
    }

    /**
     * Builds each row from the adapter with no view to reuse and reads its first text, the
     * traveller name.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(texts(list.getAdapter().getView(i, null, list)).get(0));
        }
        return names;
    }

    @Test
    public void payScreenShowsTheMembersBalancesOfEachKind() {
        // Each balance row opens a dialog with the available amount of one kind: 18 间, 2520 points
        // of 权益 contracts and 0 points of 消费, the last matching the refusal in the booking test.
        OrderPayActivity pay = payScreen(bookingForm("湖景大床房"));
        click(pay, R.id.rl_bullet_jian);
        assertEquals("当前可用：18.00间", ((android.widget.TextView) dialog().findViewById(R.id.tv_total_avail_balance_num)).getText().toString());
        click(pay, R.id.rl_bullet_dian_quanyi);
        assertEquals("当前可用：2520.00点", ((android.widget.TextView) dialog().findViewById(R.id.tv_total_avail_balance_num)).getText().toString());
        click(pay, R.id.rl_bullet_dian_xiaofei);
        assertEquals("当前可用：0.00点", ((android.widget.TextView) dialog().findViewById(R.id.tv_total_avail_balance_num)).getText().toString());
    }
}
