/*
 * Checks the order detail screen. It covers what the screen shows for orders in different states,
 * that it reflects the backend's stored orders as they are when it opens, and how the hotel
 * location screen hands navigation to a web map route. Orders are opened directly through
 * detail(), or from the member's order list through OrderListTest's helpers. Records are changed
 * through backend.state before a screen opens. gcj02 and assertPoint compute and compare the
 * coordinates expected in the Amap route.
 */
package cn.com.zenvifen.ahcad.function.hotel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.activity.HotelLocationActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderDetailActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailTest extends AppTest {

    /** The detail screen as the order lists open it. */
    static OrderDetailActivity detail(String orderId) {
        // Uses the same extras the order lists send: the order id and isBackHome set to false.
        return start(OrderDetailActivity.class, new Intent(RuntimeEnvironment.application, OrderDetailActivity.class)
                .putExtra("order_id", orderId).putExtra("isBackHome", false));
    }

    static int visibility(OrderDetailActivity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void orderDetailOpensFromTheOrderList() {
        OrderListActivity orders = OrderListTest.memberOrders("U001");
        OrderListTest.clickRow(orders.findViewById(R.id.rv_order), 0);
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertEquals("DD2024000009", text(detail, R.id.tv_order_id));
        assertEquals("酒店已确认，等待入住", text(detail, R.id.tv_order_status_describe));
        assertEquals("2024-08-01", text(detail, R.id.tv_start_date));
        assertEquals("西湖度假酒店", text(detail, R.id.tv_hotel_name));
        assertEquals("陈明", text(detail, R.id.tv_book_name));
        assertEquals("2024-06-09 15:00:00", text(detail, R.id.tv_order_check_time));
        assertEquals(Arrays.asList("旅客1", "陈明 13700000001"), texts(detail.findViewById(R.id.rv_traveller)));
        assertEquals("1.00间", text(detail, R.id.tv_pay_amount));
        // The hotel is marked on the map.
        BaiduMap map = ((MapView) detail.findViewById(R.id.map_view_hotel)).getMap();
        // Both the marker and the map centre sit on the hotel's coordinates, compared to within
        // 1e-9 degrees.
        assertEquals(30.2741, map.getOverlays().get(0).getPosition().latitude, 1e-9);
        assertEquals(120.1551, map.getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void statusTextAndAmountsFollowTheOrder() {
        // Paid, by points (consumption), with a discount and a pickup.
        OrderDetailActivity paid = detail("O007");
        assertEquals("已支付，等待酒店确认", text(paid, R.id.tv_order_status_describe));
        // A paid order that is not yet confirmed hides both the confirm-time row and the cancel
        // reason.
        assertEquals(View.GONE, visibility(paid, R.id.ll_order_check_time));
        assertEquals(View.GONE, visibility(paid, R.id.tv_order_cancel));
        assertEquals("消费点", text(paid, R.id.tv_pay_type));
        // The pay amount is the order amount less the coupon: 1200 − 200 = 1000 points.
        assertEquals(Arrays.asList("1200.00点", "200.00点", "1000.00点"), Arrays.asList(text(paid, R.id.tv_order_amount),
                text(paid, R.id.tv_coupon_amount), text(paid, R.id.tv_pay_amount)));
        assertEquals("钱师傅\t13600000007", text(paid, R.id.tv_delivery_person));
        assertEquals("杭州萧山国际机场", text(paid, R.id.tv_delivery_address));

        // Checked in, by rights points.
        OrderDetailActivity lived = detail("O008");
        assertEquals("已入住", text(lived, R.id.tv_order_status_describe));
        assertEquals(View.VISIBLE, visibility(lived, R.id.ll_check_in_time));
        assertEquals("2024-06-10 15:00:00", text(lived, R.id.tv_check_in_time));
        assertEquals("权益点", text(lived, R.id.tv_pay_type));
        assertEquals("800.00点", text(lived, R.id.tv_pay_amount));

        // Paid on site.
        OrderDetailActivity onSite = detail("O011");
        assertEquals("现场付", text(onSite, R.id.tv_pay_type));
        assertEquals("¥680.00", text(onSite, R.id.tv_order_amount));

        // Cancelled by the member; no room; the cancel time row shows instead of the others.
        OrderDetailActivity cancelled = detail("O010");
        assertEquals("订单已取消", text(cancelled, R.id.tv_order_status_describe));
        assertEquals("客户取消", text(cancelled, R.id.tv_order_cancel));
        assertEquals(View.VISIBLE, visibility(cancelled, R.id.ll_order_cancel_time));
        assertEquals(View.GONE, visibility(cancelled, R.id.ll_order_check_time));
        assertEquals("无房拒住", text(detail("O005"), R.id.tv_order_cancel));

        // The screen shows the order as the server has it now.
        backend.state.find("orders", "order_id", "O001").addProperty("order_status", 1);
        backend.state.find("orders", "order_id", "O001").addProperty("pay_amount", 1.5);
        OrderDetailActivity changed = detail("O001");
        assertEquals("酒店已确认，等待入住", text(changed, R.id.tv_order_status_describe));
        assertEquals("1.50间", text(changed, R.id.tv_pay_amount));

        // An order id the backend does not hold produces a toast instead of details.
        detail("O999");
        assertEquals("订单不存在", toast());
    }

    @Test
    public void hotelLocationHandsNavigationToTheWebRoute() {
        OrderDetailActivity detail = detail("O001");
        click(detail, R.id.btn_map);
        HotelLocationActivity location = next(detail, HotelLocationActivity.class);
        BaiduMap map = ((MapView) location.findViewById(R.id.map_view)).getMap();
        assertEquals(30.2741, map.getOverlays().get(0).getPosition().latitude, 1e-9);

        // Amap: the user picks it, grants location, and the web route gets both points in Amap's
        // coordinates (converted from Baidu's).
        shadowOf(location).clickMenuItem(R.id.item_navigation);
        // The first choice in the navigation dialog is the Amap route, and it needs location
        // permissions first.
        click(dialog().findViewById(R.id.tv_first_choice));
        String[] asked = shadowOf(location).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked));
        // Robolectric records the permission request as a started activity. Taking it from the
        // queue here lets the next getNextStartedActivity call return the route.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(location).getNextStartedActivity().getAction());
        // A cancelled request answers with no results, which counts as refused.
        location.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertEquals("获取定位权限失败", toast());
        // The permissions are granted in the application before answering, so any check the screen
        // makes afterwards finds them held.
        shadowOf(RuntimeEnvironment.application).grantPermissions(asked);
        location.onRequestPermissionsResult(2, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent route = shadowOf(location).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        Uri uri = route.getData();
        assertEquals("uri.amap.com", uri.getHost());
        // This start point is the device position the location screen reports, in Baidu
        // coordinates, as the Baidu route below shows unchanged.
        double[] from = gcj02(30.259244, 120.219375);  // the location stand-in's fix
        double[] to = gcj02(30.2741, 120.1551);
        // gcj02 returns {lat, lng}, while the route lists the longitude first, so the indexes are
        // swapped.
        assertPoint(uri.getQueryParameter("from"), from[1], from[0], "起点");
        assertPoint(uri.getQueryParameter("to"), to[1], to[0], "终点");

        // Baidu: permissions now held, the web route gets the Baidu coordinates unchanged.
        shadowOf(location).clickMenuItem(R.id.item_navigation);
        click(dialog().findViewById(R.id.tv_second_choice));
        // No permission request is queued this time, so the next started activity is the route
        // itself.
        uri = shadowOf(location).getNextStartedActivity().getData();
        assertEquals("api.map.baidu.com", uri.getHost());
        assertEquals("latlng:30.259244,120.219375|name:起点", uri.getQueryParameter("origin"));
        assertEquals("latlng:30.2741,120.1551|name:终点", uri.getQueryParameter("destination"));

        // An order without coordinates shows no map and no location screen.
        backend.state.find("orders", "order_id", "O002").addProperty("point_y", "");
        OrderDetailActivity noMap = detail("O002");
        assertEquals(View.VISIBLE, visibility(noMap, R.id.iv_no_map));
        click(noMap, R.id.btn_map);
        assertEquals("暂无坐标信息可定位", toast());
        assertNull(shadowOf(noMap).getNextStartedActivity());
    }

    /** "lng,lat,name" within a metre or so of the expected point. */
    static void assertPoint(String point, double lng, double lat, String name) {
        // Splits on commas, so the name must not contain one. Part 0 is the longitude, part 1 the
        // latitude and part 2 the name.
        String[] parts = point.split(",");
        // 2e-5 degrees is the allowed gap on each axis.
        assertEquals(lng, Double.parseDouble(parts[0]), 2e-5);
        assertEquals(lat, Double.parseDouble(parts[1]), 2e-5);
        assertEquals(name, parts[2]);
    }

    /** Baidu bd09ll to gcj02 (the published approximation), as {lat, lng}. */
    static double[] gcj02(double lat, double lng) {
        // Shifts the point by fixed offsets, turns it into a distance and an angle, nudges each by
        // a small periodic term, then turns it back: lat = z·sin θ and lng = z·cos θ. For the
        // hotel, x = 120.1551 − 0.0065 = 120.1486 and y = 30.2741 − 0.006 = 30.2681. The nudges,
        // of at most 0.00002 in z and 0.000003 rad in θ, keep the result within about 0.0004° of
        // (y, x).
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
