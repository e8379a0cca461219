/*
 * The stand-in server's wallet endpoints (see Backend): a member's bank cards ("bank_cards"), the
 * accounts contracts credit ("accounts": account_type 1 points, 2 rooms, 7 rebate money; and, credited
 * without a contract, 3 self-recharged points, 4 self-recharged money, 5 Xi'an share money) and the
 * bills booked on them ("bills": type = the bill list's tab, 0 one-card, 1 points/rooms, 2 rebate
 * income; in_out_type 1 income, -1 expense; bill_type 1 hotel order, 5 activity fee, with order_id).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.State.str;

class WalletEndpoints {
    private final State state;

    WalletEndpoints(Backend backend) {
        state = backend.state;
        backend.on("/mobile/user/getWalletInfo", this::walletInfo);
        backend.on("/adviserMobile/member/getBankCardList", this::bankCardList);
        backend.on("/adviserMobile/member/addBankCard", this::addBankCard);
        backend.on("/mobile/user/setDefaultCard", this::setDefaultCard);
        backend.on("/mobile/user/deleteCard", this::deleteCard);
        backend.on("/adviserMobile/member/getMemberAccountList", this::memberAccountList);
        backend.on("/mobile/user/getBillInfoListNew", this::billList);
        backend.on("/mobile/user/getBillInfoDetailNew", this::billDetail);
    }

    private JsonObject member(JsonObject args) {
        return state.find("members", "user_id", str(args, "user_id"));
    }

    /**
     * Balances per account type: total = left + frozen, consumed = amount neither left nor frozen,
     * available = left of the accounts in force today.
     */
    private Reply walletInfo(JsonObject args) {
        if (member(args) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        String today = LocalDate.now().toString();
        double[][] sums = new double[8][5];
        for (JsonObject account : state.where("accounts", a -> str(a, "user_id").equals(str(args, "user_id")))) {
            int type = State.integer(account, "account_type", 0);
            if (type < 0 || type >= sums.length) {
                continue;
            }
            double left = State.number(account, "amount_left");
            double freeze = State.number(account, "amount_freeze");
            double[] sum = sums[type];
            sum[0] += State.number(account, "amount");
            sum[1] += State.number(account, "amount") - left - freeze;
            sum[2] += left + freeze;
            sum[3] += freeze;
            if (str(account, "validity_start").compareTo(today) <= 0 && str(account, "validity_end").compareTo(today) >= 0) {
                sum[4] += left;
            }
        }
        double[] points = sums[1], rooms = sums[2], rebate = sums[7];
        Map<String, Object> result = new HashMap<>();
        result.put("total_point", points[2]);
        result.put("consumed_point", points[1]);
        result.put("freeze_point", points[3]);
        result.put("available_point", points[4]);
        result.put("recharge_xf_point", sums[3][2]);
        result.put("total_room", rooms[2]);
        result.put("consumed_room", rooms[1]);
        result.put("freeze_room", rooms[3]);
        result.put("available_room", rooms[4]);
        result.put("million_recharge_balance", rebate[2]);
        result.put("xian_balance", sums[4][2]);
        result.put("consumable_balance", sums[5][2]);
        result.put("total_balance", rebate[2]);
        result.put("recharge_balance", rebate[0]);
        result.put("consumed_balance", rebate[1]);
        result.put("freeze_balance", rebate[3]);
        result.put("freeze_capital", rebate[3]);
        result.put("total_profit", rebate[0]);
        result.put("consumed_profit", rebate[1]);
        result.put("can_consume_profit", rebate[4]);
        result.put("presented_profit", 0);
        result.put("can_present_profit", 0);
        result.put("total_health", 0);
        return Reply.ok(result);
    }

    private List<JsonObject> cards(String userId) {
        return state.where("bank_cards", c -> str(c, "user_id").equals(userId));
    }

    private Reply bankCardList(JsonObject args) {
        if (member(args) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        Map<String, Object> result = new HashMap<>();
        result.put("bank_card_list", cards(str(args, "user_id")));
        return Reply.ok(result);
    }

    /** A member's first card becomes the default; a number already bound to the member is refused. */
    private Reply addBankCard(JsonObject args) {
        String userId = str(args, "user_id");
        String number = str(args, "bank_card_no").trim();
        if (member(args) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        if (number.isEmpty() || str(args, "bank_name").trim().isEmpty() || str(args, "real_name").trim().isEmpty()) {
            return Reply.fail(-1, "请填写完整的银行卡信息");
        }
        if (!number.matches("\\d{12,25}")) {
            return Reply.fail(-1, "请输入正确的银行卡号");
        }
        List<JsonObject> cards = cards(userId);
        if (cards.stream().anyMatch(c -> str(c, "bank_card_number").equals(number))) {
            return Reply.fail(-1, "该银行卡已绑定");
        }
        JsonObject card = new JsonObject();
        card.addProperty("bank_card_id", state.nextId("B"));
        card.addProperty("user_id", userId);
        card.addProperty("bank_name", str(args, "bank_name").trim());
        card.addProperty("bank_card_number", number);
        card.addProperty("is_default", cards.isEmpty() ? 1 : 0);
        card.addProperty("cardholder_name", str(args, "real_name").trim());
        card.addProperty("left_telephone", str(args, "left_telephone"));
        state.list("bank_cards").add(card);
        return Reply.ok(null, "添加成功");
    }

    private JsonObject card(JsonObject args) {
        for (JsonObject card : cards(str(args, "user_id"))) {
            if (str(card, "bank_card_id").equals(str(args, "bank_card_id"))) {
                return card;
            }
        }
        return null;
    }

    private Reply setDefaultCard(JsonObject args) {
        JsonObject card = card(args);
        if (card == null) {
            return Reply.fail(-1, "银行卡不存在");
        }
        for (JsonObject other : cards(str(args, "user_id"))) {
            other.addProperty("is_default", other == card ? 1 : 0);
        }
        return Reply.ok(null, "设置成功");
    }

    /** Deleting the default card makes the member's first remaining card the default. */
    private Reply deleteCard(JsonObject args) {
        JsonObject card = card(args);
        if (card == null) {
            return Reply.fail(-1, "银行卡不存在");
        }
        state.list("bank_cards").remove(card);
        List<JsonObject> rest = cards(str(args, "user_id"));
        if (State.integer(card, "is_default", 0) == 1 && !rest.isEmpty()) {
            rest.get(0).addProperty("is_default", 1);
        }
        return Reply.ok(null, "删除成功");
    }

    /** The member's accounts of one type, amounts as text with two decimals; page size 0 = all. */
    private Reply memberAccountList(JsonObject args) {
        JsonObject member = member(args);
        if (member == null || !new AdviserEndpoints.Scope(args).covers(member)) {
            return Reply.fail(-1, "会员不存在");
        }
        int type = State.integer(args, "account_type", 0);
        List<JsonObject> found = state.where("accounts", a -> str(a, "user_id").equals(str(member, "user_id"))
                && State.integer(a, "account_type", 0) == type);
        found.sort(Comparator.comparing((JsonObject a) -> str(a, "validity_start")).reversed());
        int pageSize = State.integer(args, "page_size", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject account : pageSize > 0 ? State.page(found, State.integer(args, "page_index", 1), pageSize) : found) {
            Map<String, Object> row = new HashMap<>();
            for (String field : new String[]{"account_id", "account_type_name", "contract_num", "validity_start", "validity_end"}) {
                row.put(field, str(account, field));
            }
            row.put("account_type", type);
            for (String field : new String[]{"amount", "amount_left", "amount_freeze"}) {
                row.put(field, String.format("%.2f", State.number(account, field)));
            }
            list.add(row);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("account_list", list);
        return Reply.ok(result);
    }

    private static String amountName(JsonObject bill) {
        return (State.integer(bill, "in_out_type", 0) > 0 ? "+" : "-")
                + String.format("%.2f", State.number(bill, "amount")) + str(bill, "unit");
    }

    /**
     * The member's bills of one tab (type), newest first, filtered by direction (in_out_type 0 all,
     * 1 income, -1 expense) and by bill_time within [start_time, end_time] when given, then paged.
     */
    private Reply billList(JsonObject args) {
        if (member(args) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        int type = State.integer(args, "type", 0);
        int inOut = State.integer(args, "in_out_type", 0);
        String start = str(args, "start_time");
        String end = str(args, "end_time");
        List<JsonObject> found = state.where("bills", b -> str(b, "user_id").equals(str(args, "user_id"))
                && State.integer(b, "type", 0) == type
                && (inOut == 0 || State.integer(b, "in_out_type", 0) == inOut)
                && (start.isEmpty() || str(b, "bill_time").compareTo(start) >= 0)
                && (end.isEmpty() || str(b, "bill_time").compareTo(end) <= 0));
        found.sort(Comparator.comparing((JsonObject b) -> str(b, "bill_time")).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject bill : State.page(found, State.integer(args, "page_index", 1), State.integer(args, "page_size", 10))) {
            Map<String, Object> row = new HashMap<>();
            for (String field : new String[]{"trade_id", "bill_type_name", "bill_time", "card_number", "img_icon"}) {
                row.put(field, str(bill, field));
            }
            row.put("bill_type", State.integer(bill, "bill_type", 0));
            row.put("bill_amount_name", amountName(bill));
            row.put("bill_amount", String.format("%.2f", State.number(bill, "amount")));
            list.add(row);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("bill_list", list);
        return Reply.ok(result);
    }

    private static JsonObject line(String title, String content) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("content", content);
        return line;
    }

    private static JsonArray group(JsonObject... lines) {
        JsonArray group = new JsonArray();
        for (JsonObject line : lines) {
            group.add(line);
        }
        return group;
    }

    /** The bill's lines in groups; a hotel order (1) or activity fee (5) adds its own group. */
    private Reply billDetail(JsonObject args) {
        JsonObject bill = state.find("bills", "trade_id", str(args, "trade_id"));
        if (bill == null) {
            return Reply.fail(-1, "账单不存在");
        }
        int billType = State.integer(bill, "bill_type", 0);
        JsonObject account = state.find("accounts", "account_id", str(bill, "account_id"));
        JsonArray content = new JsonArray();
        content.add(group(line("交易类型", str(bill, "bill_type_name")), line("交易金额", amountName(bill)),
                line("交易时间", str(bill, "bill_time"))));
        content.add(group(line("交易单号", str(bill, "trade_id")),
                line(account != null ? "合同编号" : "卡号", account != null ? str(account, "contract_num") : str(bill, "card_number")),
                line("备注", str(bill, "remark"))));
        String orderId = str(bill, "order_id");
        JsonObject order = billType == 1 ? state.find("orders", "order_id", orderId) : null;
        JsonObject fee = billType == 5 ? state.find("activity_fees", "trade_number", orderId) : null;
        if (order != null) {
            content.add(group(line("订单编号", str(order, "order_number")), line("酒店名称", str(order, "hotel_name")),
                    line("入住日期", str(order, "start_time") + " 至 " + str(order, "end_time"))));
        } else if (fee != null) {
            content.add(group(line("活动单号", str(fee, "trade_number")), line("活动名称", str(fee, "order_remark"))));
        }
        Map<String, Object> result = new HashMap<>();
        result.put("bill_type", billType);
        result.put("order_type", order != null || fee != null ? billType : 0);
        result.put("order_id", order != null || fee != null ? orderId : "");
        result.put("content_list", content);
        return Reply.ok(result);
    }
}
