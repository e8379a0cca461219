/*
 * Walks the hotel search and detail screens, starting from a member's screen. It also provides
 * helpers that the other hotel tests reuse to reach and read these screens. Lists are read by
 * binding each adapter position into a new view holder rather than through layout, so every row
 * can be checked whether or not it is on screen. Searching, filtering and paging act through the
 * real widgets: the editor action, item clicks on the filter list, and the refresh layout's
 * load-more listener. Each is followed by idle() before the list is read.
 */
package cn.com.zenvifen.ahcad.function.hotel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.activity.AllocationActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.HotelDetailActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.HotelSearchResultActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.HotelWebTextActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.RoomPriceCheckActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.RoomResidueActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HotelSearchTest extends AppTest {

    /** The member screen of U001 (A001's member), whose book button opens the hotel search. */
    static HotelSearchResultActivity searchForMember() {
        // The userId extra selects the member whose book button leads to the search list.
        Intent intent = new Intent(RuntimeEnvironment.application, MemberDetailActivity.class).putExtra("userId", "U001");
        MemberDetailActivity member = start(MemberDetailActivity.class, intent);
        click(member, R.id.btn_book_room);
        return next(member, HotelSearchResultActivity.class);
    }

    /** The hotel's detail screen, reached from the member screen through the search list. */
    static HotelDetailActivity openHotel(String hotelName) {
        HotelSearchResultActivity search = searchForMember();
        type(search, R.id.et_search_hotel, hotelName);
        // Sends the search editor action to the field, as the keyboard's search key would, so the
        // typed text is actually searched.
        search.<TextView>findViewById(R.id.et_search_hotel).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        RecyclerView list = search.findViewById(R.id.rv_hotel);
        // Rows are scanned in adapter order, and the first row whose texts include the name
        // anywhere is opened, not only a row where the name sits in the name view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(hotelName)) {
                click(row.findViewById(R.id.rl_hotel));
                return next(search, HotelDetailActivity.class);
            }
        }
        // This is reached when no row holds the name, and the test fails with that name.
        throw new AssertionError("no hotel " + hotelName);
    }

    /** Row i of a list as the adapter draws it. */
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Makes a holder of the position's view type and binds position i to it. Each call returns
        // a new, unattached view, not the child the RecyclerView shows. So reading or clicking it
        // works through whatever the adapter set up while binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The first text of every row of a list. */
    static List<String> firstTexts(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // get(0) throws if a row has no text, so every row must show at least one.
            names.add(texts(row(list, i)).get(0));
        }
        return names;
    }

    private static List<String> hotelNames(HotelSearchResultActivity search) {
        RecyclerView list = search.findViewById(R.id.rv_hotel);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // The name and price are joined by a space, for example "西湖度假酒店 ¥420", so one string
            // checks both.
            names.add(texts(row.findViewById(R.id.tv_hotel_name)).get(0) + " " + texts(row.findViewById(R.id.tv_hotel_price)).get(0));
        }
        return names;
    }

    /** The list pulled up past its end: the refresh layout's load-more listener runs. */
    static void pullUp(SmartRefreshLayout layout) {
        try {
            // Reads the listener the screen registered through SmartRefreshLayout's private field
            // and calls onLoadMore directly, which does what pulling the list past its end would
            // do.
            Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            listener.setAccessible(true);
            ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of silently skipping the
            // load.
            throw new AssertionError(e);
        }
        // idle() runs before returning, so the next page is in the adapter when the caller counts
        // rows.
        idle();
    }

    private static void chooseFilter(HotelSearchResultActivity search, int checkbox, String option) {
        // Clicking the filter checkbox fills lv_filter with that filter's options.
        click(search, checkbox);
        ListView filters = search.findViewById(R.id.lv_filter);
        for (int i = 0; i < filters.getAdapter().getCount(); i++) {
            // Each option view is built fresh from the adapter with no convert view.
            // performItemClick gets that view with position i and id i, which fires the list's
            // item-click listener.
            View view = filters.getAdapter().getView(i, null, filters);
            if (texts(view).contains(option)) {
                filters.performItemClick(view, i, i);
                idle();
                return;
            }
        }
        // This is reached when no option text matches, and the test fails with the option.
        throw new AssertionError("no filter " + option);
    }

    @Test
    public void searchFiltersSortsAndPagesTheHotels() {
        HotelSearchResultActivity search = searchForMember();
        assertEquals("U001", UserSession.getInstance(search).getUserId());
        // 12 hotels, newest first, 10 a page; the next page comes when the list is pulled up.
        List<String> names = hotelNames(search);
        // Only the first page of 10 is loaded before pulling up.
        assertEquals(10, names.size());
        assertEquals("西溪湿地酒店 ¥560", names.get(0));
        pullUp(search.findViewById(R.id.refreshLayout));
        // The second page adds the remaining 2 of 12 to the same list.
        assertEquals(12, hotelNames(search).size());

        chooseFilter(search, R.id.cb_destination, "海南省");
        // The destination checkbox takes the chosen option as its label.
        assertEquals("海南省", text(search, R.id.cb_destination));
        chooseFilter(search, R.id.cb_sort, "价格从低到高");
        assertEquals(Arrays.asList("海口骑楼酒店 ¥220", "三亚湾海景酒店 ¥680", "亚龙湾度假村 ¥1680"), hotelNames(search));

        // The region goes back to all areas before the text search, while the price sort chosen
        // above stays in force.
        chooseFilter(search, R.id.cb_destination, "全部地区");
        type(search, R.id.et_search_hotel, "西湖");
        search.<TextView>findViewById(R.id.et_search_hotel).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // Matched by name or address, still cheapest first.
        assertEquals(Arrays.asList("西湖度假酒店 ¥420", "西溪湿地酒店 ¥560"), hotelNames(search));
    }

    @Test
    public void hotelDetailShowsTheHotelItsRoomTypesAndFacilities() {
        HotelDetailActivity detail = openHotel("西湖度假酒店");
        assertEquals("西湖度假酒店", text(detail, R.id.tv_hotel_name));
        assertEquals("浙江省杭州市西湖区北山街1号", text(detail, R.id.tv_hotel_address));
        assertEquals("共3张", text(detail, R.id.tv_hotel_picture_count));
        assertEquals("会员可用：18.00间 / 2520.00点", text(detail, R.id.tv_wallet_info));
        RecyclerView rooms = detail.findViewById(R.id.rv_room_type);
        // subList(0, 2) keeps the first two texts of the row: the room name and its price line in
        // money, points and rooms.
        assertEquals(Arrays.asList("湖景大床房", "¥480 / 480.00点 / 1.00间"), texts(row(rooms, 0)).subList(0, 2));
        assertEquals(3, rooms.getAdapter().getItemCount());

        // Seven facilities: four and a "+3" cell that opens them all.
        GridView facilities = detail.findViewById(R.id.gv_allocation);
        // Five cells are shown: the first four facilities plus the more cell.
        assertEquals(5, facilities.getAdapter().getCount());
        // Position 4 is the more cell, whose count is the 7 facilities minus the 4 shown, which is
        // 3.
        View more = facilities.getAdapter().getView(4, null, facilities);
        assertEquals("+3", texts(more).get(0));
        click(more.findViewById(R.id.ll_more_allocation));
        AllocationActivity allocation = next(detail, AllocationActivity.class);
        assertEquals(7, ((GridView) allocation.findViewById(R.id.gv_allocation)).getAdapter().getCount());
    }

    @Test
    public void noticesAndSpecialServicesComeFromTheHotel() {
        HotelDetailActivity detail = openHotel("西湖度假酒店");
        click(detail, R.id.rl_live_notice);
        HotelWebTextActivity notice = next(detail, HotelWebTextActivity.class);
        assertTrue(text(notice, R.id.tv_attention).startsWith("入住时间14:00以后"));
        assertEquals("预订成功后如需取消，请于入住前一日18:00前联系顾问。", text(notice, R.id.tv_rule));
        // The same activity shows either part, depending on which row opened it. Opened from the
        // notice row, it hides the special service text.
        assertEquals(View.GONE, notice.findViewById(R.id.tv_special_service).getVisibility());

        click(detail, R.id.rl_special_service);
        HotelWebTextActivity service = next(detail, HotelWebTextActivity.class);
        assertTrue(text(service, R.id.tv_special_service).startsWith("免费接站服务"));
        // Opened from the special service row, it hides the notice section instead.
        assertEquals(View.GONE, service.findViewById(R.id.ll_live_notice).getVisibility());
    }

    @Test
    public void roomTypeDialogOpensTheRoomsLeftSearchForTheRoomType() {
        HotelDetailActivity detail = openHotel("西湖度假酒店");
        // Tapping a room type row opens a dialog for that type, and row 1 is the second room type.
        click(row(detail.findViewById(R.id.rv_room_type), 1));
        assertEquals("湖景套房", ((TextView) dialog().findViewById(R.id.tv_dialog_room_type_name)).getText().toString());
        assertEquals("面积：68㎡", ((TextView) dialog().findViewById(R.id.tv_room_area)).getText().toString());
        click(dialog().findViewById(R.id.btn_room_residue));
        RoomResidueActivity residue = next(detail, RoomResidueActivity.class);
        assertEquals("湖景套房", text(residue, R.id.tv_room_type));
        // The stay dates are picked from the start-time field, using BookingTest's dates.
        BookingTest.chooseDates(residue, R.id.tv_start_time, BookingTest.CHECK_IN, BookingTest.CHECK_OUT);
        click(residue, R.id.btn_search);
        RoomPriceCheckActivity prices = next(residue, RoomPriceCheckActivity.class);
        // The room type id reaches the price screen through the intent, carried from the type
        // chosen in the dialog.
        assertEquals("R002", prices.getIntent().getStringExtra("room_type_id"));
        RecyclerView nights = prices.findViewById(R.id.rv_room_price_check);
        // Row 0 shows the check-in date and row 2 the check-out date.
        assertEquals(BookingTest.CHECK_IN.toString(), texts(row(nights, 0)).get(0));
        assertEquals(BookingTest.CHECK_OUT.toString(), texts(row(nights, 2)).get(0));
    }
}
