/*
 * Drives the adviser's hotel-order list through its UI against the test backend. adviserOrders
 * logs in as an adviser and opens the list from the home tile. The static helpers choose, search
 * and loadMore act on that screen, and numbers reads back the order numbers it lists. Each test
 * starts fresh from adviserOrders and compares the rendered rows after every step, so the expected
 * lists depend on the seeded orders and on each action calling idle before rows are read.
 */
package cn.com.zenvifen.ahcad.function.adviser;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.adviser.activity.AdviserHotelOrderActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.ActivityFeeDetailActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderDetailActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;

import static cn.com.zenvifen.ahcad.function.hotel.OrderListTest.clickRow;
import static cn.com.zenvifen.ahcad.function.hotel.OrderListTest.rows;
import static org.junit.Assert.assertEquals;

public class AdviserHotelOrderTest extends AppTest {

    /**
     * Entry point for every test here: it logs in as the adviser, taps the order statistics tile,
     * and returns the hotel-order screen that the home screen started.
     */
    static AdviserHotelOrderActivity adviserOrders() {
        MainActivity home = loginAdviser();
        click(home, R.id.rl_order_statistics);
        return next(home, AdviserHotelOrderActivity.class);
    }

    /** The order numbers of the listed hotel orders (second text of each row), with the last number only. */
    static List<String> numbers(AdviserHotelOrderActivity screen) {
        List<String> numbers = new ArrayList<>();
        for (List<String> row : rows(screen.findViewById(R.id.rv_adviser_hotel_order))) {
            // Keeps the final two characters of the second cell, so DD2024000012 becomes "12" and
            // 订单号：HD2024000003 becomes "03". A row with fewer than two cells, such as the lone
            // 暂无数据 placeholder, would throw here, which is why the empty case is checked through
            // rows instead.
            numbers.add(row.get(1).substring(row.get(1).length() - 2));
        }
        return numbers;
    }

    /** Opens a selector (sort or status) and picks an option. */
    static void choose(AdviserHotelOrderActivity screen, int selector, int option) {
        click(screen, selector);
        // option is a row index in the filter list that the selector opens, so the indices in the
        // tests follow that list's order: 1 gives 已支付 and 6 gives 活动扣费.
        clickRow(screen.findViewById(R.id.rv_filter_tv), option);
    }

    static void search(AdviserHotelOrderActivity screen, String keywords) {
        TextView box = screen.findViewById(R.id.et_search);
        box.setText(keywords);
        // The search runs on the keyboard's search action after the text is set, and idle lets the
        // reload finish so callers read the new rows.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    static void loadMore(AdviserHotelOrderActivity screen) {
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        idle();
    }

    @Test
    public void adviserOrdersOpenFromTheHomeTile() {
        AdviserHotelOrderActivity orders = adviserOrders();
        // Rows read as member, order number, status, hotel and room, order date, check-in date and
        // a final amount cell, which shows 2.00间 for the settled order and ¥680.00 for the paid
        // one.
        assertEquals(Arrays.asList("吴敏", "DD2024000012", "已结算", "西湖度假酒店 湖景大床房", "下单日期：2024/06/12",
                "入住日期：2024/06/15", "2.00间"), rows(orders.findViewById(R.id.rv_adviser_hotel_order)).get(0));
        assertEquals(Arrays.asList("周杰", "DD2024000011", "已支付", "千岛湖湖景酒店 湖景双床房", "下单日期：2024/06/11",
                "入住日期：2024/06/30", "¥680.00"), rows(orders.findViewById(R.id.rv_adviser_hotel_order)).get(1));
        // Row index 1 is DD2024000011, so the detail screen it opens must show that number.
        clickRow(orders.findViewById(R.id.rv_adviser_hotel_order), 1);
        assertEquals("DD2024000011", text(next(orders, OrderDetailActivity.class), R.id.tv_order_id));
    }

    @Test
    public void feeOrdersOpenTheirDetail() {
        AdviserHotelOrderActivity orders = adviserOrders();
        // Fee deduction rows have another shape: six cells, with an 订单号： prefix on the number and
        // no status text.
        choose(orders, R.id.tv_select_order_status, 6);
        assertEquals("活动扣费", text(orders, R.id.tv_select_order_status));
        assertEquals(Arrays.asList("王芳", "订单号：HD2024000003", "下单日期：2024/05/03", "入住日期：2024/05/12", "扣费", "3.00间"),
                rows(orders.findViewById(R.id.rv_adviser_hotel_order)).get(0));
        // A name search inside the fee list narrows it to one row, and that row opens the fee
        // detail rather than the order detail.
        search(orders, "李华");
        assertEquals(1, rows(orders.findViewById(R.id.rv_adviser_hotel_order)).size());
        clickRow(orders.findViewById(R.id.rv_adviser_hotel_order), 0);
        assertEquals("HD2024000002", text(next(orders, ActivityFeeDetailActivity.class), R.id.tv_order_num));
    }

    @Test
    public void pagingStatusSearchAndSortFollowTheServer() {
        AdviserHotelOrderActivity orders = adviserOrders();
        // Pages of ten, newest first; only the adviser's own orders (O013 is A002's).
        assertEquals(Arrays.asList("12", "11", "10", "09", "08", "07", "06", "05", "04", "03"), numbers(orders));
        // The first load shows ten rows. Loading more appends the last two (02, 01) for twelve in
        // all, and a further load adds nothing.
        loadMore(orders);
        assertEquals(12, numbers(orders).size());
        assertEquals(Arrays.asList("02", "01"), numbers(orders).subList(10, 12));
        loadMore(orders);
        assertEquals(12, numbers(orders).size());

        choose(orders, R.id.tv_select_order_status, 1);  // 已支付
        // The filtered list replaces the paged one instead of being appended to it: only the three
        // paid orders remain, still newest first.
        assertEquals(Arrays.asList("11", "07", "01"), numbers(orders));
        choose(orders, R.id.tv_select_sort_type, 4);  // check-in date, earliest first
        assertEquals(Arrays.asList("11", "01", "07"), numbers(orders));
        choose(orders, R.id.tv_select_sort_type, 2);  // order time, oldest first
        assertEquals(Arrays.asList("01", "07", "11"), numbers(orders));
        // Searches apply on top of the current status and sort: 千岛湖 keeps two paid orders in
        // oldest-first order, and 陈明 keeps one.
        search(orders, "千岛湖");
        assertEquals(Arrays.asList("07", "11"), numbers(orders));
        search(orders, "陈明");
        assertEquals(Arrays.asList("01"), numbers(orders));
        // Order 09 isn't paid, so searching its number under the paid filter leaves only the empty
        // placeholder row. Resetting the status with option 0 then brings it back.
        search(orders, "DD2024000009");
        assertEquals(Arrays.asList(Arrays.asList("暂无数据")), rows(orders.findViewById(R.id.rv_adviser_hotel_order)));
        choose(orders, R.id.tv_select_order_status, 0);
        assertEquals(Arrays.asList("09"), numbers(orders));
    }
}
