/*
 * The stand-in server's order endpoints (see Backend): a member's hotel orders and activity fees
 * (lists "orders" and "activity_fees"), and an adviser's view of them.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.State.str;

class OrderEndpoints {
    /** order_status values with a meaning of their own in list requests. */
    static final int ALL = 100;
    static final int FEES = 101;

    private static final String[] ORDER_ROW = {"order_id", "order_name", "order_time", "order_no", "order_amount",
            "pay_type", "order_status", "hotel_image", "start_time"};
    private static final String[] ORDER_DETAIL = {"order_number", "order_type", "order_status", "order_time",
            "check_time", "check_in_time", "hotel_id", "order_amount", "discount_amount", "pay_amount",
            "pay_info_list", "account_overdue_list", "pay_type", "hotel_name", "hotel_address", "point_x", "point_y",
            "book_name", "roomtype_id", "roomtype_name", "room_all", "start_time", "end_time", "room_type_info",
            "delivery_type", "delivery_address", "pickup_person_name", "pickup_person_phone", "traveller_list", "remark"};
    private static final String[] FEE_ROW = {"trade_number", "order_time", "pay_price", "pay_type", "order_remark"};
    private static final String[] FEE_DETAIL = {"trade_number", "order_no", "pay_type", "order_time", "order_remark",
            "checkin_date", "checkout_date", "pay_price", "remark"};
    private static final String[] ADVISER_ORDER_ROW = {"order_no", "order_id", "order_status", "start_time",
            "order_time", "order_name", "order_amount", "pay_type", "hotel_image"};
    private static final String[] ADVISER_FEE_ROW = {"order_no", "order_time", "order_remark", "pay_price",
            "pay_type", "trade_number"};

    private final State state;

    OrderEndpoints(Backend backend) {
        state = backend.state;
        backend.on("/mobile/user/getOrderList", this::orderList);
        backend.on("/mobile/user/getOrderDetail", this::orderDetail);
        backend.on("/mobile/hotel/getActivitesFeeList", this::feeList);
        backend.on("/mobile/hotel/getActivityFeeDetail", this::feeDetail);
        backend.on("/adviserMobile/indexInfo/getHotelOrderList", this::adviserOrderList);
    }

    /** A member's orders, newest first: all of them (100) or those with the given status. */
    private Reply orderList(JsonObject args) {
        String userId = str(args, "user_id");
        if (state.find("members", "user_id", userId) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        int status = State.integer(args, "order_status", ALL);
        List<JsonObject> orders = state.where("orders", o -> userId.equals(str(o, "user_id"))
                && (status == ALL || State.integer(o, "order_status", 0) == status));
        orders.sort(newestFirst("order_time"));
        Map<String, Object> result = new HashMap<>();
        result.put("order_list", fields(orders, ORDER_ROW));
        return Reply.ok(result);
    }

    private Reply orderDetail(JsonObject args) {
        JsonObject order = state.find("orders", "order_id", str(args, "order_id"));
        if (order == null) {
            return Reply.fail(-1, "订单不存在");
        }
        return Reply.ok(fields(order, ORDER_DETAIL));
    }

    /** A member's activity fees, newest first, one page (page_index from 1; 0 is taken as 1). */
    private Reply feeList(JsonObject args) {
        String userId = str(args, "user_id");
        if (state.find("members", "user_id", userId) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        List<JsonObject> fees = state.where("activity_fees", f -> userId.equals(str(f, "user_id")));
        fees.sort(newestFirst("order_time"));
        Map<String, Object> result = new HashMap<>();
        result.put("total", fees.size());
        result.put("fee_list", fields(page(fees, args), FEE_ROW));
        return Reply.ok(result);
    }

    private Reply feeDetail(JsonObject args) {
        JsonObject fee = state.find("activity_fees", "trade_number", str(args, "trade_number"));
        if (fee == null) {
            return Reply.fail(-1, "扣费记录不存在");
        }
        return Reply.ok(fields(fee, FEE_DETAIL));
    }

    /**
     * The orders the caller sees (its own by the order's adviser_id; all for an admin): hotel orders
     * in order_list, or with order_status 101 the activity fees in fee_list. keywords matches the
     * order number, the member's name or the hotel; time_order_type sorts as the app's options name
     * it: 0 default (newest order first), 1/2 order time descending/ascending, 3/4 check-in date
     * descending/ascending.
     */
    private Reply adviserOrderList(JsonObject args) {
        AdviserEndpoints.Scope scope = new AdviserEndpoints.Scope(args);
        int status = State.integer(args, "order_status", ALL);
        String keywords = str(args, "keywords").trim();
        int sort = State.integer(args, "time_order_type", 0);
        if (sort < 0 || sort > 4) {
            return Reply.fail(-1, "排序方式错误");
        }
        boolean fees = status == FEES;
        String startField = fees ? "checkin_date" : "start_time";
        List<JsonObject> rows = state.where(fees ? "activity_fees" : "orders", r -> scope.covers(r)
                && (fees || status == ALL || State.integer(r, "order_status", 0) == status)
                && (keywords.isEmpty() || str(r, "order_no").contains(keywords)
                || memberName(r).contains(keywords) || str(r, "hotel_name").contains(keywords)));
        Comparator<JsonObject> order = sort == 3 || sort == 4 ? Comparator.comparing(r -> str(r, startField))
                : Comparator.comparing(r -> str(r, "order_time"));
        rows.sort(sort == 2 || sort == 4 ? order : order.reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (JsonObject row : page(rows, args)) {
            Map<String, Object> item = fields(row, fees ? ADVISER_FEE_ROW : ADVISER_ORDER_ROW);
            item.put("real_name", memberName(row));
            if (fees) {
                item.put("order_status", 0);
                item.put("start_time", str(row, "checkin_date"));
            }
            page.add(item);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("total", rows.size());
        result.put("order_list", fees ? new ArrayList<>() : page);
        result.put("fee_list", fees ? page : new ArrayList<>());
        return Reply.ok(result);
    }

    private String memberName(JsonObject record) {
        return str(state.find("members", "user_id", str(record, "user_id")), "real_name");
    }

    private static Comparator<JsonObject> newestFirst(String field) {
        return Comparator.comparing((JsonObject r) -> str(r, field)).reversed();
    }

    private static List<JsonObject> page(List<JsonObject> rows, JsonObject args) {
        return State.page(rows, Math.max(1, State.integer(args, "page_index", 1)), State.integer(args, "page_size", 10));
    }

    private static List<Map<String, Object>> fields(List<JsonObject> records, String[] names) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject record : records) {
            rows.add(fields(record, names));
        }
        return rows;
    }

    /** The named fields of a record, as sent on the wire (absent ones as null). */
    private static Map<String, Object> fields(JsonObject record, String[] names) {
        Map<String, Object> map = new HashMap<>();
        for (String name : names) {
            map.put(name, record.get(name));
        }
        return map;
    }
}
