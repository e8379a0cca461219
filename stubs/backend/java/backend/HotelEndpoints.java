/*
 * The stand-in server's hotel endpoints (see Backend): provinces, hotels and their room types,
 * rooms left and prices per night, travellers, coupons, the member's balances, and booking.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.State.str;

class HotelEndpoints {
    /** Cancelled (-1) and refused for lack of rooms (-10) orders hold no rooms. */
    private static final int CANCELLED = -1;
    private static final int NO_ROOM = -10;

    private final Backend backend;
    private final State state;

    HotelEndpoints(Backend backend) {
        this.backend = backend;
        state = backend.state;
        backend.on("/mobile/common/getProvinceList", args -> Reply.ok(map("province_list", state.list("provinces"))));
        backend.on("/mobile/hotel/getHotelList", this::hotelList);
        backend.on("/mobile/hotel/getHotelDetail", this::hotelDetail);
        backend.on("/mobile/hotel/getRoomInfo", this::roomInfo);
        backend.on("/mobile/hotel/getHotelNotice", this::hotelNotice);
        backend.on("/mobile/hotel/surplusRoomSearch", this::surplusRoomSearch);
        backend.on("/mobile/hotel/getTravellerList", this::travellerList);
        backend.on("/mobile/hotel/updateTravellerInfo", this::updateTraveller);
        backend.on("/mobile/hotel/deleteTraveller", this::deleteTraveller);
        backend.on("/mobile/hotel/submitOrder", this::submitOrder);
        backend.on("/mobile/user/getCouponList", this::couponList);
        backend.on("/mobile/user/getCouponDetail", this::couponDetail);
        backend.on("/mobile/user/getThisYearBalanceList", this::balanceList);
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> result = new HashMap<>();
        result.put(key, value);
        return result;
    }

    /**
     * Hotels of a province ("0" or empty: all) whose name or address holds the keyword; sort 0 newest
     * first, 1 lowest price first, 2 highest price first; then paged.
     */
    private Reply hotelList(JsonObject args) {
        String province = str(args, "province_code");
        String keyword = str(args, "keyword").trim();
        int sort = State.integer(args, "sort", 0);
        List<JsonObject> found = state.where("hotels", h -> (province.isEmpty() || "0".equals(province) || province.equals(str(h, "province_code")))
                && (keyword.isEmpty() || str(h, "hotel_name").contains(keyword) || str(h, "hotel_address").contains(keyword)));
        if (sort == 1 || sort == 2) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(this::lowestPrice);
            found.sort(sort == 1 ? byPrice : byPrice.reversed());
        } else {
            found.sort(Comparator.comparing((JsonObject h) -> str(h, "add_time")).reversed());
        }
        List<Map<String, Object>> hotels = new ArrayList<>();
        for (JsonObject hotel : State.page(found, State.integer(args, "page_index", 1), State.integer(args, "page_size", 10))) {
            Map<String, Object> item = new HashMap<>();
            item.put("hotel_id", str(hotel, "hotel_id"));
            item.put("hotel_name", str(hotel, "hotel_name"));
            item.put("hotel_province", str(hotel, "hotel_province"));
            item.put("hotel_price", lowestPrice(hotel));
            item.put("hotel_image", str(hotel, "hotel_image"));
            hotels.add(item);
        }
        return Reply.ok(map("hotel_list", hotels));
    }

    /** The lowest cash price of a night in any of the hotel's room types, 0 when it has none. */
    private double lowestPrice(JsonObject hotel) {
        double lowest = 0;
        for (JsonObject room : state.where("room_types", r -> str(r, "hotel_id").equals(str(hotel, "hotel_id")))) {
            double price = lowest(room, "price_rmb");
            lowest = lowest == 0 ? price : Math.min(lowest, price);
        }
        return lowest;
    }

    /** A room type's lowest price of a night over the seasons, in one of price_rmb, price_point, price_room. */
    private static double lowest(JsonObject room, String field) {
        double lowest = Double.MAX_VALUE;
        for (JsonElement price : room.getAsJsonArray("season_prices")) {
            lowest = Math.min(lowest, State.number(price.getAsJsonObject(), field));
        }
        return lowest == Double.MAX_VALUE ? 0 : lowest;
    }

    private Reply hotelDetail(JsonObject args) {
        JsonObject hotel = state.find("hotels", "hotel_id", str(args, "hotel_id"));
        if (hotel == null) {
            return Reply.fail(-1, "酒店不存在");
        }
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (JsonObject room : state.where("room_types", r -> str(r, "hotel_id").equals(str(hotel, "hotel_id")))) {
            Map<String, Object> item = new HashMap<>();
            item.put("room_type_id", str(room, "room_type_id"));
            item.put("room_type_name", str(room, "room_type_name"));
            item.put("room_image_path", str(room, "room_image_path"));
            item.put("price_rmb", lowest(room, "price_rmb"));
            item.put("price_point", lowest(room, "price_point"));
            item.put("price_room", lowest(room, "price_room"));
            item.put("room_introduce", str(room, "room_introduce"));
            rooms.add(item);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("equipment_list", new JsonArray());
        result.put("final_equipment_list", hotel.get("final_equipment_list"));
        // Hotel pictures are saved as paths of the pictures this server serves (see Backend).
        JsonArray images = new JsonArray();
        for (JsonElement image : hotel.getAsJsonArray("hotel_image_list")) {
            JsonObject served = image.getAsJsonObject().deepCopy();
            served.addProperty("image_path", backend.url() + "/" + str(served, "image_path"));
            images.add(served);
        }
        result.put("hotel_image_list", images);
        result.put("room_type_list", rooms);
        for (String field : new String[]{"hotel_address", "hotel_article", "hotel_name", "point_x", "point_y", "pickup_person_name", "pickup_person_phone"}) {
            result.put(field, str(hotel, field));
        }
        result.put("is_collect", 0);
        return Reply.ok(result);
    }

    /** A room type's facts; room_price is its lowest cash price of a night. */
    private Reply roomInfo(JsonObject args) {
        JsonObject room = state.find("room_types", "room_type_id", str(args, "room_type_id"));
        if (room == null) {
            return Reply.fail(-1, "房型不存在");
        }
        Map<String, Object> result = new HashMap<>();
        for (String field : new String[]{"room_type_name", "room_area", "floor_number", "bed_type"}) {
            result.put(field, str(room, field));
        }
        for (String field : new String[]{"adult_count", "children_count", "add_bed", "smoke", "window", "network"}) {
            result.put(field, State.integer(room, field, 0));
        }
        result.put("room_price", lowest(room, "price_rmb"));
        result.put("room_point", lowest(room, "price_point"));
        result.put("room_number", lowest(room, "price_room"));
        return Reply.ok(result);
    }

    private Reply hotelNotice(JsonObject args) {
        String hotelId = str(args, "hotel_id");
        if (state.find("hotels", "hotel_id", hotelId) == null) {
            return Reply.fail(-1, "酒店不存在");
        }
        JsonObject notice = state.find("hotel_notices", "hotel_id", hotelId);
        Map<String, Object> result = new HashMap<>();
        for (String field : new String[]{"attention", "rule", "special_service"}) {
            result.put(field, str(notice, field));
        }
        return Reply.ok(result);
    }

    /** One entry per night from start_time to end_time (both included): rooms left and prices of that night. */
    private Reply surplusRoomSearch(JsonObject args) {
        JsonObject room = state.find("room_types", "room_type_id", str(args, "room_type_id"));
        if (room == null) {
            return Reply.fail(-1, "房型不存在");
        }
        LocalDate start = date(str(args, "start_time"));
        LocalDate end = date(str(args, "end_time"));
        if (start == null || end == null || end.isBefore(start)) {
            return Reply.fail(-1, "日期有误");
        }
        List<Map<String, Object>> nights = new ArrayList<>();
        for (LocalDate night = start; !night.isAfter(end); night = night.plusDays(1)) {
            JsonObject price = price(room, night);
            Map<String, Object> item = new HashMap<>();
            item.put("date", night.toString());
            item.put("room_total", roomTotal(room, night));
            item.put("room_surplus", roomsLeft(room, night));
            item.put("price_rmb", plain(State.number(price, "price_rmb")));
            item.put("price_point", plain(State.number(price, "price_point")));
            item.put("price_room", plain(State.number(price, "price_room")));
            item.put("season_type", State.integer(price, "season_type", 0));
            nights.add(item);
        }
        return Reply.ok(map("info_list", State.page(nights, State.integer(args, "page_index", 1), State.integer(args, "page_size", 10))));
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim().replace('/', '-'));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String plain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The season prices of a night: the season is the one whose months hold the night's month. */
    private JsonObject price(JsonObject room, LocalDate night) {
        int seasonType = -1;
        for (JsonElement season : state.list("seasons")) {
            for (JsonElement month : season.getAsJsonObject().getAsJsonArray("months")) {
                if (month.getAsInt() == night.getMonthValue()) {
                    seasonType = State.integer(season.getAsJsonObject(), "season_type", 0);
                }
            }
        }
        for (JsonElement price : room.getAsJsonArray("season_prices")) {
            if (State.integer(price.getAsJsonObject(), "season_type", 0) == seasonType) {
                return price.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The rooms of a type on a night: the room_stock entry of that day, else the room type's room_total. */
    private int roomTotal(JsonObject room, LocalDate night) {
        for (JsonObject stock : state.where("room_stock", s -> str(s, "room_type_id").equals(str(room, "room_type_id")))) {
            if (night.toString().equals(str(stock, "date"))) {
                return State.integer(stock, "room_total", 0);
            }
        }
        return State.integer(room, "room_total", 0);
    }

    /** Rooms left on a night: the rooms of the day less those of the orders (not cancelled or refused) staying that night. */
    private int roomsLeft(JsonObject room, LocalDate night) {
        int booked = 0;
        for (JsonObject order : state.where("orders", o -> str(o, "roomtype_id").equals(str(room, "room_type_id")))) {
            int status = State.integer(order, "order_status", 0);
            LocalDate in = date(str(order, "start_time"));
            LocalDate out = date(str(order, "end_time"));
            if (status != CANCELLED && status != NO_ROOM && in != null && out != null && !night.isBefore(in) && night.isBefore(out)) {
                booked += State.integer(order, "room_all", 0);
            }
        }
        return Math.max(0, roomTotal(room, night) - booked);
    }

    private Reply travellerList(JsonObject args) {
        String userId = str(args, "user_id");
        if (state.find("members", "user_id", userId) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        List<Map<String, Object>> travellers = new ArrayList<>();
        for (JsonObject traveller : state.where("travellers", t -> userId.equals(str(t, "user_id")))) {
            Map<String, Object> item = new HashMap<>();
            for (String field : new String[]{"traveller_id", "traveller_name", "traveller_idcard", "traveller_phone"}) {
                item.put(field, str(traveller, field));
            }
            item.put("is_default", State.integer(traveller, "is_default", -1));
            travellers.add(item);
        }
        return Reply.ok(map("traveller_list", travellers));
    }

    /** Adds a traveller to the member (traveller_id "") or changes one of the member's travellers. */
    private Reply updateTraveller(JsonObject args) {
        String userId = str(args, "user_id");
        String travellerId = str(args, "traveller_id");
        String name = str(args, "traveller_name").trim();
        String idCard = str(args, "traveller_idcard").trim();
        String phone = str(args, "traveller_phone").trim();
        if (state.find("members", "user_id", userId) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        if (name.isEmpty()) {
            return Reply.fail(-1, "请输入入住人姓名");
        }
        if (!idCard.matches("\\d{15}|\\d{17}[\\dXx]")) {
            return Reply.fail(-1, "请输入正确的身份证号");
        }
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail(-1, "请输入正确的手机号");
        }
        JsonObject traveller;
        if (travellerId.isEmpty()) {
            traveller = new JsonObject();
            traveller.addProperty("traveller_id", state.nextId("T"));
            traveller.addProperty("user_id", userId);
        } else {
            traveller = traveller(userId, travellerId);
            if (traveller == null) {
                return Reply.fail(-1, "入住人不存在");
            }
        }
        traveller.addProperty("traveller_name", name);
        traveller.addProperty("traveller_idcard", idCard);
        traveller.addProperty("traveller_phone", phone);
        if (travellerId.isEmpty()) {
            traveller.addProperty("is_default", -1);
            state.list("travellers").add(traveller);
            return Reply.ok(null, "添加成功");
        }
        return Reply.ok(null, "修改成功");
    }

    private JsonObject traveller(String userId, String travellerId) {
        JsonObject traveller = state.find("travellers", "traveller_id", travellerId);
        return traveller != null && userId.equals(str(traveller, "user_id")) ? traveller : null;
    }

    private Reply deleteTraveller(JsonObject args) {
        JsonObject traveller = traveller(str(args, "user_id"), str(args, "traveller_id"));
        if (traveller == null) {
            return Reply.fail(-1, "入住人不存在");
        }
        state.list("travellers").remove(traveller);
        return Reply.ok(null, "删除成功");
    }

    /** The member's coupons not yet used, for one use (1 hotels, 2 the shop; 0 all); expired ones included. */
    private Reply couponList(JsonObject args) {
        String userId = str(args, "user_id");
        int useCase = State.integer(args, "use_case", 0);
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (JsonObject coupon : state.where("coupons", c -> userId.equals(str(c, "user_id")) && State.integer(c, "coupon_status", 0) == 0
                && (useCase == 0 || State.integer(c, "use_case", 0) == useCase))) {
            Map<String, Object> item = new HashMap<>();
            for (String field : new String[]{"coupon_name", "start_time", "end_time", "notes"}) {
                item.put(field, str(coupon, field));
            }
            for (String field : new String[]{"coupon_id", "coupon_describe_type", "coupon_type", "use_case"}) {
                item.put(field, State.integer(coupon, field, 0));
            }
            item.put("min_amount", State.number(coupon, "min_amount"));
            item.put("discount_amount", State.number(coupon, "discount_amount"));
            coupons.add(item);
        }
        return Reply.ok(map("coupon_list", coupons));
    }

    private Reply couponDetail(JsonObject args) {
        JsonObject coupon = state.find("coupons", "coupon_id", String.valueOf(State.integer(args, "coupon_id", 0)));
        if (coupon == null) {
            return Reply.fail(-1, "优惠券不存在");
        }
        Map<String, Object> result = new HashMap<>();
        result.put("rule", str(coupon, "rule"));
        result.put("notes", str(coupon, "notes"));
        return Reply.ok(result);
    }

    /**
     * The member's accounts of one kind whose validity covers the stay: balance_type 5 rooms (间),
     * 2 points of 权益 contracts, 1 points of 消费 contracts.
     */
    private Reply balanceList(JsonObject args) {
        List<Map<String, Object>> balances = new ArrayList<>();
        for (JsonObject account : accounts(str(args, "user_id"), State.integer(args, "balance_type", 0),
                str(args, "getin_time"), str(args, "leave_time"))) {
            Map<String, Object> item = new HashMap<>();
            item.put("validity_start", str(account, "validity_start"));
            item.put("validity_end", str(account, "validity_end"));
            item.put("amount_left", State.number(account, "amount_left"));
            balances.add(item);
        }
        return Reply.ok(map("balance_list", balances));
    }

    private List<JsonObject> accounts(String userId, int balanceType, String start, String end) {
        List<JsonObject> accounts = state.where("accounts", a -> userId.equals(str(a, "user_id"))
                && (balanceType == 5 ? State.integer(a, "account_type", 0) == 2
                : State.integer(a, "account_type", 0) == 1 && str(a, "contract_type_name").contains(balanceType == 2 ? "权益" : balanceType == 1 ? "消费" : "-"))
                && str(a, "validity_start").compareTo(start) <= 0 && str(a, "validity_end").compareTo(end) >= 0
                && State.number(a, "amount_left") > 0);
        accounts.sort(Comparator.comparing((JsonObject a) -> str(a, "validity_end")));
        return accounts;
    }

    /**
     * Books rooms for the member: every night must have the rooms left, the coupon must be usable and
     * the amount to pay must be the price of the nights less the coupon; rooms (pay_type 1) and points
     * (3 权益, 2 消费) are taken from the member's accounts, earliest expiring first; cash (4) is paid
     * at the hotel. The order is added in the shape of the seed's orders.
     */
    private Reply submitOrder(JsonObject args) {
        JsonObject member = state.find("members", "user_id", str(args, "user_id"));
        if (member == null || !new AdviserEndpoints.Scope(args).covers(member)) {
            return Reply.fail(-1, "会员不存在");
        }
        JsonObject room = state.find("room_types", "room_type_id", str(args, "room_type_id"));
        JsonObject hotel = room == null ? null : state.find("hotels", "hotel_id", str(room, "hotel_id"));
        if (hotel == null) {
            return Reply.fail(-1, "房型不存在");
        }
        LocalDate start = date(str(args, "start_time"));
        LocalDate end = date(str(args, "end_time"));
        if (start == null || end == null || !start.isBefore(end) || start.isBefore(LocalDate.now())) {
            return Reply.fail(-1, "入住日期有误");
        }
        int rooms = State.integer(args, "room_amount", 0);
        if (rooms < 1) {
            return Reply.fail(-1, "请选择房间数量");
        }
        JsonArray travellers = new JsonArray();
        JsonArray ids = args.has("traveller_id_list") && args.get("traveller_id_list").isJsonArray() ? args.getAsJsonArray("traveller_id_list") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject traveller = traveller(str(member, "user_id"), id.isJsonNull() ? "" : id.getAsString());
            if (traveller == null) {
                return Reply.fail(-1, "入住人不存在");
            }
            JsonObject item = new JsonObject();
            item.addProperty("traveller_id", str(traveller, "traveller_id"));
            item.addProperty("traveller_name", str(traveller, "traveller_name"));
            item.addProperty("traveller_phone", str(traveller, "traveller_phone"));
            travellers.add(item);
        }
        if (travellers.size() == 0) {
            return Reply.fail(-1, "请选择入住人");
        }
        int deliveryType = State.integer(args, "delivery_type", 0);
        if (deliveryType != 0 && str(args, "delivery_address").trim().isEmpty()) {
            return Reply.fail(-1, "请输入送达地点");
        }
        int payType = State.integer(args, "pay_type", 0);
        if (payType < 1 || payType > 4) {
            return Reply.fail(-1, "请选择支付方式");
        }
        String priceField = payType == 1 ? "price_room" : payType == 4 ? "price_rmb" : "price_point";
        double orderAmount = 0;
        for (LocalDate night = start; night.isBefore(end); night = night.plusDays(1)) {
            if (roomsLeft(room, night) < rooms) {
                return Reply.fail(-1, night + " 房间余量不足，请重新选择");
            }
            orderAmount += State.number(price(room, night), priceField) * rooms;
        }
        orderAmount = round(orderAmount);

        double discount = 0;
        JsonObject coupon = null;
        int couponId = State.integer(args, "coupon_id", 0);
        if (couponId != 0) {
            coupon = state.find("coupons", "coupon_id", String.valueOf(couponId));
            int couponType = payType == 1 ? 1 : payType == 4 ? 4 : 2;
            if (coupon == null || !str(coupon, "user_id").equals(str(member, "user_id")) || State.integer(coupon, "coupon_status", 0) != 0
                    || State.integer(coupon, "use_case", 0) != 1 || State.integer(coupon, "coupon_type", 0) != couponType
                    || str(coupon, "end_time").compareTo(LocalDate.now().toString()) < 0
                    || State.integer(coupon, "coupon_describe_type", 0) == 1 && State.number(coupon, "min_amount") > orderAmount) {
                return Reply.fail(-1, "优惠券不可用");
            }
            discount = State.integer(coupon, "coupon_describe_type", 0) == 3
                    ? orderAmount - orderAmount * State.number(coupon, "discount_amount") / 10 : State.number(coupon, "discount_amount");
            discount = round(discount);
            if (Math.abs(discount - State.number(args, "discount_amount")) > 0.005) {
                return Reply.fail(-1, "优惠金额有误，请重新下单");
            }
        }
        double payAmount = Math.max(0, round(orderAmount - discount));
        if (Math.abs(payAmount - State.number(args, "pay_price")) > 0.005) {
            return Reply.fail(-1, "支付金额有误，请重新下单");
        }

        JsonArray payInfo = new JsonArray();
        if (payType != 4) {
            List<JsonObject> accounts = accounts(str(member, "user_id"), payType == 1 ? 5 : payType == 3 ? 2 : 1, start.toString(), end.toString());
            double balance = 0;
            for (JsonObject account : accounts) {
                balance += State.number(account, "amount_left");
            }
            if (balance < payAmount) {
                return Reply.fail(-1, payType == 1 ? "间数余额不足" : "点数余额不足");
            }
            double rest = payAmount;
            for (JsonObject account : accounts) {
                if (rest <= 0) {
                    break;
                }
                double taken = Math.min(rest, State.number(account, "amount_left"));
                rest = round(rest - taken);
                account.addProperty("amount_left", round(State.number(account, "amount_left") - taken));
                JsonObject pay = new JsonObject();
                pay.addProperty("account_id", str(account, "account_id"));
                pay.addProperty("amount", taken);
                pay.addProperty("contract_num", str(account, "contract_num"));
                pay.addProperty("card_num", "");
                pay.addProperty("total_freeze", State.number(account, "amount_freeze"));
                pay.addProperty("amount_left", State.number(account, "amount_left"));
                pay.addProperty("unit", payType == 1 ? "间" : "点");
                payInfo.add(pay);
            }
        }
        if (coupon != null) {
            coupon.addProperty("coupon_status", 1);
        }

        String orderId = state.nextId("O");
        String number = "DD" + LocalDate.now().getYear() + orderId.substring(1);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("order_number", number);
        order.addProperty("order_no", number);
        order.addProperty("user_id", str(member, "user_id"));
        order.addProperty("adviser_id", str(member, "adviser_id"));
        order.addProperty("order_type", 1);
        order.addProperty("order_status", 0);
        order.addProperty("order_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.addProperty("check_time", "");
        order.addProperty("check_in_time", "");
        for (String field : new String[]{"hotel_id", "hotel_name", "hotel_image", "hotel_address", "point_x", "point_y"}) {
            order.addProperty(field, str(hotel, field));
        }
        order.addProperty("roomtype_id", str(room, "room_type_id"));
        order.addProperty("roomtype_name", str(room, "room_type_name"));
        order.addProperty("order_name", str(hotel, "hotel_name") + " " + str(room, "room_type_name"));
        order.addProperty("room_all", rooms);
        order.addProperty("start_time", start.toString());
        order.addProperty("end_time", end.toString());
        order.addProperty("room_type_info", str(room, "room_type_info"));
        order.addProperty("order_amount", orderAmount);
        order.addProperty("discount_amount", discount);
        order.addProperty("pay_amount", payAmount);
        order.addProperty("pay_type", payType);
        order.add("pay_info_list", payInfo);
        order.add("account_overdue_list", new JsonArray());
        order.addProperty("book_name", str(member, "real_name"));
        order.addProperty("delivery_type", deliveryType);
        order.addProperty("delivery_address", deliveryType == 0 ? "" : str(args, "delivery_address").trim());
        order.addProperty("pickup_person_name", deliveryType == 0 ? "" : str(hotel, "pickup_person_name"));
        order.addProperty("pickup_person_phone", deliveryType == 0 ? "" : str(hotel, "pickup_person_phone"));
        order.add("traveller_list", travellers);
        order.addProperty("remark", str(args, "remark"));
        state.list("orders").add(order);
        if (payInfo.size() > 0) {
            // The rooms or points taken show in the member's bills (see WalletEndpoints).
            JsonObject first = payInfo.get(0).getAsJsonObject();
            JsonObject bill = new JsonObject();
            bill.addProperty("trade_id", state.nextId("T"));
            bill.addProperty("user_id", str(member, "user_id"));
            bill.addProperty("type", 1);
            bill.addProperty("in_out_type", -1);
            bill.addProperty("bill_type", 1);
            bill.addProperty("bill_type_name", "酒店预订");
            bill.addProperty("amount", payAmount);
            bill.addProperty("unit", str(first, "unit"));
            bill.addProperty("bill_time", str(order, "order_time"));
            bill.addProperty("account_id", str(first, "account_id"));
            bill.addProperty("card_number", str(first, "contract_num"));
            bill.addProperty("order_id", orderId);
            bill.addProperty("img_icon", "");
            bill.addProperty("remark", str(order, "order_name"));
            state.list("bills").add(bill);
        }
        return Reply.ok(map("order_id", orderId), "预订成功");
    }
}
