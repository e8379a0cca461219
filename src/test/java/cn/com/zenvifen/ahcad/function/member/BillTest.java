/*
 * Tests the bill list of member U001, reached from the wallet's toolbar. It covers the two tabs,
 * paging with load-more, the date and type filter with its checks for missing dates, and a bill's
 * detail screen. Helpers lay a list out before reading it, read each row as a single joined
 * string, and set dates through the date dialog. Tabs and rows are selected by adapter position,
 * so the expectations depend on the seed order, newest first.
 */
package cn.com.zenvifen.ahcad.function.member;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.activity.ActivityFeeDetailActivity;
import cn.com.zenvifen.ahcad.function.member.activity.TransactionDetailActivity;
import cn.com.zenvifen.ahcad.function.member.activity.TransactionListActivity;
import cn.com.zenvifen.ahcad.function.member.activity.WalletActivity;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BillTest extends AppTest {

    /** The bills of U001, opened from the wallet's toolbar. */
    public static TransactionListActivity bills() {
        WalletActivity wallet = WalletTest.wallet("U001");
        // The right-hand text of the wallet toolbar opens the bill list.
        click(((CenterTitleActionbar) wallet.findViewById(R.id.toolbar)).getTv_Right());
        return next(wallet, TransactionListActivity.class);
    }

    public static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        // A height of 5000 is enough to bind every row at once, for example all 13 rows after a
        // load-more.
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** The first text of each bill row. */
    static List<String> rows(TransactionListActivity bills) {
        RecyclerView list = list(bills, R.id.rv_transaction);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The texts of a row are joined with single spaces, giving for example "name date
            // amount".
            rows.add(String.join(" ", texts(list.findViewHolderForAdapterPosition(i).itemView)));
        }
        return rows;
    }

    static void pickDate(TransactionListActivity bills, int field, int year, int month, int day) {
        click(bills, field);
        ((DatePicker) dialog().findViewById(R.id.dp_date)).updateDate(year, month - 1, day);
        click(dialog().findViewById(R.id.btn_dialog_sure));
    }

    @Test
    public void billListTabsAndPaging() {
        TransactionListActivity bills = bills();
        // The first tab holds U001's two card transactions in 元; the second tab holds amounts in
        // 间.
        assertEquals(Arrays.asList("一卡通消费 2024-02-15 12:30:00 -300.00元", "一卡通充值 2024-02-01 10:00:00 +1000.00元"), rows(bills));

        click(list(bills, R.id.rv_list_tab).findViewHolderForAdapterPosition(1).itemView);
        assertEquals(10, rows(bills).size());
        assertEquals("订单取消退回 2024-06-04 18:00:00 +2.00间", rows(bills).get(1));
        ((SmartRefreshLayout) bills.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        idle();
        idle();
        // The second page adds 3 rows to the first 10, so the last row of the 13 is at index 12.
        assertEquals(13, rows(bills).size());
        assertEquals("合同入账 2024-03-01 09:00:00 +30.00间", rows(bills).get(12));
    }

    @Test
    public void dateFilterNeedsBothDatesThenFiltersByTypeAndDates() {
        TransactionListActivity bills = bills();
        click(list(bills, R.id.rv_list_tab).findViewHolderForAdapterPosition(1).itemView);
        CenterTitleActionbar toolbar = bills.findViewById(R.id.toolbar);
        // On the list screen the same toolbar text opens the filter panel.
        click(toolbar.getTv_Right());
        pickDate(bills, R.id.tv_start_date, 2024, 6, 1);
        assertEquals("2024-06-01", text(bills, R.id.tv_start_date));
        // The call count is taken here so the test can show that neither incomplete filter below
        // sends a request.
        int calls = backend.calls().size();
        click(bills, R.id.btn_sure);
        assertEquals(bills.getString(R.string.wal_hint_end_time), toast());
        // Reset clears the start date, so now only an end date is set.
        click(bills, R.id.btn_reset);
        pickDate(bills, R.id.tv_end_date, 2024, 6, 4);
        click(bills, R.id.btn_sure);
        assertEquals(bills.getString(R.string.wal_hint_start_time), toast());
        assertEquals(calls, backend.calls().size());

        pickDate(bills, R.id.tv_start_date, 2024, 6, 1);
        click(bills, R.id.rb_expenditure);
        click(bills, R.id.btn_sure);
        // A valid filter closes the panel and hides its shadow.
        assertEquals(View.GONE, bills.findViewById(R.id.rl_filler_shadow).getVisibility());
        // Expenditure between 2024-06-01 and 2024-06-04 keeps only the two hotel bookings, newest
        // first; the +2.00 refund of 06-04 is income and drops out.
        assertEquals(Arrays.asList("酒店预订 2024-06-04 10:00:00 -2.00间", "酒店预订 2024-06-01 10:00:00 -2.00间"), rows(bills));
    }

    @Test
    public void billDetailShowsItsLinesAndLinksToTheActivityFee() {
        TransactionListActivity bills = bills();
        click(list(bills, R.id.rv_list_tab).findViewHolderForAdapterPosition(1).itemView);
        // Row 6 of the second tab is an activity fee bill.
        click(list(bills, R.id.rv_transaction).findViewHolderForAdapterPosition(6).itemView);
        TransactionDetailActivity detail = next(bills, TransactionDetailActivity.class);
        List<String> lines = texts(list(detail, R.id.rv_transaction_detail));
        // The detail list alternates a label with its value.
        assertEquals(Arrays.asList("交易类型", "活动扣费", "交易金额", "-1.00间"), lines.subList(0, 4));
        assertEquals(true, lines.contains("会员答谢活动"));
        click(detail, R.id.btn_check_order_detail);
        assertEquals(ActivityFeeDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
