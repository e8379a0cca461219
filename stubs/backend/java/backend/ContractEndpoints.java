/*
 * The stand-in server's contract endpoints (see Backend).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.State.str;

class ContractEndpoints {
    private final Backend backend;
    private final State state;

    ContractEndpoints(Backend backend) {
        this.backend = backend;
        state = backend.state;
        backend.on("/adviserMobile/contract/getContractList", this::contractList);
        backend.on("/adviserMobile/contract/getContractDetail", this::contractDetail);
        backend.on("/adviserMobile/contract/getRentContractDetail", this::rentContractDetail);
        backend.on("/adviserMobile/contract/getUserEcontract", this::userEcontract);
        backend.on("/adviserMobile/contract/updateUserEcontract", this::signEcontract);
        backend.on("/adviserMobile/contract/deleteContract", this::deleteContract);
        backend.on("/adviserMobile/contract/getUserContract", this::userContracts);
    }

    /**
     * Contracts the caller sees, newest first, filtered by keyword (number, member name or phone),
     * status (0 all, 5 either rejection) and contract type (0 all), then paged.
     */
    private Reply contractList(JsonObject args) {
        AdviserEndpoints.Scope scope = new AdviserEndpoints.Scope(args);
        String keywords = str(args, "keywords").trim();
        int status = State.integer(args, "status", 0);
        int type = State.integer(args, "account_type", 0);
        List<JsonObject> found = state.where("contracts", c -> scope.covers(c)
                && (keywords.isEmpty() || str(c, "contract_num").contains(keywords) || str(c, "real_name").contains(keywords)
                || str(c, "telephone").contains(keywords))
                && (status == 0 || State.integer(c, "status", 0) == status)
                && (type == 0 || State.integer(c, "contract_type_id", 0) == type));
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "add_time")).reversed());
        Map<String, Object> result = new HashMap<>();
        result.put("total", found.size());
        result.put("contract_list", State.page(found, State.integer(args, "page_index", 1), State.integer(args, "page_size", 10)));
        return Reply.ok(result);
    }

    private static boolean isRent(JsonObject contract) {
        return State.integer(contract, "contract_type_id", 0) >= 5;
    }

    /** Detail of a contract of types 1-4: one summary entry. */
    private Reply contractDetail(JsonObject args) {
        JsonObject c = state.find("contracts", "contract_id", str(args, "contract_id"));
        if (c == null) {
            return Reply.fail(-1, "合同不存在");
        }
        if (isRent(c)) {
            return Reply.fail(-1, "该合同请在租约合同详情中查看");
        }
        JsonObject summary = new JsonObject();
        for (String field : new String[]{"contract_id", "real_name", "contract_num", "date_start", "date_end", "remark"}) {
            summary.addProperty(field, str(c, field));
        }
        summary.addProperty("area_code", State.integer(c, "area_code", 0));
        summary.addProperty("pay_type", State.integer(c, "pay_type", 0));
        summary.addProperty("is_xian", State.integer(c, "is_xian", 0));
        // The detail shows the fee as rebate_amount and a year's income as rebate_income: the bank and
        // xian rebates, each paid every half year (as the contract form's 年化收益金额).
        summary.addProperty("rebate_amount", str(c, "invest_amount"));
        summary.addProperty("rebate_income", 2 * (State.number(c, "rebate_amount") + State.number(c, "rebate_xian")));
        summary.addProperty("econtract_remark", str(c, "econtract_remark"));
        addLinks(summary, c);
        addPoints(summary, c, "total_amount");
        summary.add("image_url_list", images(c));
        JsonArray list = new JsonArray();
        list.add(summary);
        JsonObject result = new JsonObject();
        result.add("summary", list);
        return Reply.ok(result);
    }

    /** Detail of a rent contract (types 5-7): the record, the member's papers, points and links. */
    private Reply rentContractDetail(JsonObject args) {
        JsonObject c = state.find("contracts", "contract_id", str(args, "contract_id"));
        if (c == null) {
            return Reply.fail(-1, "合同不存在");
        }
        if (!isRent(c)) {
            return Reply.fail(-1, "该合同不是租约合同");
        }
        JsonObject result = new JsonObject();
        for (String field : new String[]{"contract_id", "contract_type_id", "user_id", "real_name", "telephone", "invest_amount",
                "date_start", "date_end", "contract_num", "rebate_amount", "adviser_name", "remark", "contract_remark", "add_time",
                "contract_type_name", "year_point", "medium_year_point", "floor_room", "acreage", "rent_start_date", "rent_end_date",
                "rent_money", "rent_room_count", "rent_room_percent", "rent_year", "card_num", "cardtype_name", "econtract_remark",
                "bank_user_name", "bank_name", "all_amount", "bank_amount", "member_fee", "rights_contract_type"}) {
            result.addProperty(field, str(c, field));
        }
        for (String field : new String[]{"checked", "finance_checked", "delete_status", "years", "area_code", "pay_type"}) {
            result.addProperty(field, State.integer(c, field, 0));
        }
        result.addProperty("deposit_card_no", str(c, "bank_card_number"));
        JsonObject member = state.find("members", "user_id", str(c, "user_id"));
        result.addProperty("certificate", str(member, "certificate"));
        result.addProperty("certificate_type_name", str(member, "cttype_name"));
        result.addProperty("zip_code", str(member, "zip_code"));
        result.addProperty("address", str(member, "address"));
        result.addProperty("econtract_url", econtractUrl(c));
        addLinks(result, c);
        addPoints(result, c, "all_point");
        result.add("image_url_list", images(c));
        // Saved as the detail reads them: {rebate_bank_card_no, rebate_money, rebate_should_date}.
        JsonElement reminds = c.get("rebate_remind_list");
        result.add("rebate_remind_list", reminds != null && reminds.isJsonArray() ? reminds : new JsonArray());
        return Reply.ok(result);
    }

    /** The contract this one was transferred from (change_contract_*) or renamed from (change_from_contract_*). */
    private void addLinks(JsonObject out, JsonObject c) {
        for (String prefix : new String[]{"change_contract", "change_from_contract"}) {
            JsonObject from = state.find("contracts", "contract_id", str(c, prefix + "_id"));
            out.addProperty(prefix + "_num", str(from, "contract_num"));
            out.addProperty(prefix + "_type_name", str(from, "contract_type_name"));
            out.addProperty(prefix + "_user_name", str(from, "real_name"));
            out.addProperty(prefix + "_user_phone", str(from, "telephone"));
        }
    }

    /**
     * Points given, left and frozen: from the contract's point accounts (rebate accounts hold money),
     * or all given and none used while it has none.
     */
    private void addPoints(JsonObject out, JsonObject c, String totalField) {
        List<JsonObject> accounts = state.where("accounts", a -> str(a, "contract_id").equals(str(c, "contract_id"))
                && State.integer(a, "account_type", 0) != 7);
        double total = 0;
        double left = 0;
        double freeze = 0;
        for (JsonObject account : accounts) {
            total += State.number(account, "amount");
            left += State.number(account, "amount_left");
            freeze += State.number(account, "amount_freeze");
        }
        if (accounts.isEmpty()) {
            total = State.number(c, "all_point");
            left = total;
        }
        out.addProperty(totalField, total);
        out.addProperty("total_amount_left", left);
        out.addProperty("total_amount_freeze", freeze);
    }

    /** Saved pictures: {image_url, complete_image_url}, or a path only (then served by this server). */
    private JsonArray images(JsonObject c) {
        JsonArray images = new JsonArray();
        if (c.has("image_url_list") && c.get("image_url_list").isJsonArray()) {
            for (JsonElement element : c.getAsJsonArray("image_url_list")) {
                if (element.isJsonObject() && !str(element.getAsJsonObject(), "complete_image_url").isEmpty()) {
                    images.add(element);
                    continue;
                }
                String path = element.isJsonObject() ? str(element.getAsJsonObject(), "image_url") : element.getAsString();
                JsonObject image = new JsonObject();
                image.addProperty("image_url", path);
                image.addProperty("complete_image_url", path.startsWith("http") ? path : backend.url() + "/" + path);
                images.add(image);
            }
        }
        return images;
    }

    private String econtractUrl(JsonObject c) {
        return backend.url() + "/econtract/" + str(c, "contract_id");
    }

    private static boolean awaitsSignature(JsonObject c) {
        return State.integer(c, "status", 0) == 2 && State.integer(c, "delete_status", 0) == 0;
    }

    /** The page of GET /econtract/<id> (or <id>/sign while the contract awaits its signature), or null. */
    static String econtractPage(State state, String name) {
        boolean sign = name.endsWith("/sign");
        JsonObject c = state.find("contracts", "contract_id", sign ? name.substring(0, name.length() - "/sign".length()) : name);
        if (c == null || sign && !awaitsSignature(c)) {
            return null;
        }
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>电子合同</title></head>"
                + "<body><h1>电子合同</h1><table>");
        String[][] rows = {{"合同编号", "contract_num"}, {"会员", "real_name"}, {"合同类型", "contract_type_name"},
                {"开始日期", "date_start"}, {"结束日期", "date_end"}, {"金额（元）", "invest_amount"}};
        for (String[] row : rows) {
            page.append("<tr><th>").append(row[0]).append("</th><td>").append(html(str(c, row[1]))).append("</td></tr>");
        }
        return page.append("</table>").append(sign ? "<p>请会员确认以上内容后签字。</p>" : "").append("</body></html>").toString();
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The e-contract of a contract: its page, and while it awaits the member's signature, the page to sign. */
    private Reply userEcontract(JsonObject args) {
        JsonObject c = state.find("contracts", "contract_id", str(args, "contract_id"));
        if (c == null) {
            return Reply.fail(-1, "合同不存在");
        }
        boolean canSign = awaitsSignature(c);
        Map<String, Object> result = new HashMap<>();
        result.put("econtract_url", econtractUrl(c));
        result.put("econtract_status", State.integer(c, "econtract_status", 0));
        result.put("can_sign", canSign ? 1 : 0);
        result.put("area_code", State.integer(c, "area_code", 0));
        result.put("contract_sign_url", canSign ? econtractUrl(c) + "/sign" : "");
        result.put("contract_remark", str(c, "contract_remark"));
        result.put("contract_status_name", str(c, "contract_status_name"));
        return Reply.ok(result);
    }

    /** The member (sign = the member's id) has signed: the contract goes on to the finance check. */
    private Reply signEcontract(JsonObject args) {
        JsonObject c = state.find("contracts", "contract_id", str(args, "contract_id"));
        if (c == null) {
            return Reply.fail(-1, "合同不存在");
        }
        if (!awaitsSignature(c)) {
            return Reply.fail(-1, "该合同不是待签字状态");
        }
        if (!str(args, "sign").equals(str(c, "user_id"))) {
            return Reply.fail(-1, "签字会员与合同会员不符");
        }
        c.addProperty("status", 3);
        c.addProperty("contract_status_name", "待财务审核");
        c.addProperty("econtract_status", 1);
        return Reply.ok(null, "签字成功");
    }

    /** Deletes a contract of the calling adviser that still awaits its signature; admins only look. */
    private Reply deleteContract(JsonObject args) {
        JsonObject c = state.find("contracts", "contract_id", str(args, "contract_id"));
        if (c == null || State.integer(args, "contract_type_id", 0) != State.integer(c, "contract_type_id", 0)) {
            return Reply.fail(-1, "合同不存在");
        }
        if (str(args, "adviser_id").isEmpty() || !new AdviserEndpoints.Scope(args).covers(c)) {
            return Reply.fail(-1, "无权删除该合同");
        }
        if (!awaitsSignature(c)) {
            return Reply.fail(-1, "只能删除待签字的合同");
        }
        c.addProperty("delete_status", 1);
        c.addProperty("status", 8);
        c.addProperty("contract_status_name", "已删除");
        return Reply.ok(null, "删除成功");
    }

    /** A member's contracts that are not deleted, newest first. */
    private Reply userContracts(JsonObject args) {
        String userId = str(args, "user_id");
        if (state.find("members", "user_id", userId) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        List<JsonObject> found = state.where("contracts", c -> userId.equals(str(c, "user_id"))
                && State.integer(c, "delete_status", 0) == 0);
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "add_time")).reversed());
        Map<String, Object> result = new HashMap<>();
        result.put("contract_list", new ArrayList<>(found));
        return Reply.ok(result);
    }
}
