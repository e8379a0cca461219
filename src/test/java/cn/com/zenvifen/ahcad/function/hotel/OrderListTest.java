/*
 * Tests the member's order list: the rows it shows, the status tabs that filter them, and the
 * activity fee tab that opens a fee detail. It also provides list helpers that OrderDetailTest
 * reuses. Unlike the bind-based row helper in HotelSearchTest, rows and clickRow lay the
 * RecyclerView out at a fixed large size, so its real children exist and can be read or tapped.
 * Each call lays the list out again, so it sees the adapter's current contents after a tab change
 * or reload.
 */
package cn.com.zenvifen.ahcad.function.hotel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.activity.ActivityFeeDetailActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderListActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberDetailActivity;

import static org.junit.Assert.assertEquals;

public class OrderListTest extends AppTest {

    /** Logs in and opens the member's screen as the member list does, then its order tile. */
    static OrderListActivity memberOrders(String userId) {
        // The adviser logs in first, so the member screen opens as it would from the member list.
        loginAdviser();
        MemberDetailActivity member = start(MemberDetailActivity.class,
                new Intent(RuntimeEnvironment.application, MemberDetailActivity.class).putExtra("userId", userId));
        click(member, R.id.rl_member_order);
        return next(member, OrderListActivity.class);
    }

    /** A list laid out tall enough to hold all its rows. */
    public static RecyclerView laidOut(View view) {
        RecyclerView list = (RecyclerView) view;
        // The list is measured at exactly 1080 by 20000 pixels and then laid out at that size.
        // Rows that would fall below 20000 pixels are not created, so they can be neither read nor
        // tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The texts of each row of a list. */
    public static List<List<String>> rows(View view) {
        RecyclerView list = laidOut(view);
        List<List<String>> rows = new ArrayList<>();
        // Children are read as laid out, so an empty-state row such as 暂无数据 also counts as a row.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** Taps row i of a list. */
    public static void clickRow(View view, int i) {
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, and
        // then itemView throws.
        click(laidOut(view).findViewHolderForAdapterPosition(i).itemView);
    }

    @Test
    public void memberOrdersOpenFromTheMemberScreen() {
        OrderListActivity orders = memberOrders("U001");
        assertEquals(Arrays.asList(
                Arrays.asList("订单号", "DD2024000009", "2024-06-09", "西湖度假酒店 湖景大床房", "1.00间"),
                Arrays.asList("订单号", "DD2024000004", "2024-06-04", "西湖度假酒店 湖景大床房", "2.00间", "后台取消"),
                Arrays.asList("订单号", "DD2024000001", "2024-06-01", "西湖度假酒店 湖景大床房", "2.00间")),
                rows(orders.findViewById(R.id.rv_order)));
    }

    @Test
    public void statusTabsFilterTheOrdersAndTheFeeTabListsFees() {
        OrderListActivity orders = memberOrders("U001");
        View tabs = orders.findViewById(R.id.rv_order_list_tab);
        View list = orders.findViewById(R.id.rv_order);
        // The tabs are also a RecyclerView, so each tab is tapped by its position.
        clickRow(tabs, 1);  // 已支付
        assertEquals("DD2024000001", rows(list).get(0).get(1));
        assertEquals(1, rows(list).size());
        clickRow(tabs, 5);  // 已取消
        assertEquals(Arrays.asList(Arrays.asList("订单号", "DD2024000004", "2024-06-04", "西湖度假酒店 湖景大床房", "2.00间", "后台取消")), rows(list));
        clickRow(tabs, 4);  // 已入住: none
        assertEquals(Arrays.asList(Arrays.asList("暂无数据")), rows(list));
        // A new order of the member shows on the next load.
        backend.state.find("orders", "order_id", "O003").addProperty("user_id", "U001");
        // Tab 0 is chosen first so that tab 4 is chosen afresh and the list loads again, picking
        // up the order just given to U001.
        clickRow(tabs, 0);
        clickRow(tabs, 4);
        assertEquals("DD2024000003", rows(list).get(0).get(1));

        clickRow(tabs, 6);  // 活动扣费
        assertEquals(1, rows(list).size());
        assertEquals("订单号：HD2024000001", rows(list).get(0).get(0));
    }

    @Test
    public void activityFeeDetailOpensFromTheFeeTab() {
        // U002 is used because its fee entry is the one whose detail is checked.
        OrderListActivity orders = memberOrders("U002");
        clickRow(orders.findViewById(R.id.rv_order_list_tab), 6);
        clickRow(orders.findViewById(R.id.rv_order), 0);
        ActivityFeeDetailActivity fee = next(orders, ActivityFeeDetailActivity.class);
        assertEquals("HD2024000002", text(fee, R.id.tv_order_num));
        assertEquals("会员答谢活动", text(fee, R.id.tv_activity_content));
        assertEquals("2024-05-11", text(fee, R.id.tv_start_date));
        assertEquals("2024-05-13", text(fee, R.id.tv_end_date));
        assertEquals("消费点", text(fee, R.id.tv_pay_type));
        assertEquals("2.00点", text(fee, R.id.tv_pay_amount));
        assertEquals("活动扣费", text(fee, R.id.tv_remark));
    }
}
