/*
 * Tests the screens reached from a hotel order's bill detail. hotelBill walks from the bill list
 * to the bill at row 3 of the second tab. checkRow takes the last row of the detail list, which
 * holds the statement and room price links. One test follows the statement link and the order
 * detail button; the other counts the nights in the room price check.
 */
package cn.com.zenvifen.ahcad.function.hotel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.activity.AccountCheckActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderDetailActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.RoomPriceCheckActivity;
import cn.com.zenvifen.ahcad.function.member.BillTest;
import cn.com.zenvifen.ahcad.function.member.activity.TransactionDetailActivity;
import cn.com.zenvifen.ahcad.function.member.activity.TransactionListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The statement and room price screens, reached from the detail of a hotel order's bill. */
public class BillHotelCheckTest extends AppTest {

    /** The detail of U001's bill T013 (hotel order O001, 2024-07-01 to 07-03, one R001 room paid in rooms). */
    static TransactionDetailActivity hotelBill() {
        TransactionListActivity bills = BillTest.bills();
        // Position 1 of the tab list selects the second tab, and idle() lets the switch settle
        // before row 3 is clicked.
        BillTest.list(bills, R.id.rv_list_tab).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        click(BillTest.list(bills, R.id.rv_transaction).findViewHolderForAdapterPosition(3).itemView);
        return next(bills, TransactionDetailActivity.class);
    }

    static View checkRow(TransactionDetailActivity detail) {
        RecyclerView list = BillTest.list(detail, R.id.rv_transaction_detail);
        // Using the last adapter position finds the check row however many detail lines come
        // before it.
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }

    @Test
    public void hotelBillShowsTheOrderAndItsStatement() {
        TransactionDetailActivity detail = hotelBill();
        List<String> lines = texts(BillTest.list(detail, R.id.rv_transaction_detail));
        // containsAll checks that the type, amount, order number and hotel are each present, in
        // any order.
        assertTrue(lines.containsAll(Arrays.asList("酒店预订", "-2.00间", "DD2024000001", "西湖度假酒店")));
        click(checkRow(detail).findViewById(R.id.tv_check_cost_account));
        AccountCheckActivity statement = next(detail, AccountCheckActivity.class);
        // The toolbar's texts must include the cost account title, which confirms which screen
        // opened.
        assertTrue(texts(statement.findViewById(R.id.toolbar)).contains(detail.getString(R.string.title_activity_cost_account)));
        // The order's payment row: two 间 taken from AC001's contract.
        assertTrue(texts(statement.getWindow().getDecorView()).contains("SH20240001"));

        click(detail, R.id.btn_check_order_detail);
        // Only the recorded intent is checked; the order detail screen itself is never built.
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void roomPriceCheckListsTheNightsOfTheStay() {
        TransactionDetailActivity detail = hotelBill();
        click(checkRow(detail).findViewById(R.id.tv_check_room_price));
        RoomPriceCheckActivity prices = next(detail, RoomPriceCheckActivity.class);
        RecyclerView nights = BillTest.list(prices, R.id.rv_room_price_check);
        // Check-out day excluded; one room paid in rooms (pay_type 1) at 1间 a night.
        assertEquals(2, nights.getAdapter().getItemCount());
        assertEquals("2024-07-01", ((android.widget.TextView) nights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_room_date)).getText().toString());
        // Each night costs 1.00间, so the two nights add up to the -2.00间 shown on the bill.
        assertEquals("1.00间", ((android.widget.TextView) nights.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_room_date_price)).getText().toString());
    }
}
