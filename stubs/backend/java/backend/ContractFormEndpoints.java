/*
 * The stand-in server's contract form endpoints (adding, editing and renewing contracts, photos) (see Backend).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.State.str;

class ContractFormEndpoints {
    /** Type names by contract_type_id, as the app's type filter names them. */
    private static final String[] TYPE_NAMES = {"", "权益合同间", "消费合同点", "权益合同点", "自定义合同", "幸福城A合同", "幸福城B合同", "房产合同"};
    /** Contract number prefixes of the sign areas (area_code 1 and 2). */
    private static final String[] AREA_PREFIXES = {"", "HZ", "SH"};

    private final State state;
    private final Backend backend;

    ContractFormEndpoints(Backend backend) {
        this.backend = backend;
        state = backend.state;
        backend.on("/adviserMobile/contract/getNewestContractNum", this::newestContractNum);
        backend.on("/adviserMobile/contract/getContractDetailInfo", this::contractDetailInfo);
        backend.on("/adviserMobile/contract/addContract", args -> addContract(args, false));
        backend.on("/adviserMobile/contract/addRentContract", args -> addContract(args, true));
        backend.on("/adviserMobile/contract/updateContract", args -> updateContract(args, false));
        backend.on("/adviserMobile/contract/updateRentContract", args -> updateContract(args, true));
        backend.on("/mobile/common/uploadImages", this::uploadImages);
    }

    /**
     * How many contracts each sign area already has under the numbers of this date (data_num, such
     * as 20240501): the app numbers the next one prefix + date + (count + 1).
     */
    private Reply newestContractNum(JsonObject args) {
        String date = str(args, "data_num");
        Map<String, Object> result = new HashMap<>();
        result.put("hz_contract_num", state.where("contracts", c -> str(c, "contract_num").startsWith(AREA_PREFIXES[1] + date)).size());
        result.put("sh_contract_num", state.where("contracts", c -> str(c, "contract_num").startsWith(AREA_PREFIXES[2] + date)).size());
        return Reply.ok(result);
    }

    /** One contract as the edit forms read it: summary holds the contract with its amounts. */
    private Reply contractDetailInfo(JsonObject args) {
        JsonObject contract = state.find("contracts", "contract_id", str(args, "contract_id"));
        if (contract == null) {
            return Reply.fail(-1, "合同不存在");
        }
        JsonObject summary = contract.deepCopy();
        summary.addProperty("card_id", str(contract, "card_num"));
        JsonArray images = new JsonArray();
        for (JsonElement image : list(contract, "image_url_list")) {
            images.add(image(image.isJsonObject() ? str(image.getAsJsonObject(), "image_url") : image.getAsString()));
        }
        summary.add("image_url_list", images);
        for (String amount : new String[]{"rebate_income", "total_amount", "total_amount_freeze", "total_amount_left"}) {
            if (!summary.has(amount)) {
                summary.addProperty(amount, 0);
            }
        }
        JsonArray list = new JsonArray();
        list.add(summary);
        Map<String, Object> result = new HashMap<>();
        result.put("summary", list);
        return Reply.ok(result);
    }

    /**
     * A new contract of the calling adviser's member, waiting for the member's signature; a renewal
     * names the contract it follows in old_contract_id.
     */
    private Reply addContract(JsonObject args, boolean rent) {
        JsonObject adviser = state.find("advisers", "adviser_id", str(args, "adviser_id"));
        if (adviser == null) {
            return Reply.fail(-1, "管理员不能添加合同");
        }
        JsonObject member = state.find("members", "user_id", str(args, "user_id"));
        if (member == null || !new AdviserEndpoints.Scope(args).covers(member)) {
            return Reply.fail(-1, "会员不存在");
        }
        String oldContractId = str(args, "old_contract_id");
        JsonObject old = oldContractId.isEmpty() ? null : state.find("contracts", "contract_id", oldContractId);
        if (!oldContractId.isEmpty() && (old == null || !str(old, "user_id").equals(str(member, "user_id")))) {
            return Reply.fail(-1, "原合同不存在");
        }
        JsonObject contract = new JsonObject();
        contract.addProperty("contract_id", state.nextId("C"));
        String wrong = fill(contract, args, rent, null, old);
        if (wrong != null) {
            return Reply.fail(-1, wrong);
        }
        contract.addProperty("user_id", str(member, "user_id"));
        contract.addProperty("real_name", str(member, "real_name"));
        contract.addProperty("telephone", str(member, "telephone"));
        contract.addProperty("usertype_id", str(member, "usertype_id"));
        contract.addProperty("adviser_id", str(adviser, "adviser_id"));
        contract.addProperty("adviser_name", str(adviser, "adviser_name"));
        contract.addProperty("card_num", str(member, "certificate"));
        contract.addProperty("cardtype_name", str(member, "cttype_name"));
        contract.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        contract.addProperty("status", 2);
        contract.addProperty("contract_status_name", "待签字");
        for (String flag : new String[]{"econtract_status", "checked", "finance_checked", "delete_status", "zero_flag", "early_finish",
                "is_stop", "is_expired", "is_review", "is_change_contract", "is_quit"}) {
            contract.addProperty(flag, 0);
        }
        contract.addProperty("change_contract_id", "");
        contract.addProperty("contract_remark", "");
        contract.addProperty("old_contract_id", oldContractId);
        state.list("contracts").add(contract);
        return Reply.ok(null, "合同添加成功，请等待会员签字");
    }

    /**
     * Changes a contract of the calling adviser; a rejected one goes back to the finance check.
     * Contracts in use can no longer be changed.
     */
    private Reply updateContract(JsonObject args, boolean rent) {
        JsonObject contract = state.find("contracts", "contract_id", str(args, "contract_id"));
        if (contract == null || !new AdviserEndpoints.Scope(args).covers(contract) || str(args, "adviser_id").isEmpty()) {
            return Reply.fail(-1, "合同不存在");
        }
        int status = State.integer(contract, "status", 0);
        if (status != 2 && status != 5) {
            return Reply.fail(-1, "该合同状态不能修改");
        }
        if (!str(args, "user_id").equals(str(contract, "user_id"))) {
            return Reply.fail(-1, "会员不存在");
        }
        JsonObject changed = contract.deepCopy();
        String wrong = fill(changed, args, rent, contract, contract);
        if (wrong != null) {
            return Reply.fail(-1, wrong);
        }
        if (status == 5) {
            changed.addProperty("status", 3);
            changed.addProperty("contract_status_name", "待财务审核");
        }
        for (Map.Entry<String, JsonElement> field : changed.entrySet()) {
            contract.add(field.getKey(), field.getValue());
        }
        return Reply.ok(null, "合同修改成功");
    }

    /**
     * Copies the form's fields into the contract; returns what is wrong with them, or null. The
     * pictures must be uploaded ones or pictures of the contract being changed or renewed (known).
     */
    private String fill(JsonObject contract, JsonObject args, boolean rent, JsonObject current, JsonObject known) {
        int type = State.integer(args, "contract_type_id", 0);
        int area = State.integer(args, "area_code", 0);
        String number = str(args, "contract_num");
        if (type < 1 || type >= TYPE_NAMES.length || current != null && type != State.integer(current, "contract_type_id", 0)) {
            return "合同类型错误";
        }
        if (area != 1 && area != 2) {
            return "请选择签订区域";
        }
        if (!number.startsWith(AREA_PREFIXES[area])) {
            return "合同编号与签订区域不符";
        }
        String self = current == null ? "" : str(current, "contract_id");
        if (!state.where("contracts", c -> number.equals(str(c, "contract_num")) && !self.equals(str(c, "contract_id"))).isEmpty()) {
            return "合同编号已存在";
        }
        if (str(args, "date_start").isEmpty() || str(args, "date_end").isEmpty() || State.integer(args, "years", 0) <= 0) {
            return "请填写合同期限";
        }
        try {
            State.number(args, "invest_amount");
        } catch (NumberFormatException e) {
            return "金额格式错误";
        }
        JsonArray images = new JsonArray();
        for (JsonElement url : list(args, "image_url_list")) {
            String imageUrl = url.isJsonNull() ? "" : url.getAsString();
            if (state.find("images", "image_url", imageUrl) == null && !hasImage(known, imageUrl)) {
                return "图片不存在";
            }
            images.add(image(imageUrl));
        }
        contract.addProperty("contract_type_id", type);
        contract.addProperty("contract_type_name", TYPE_NAMES[type]);
        contract.addProperty("type_name", TYPE_NAMES[type]);
        contract.addProperty("area_code", area);
        contract.addProperty("contract_num", number);
        contract.addProperty("years", State.integer(args, "years", 0));
        contract.add("image_url_list", images);
        contract.addProperty("bank_card_number", str(args, "bank_card_no"));
        for (String field : new String[]{"date_start", "date_end", "invest_amount", "remark", "bank_name", "bank_user_name",
                "rights_contract_type", "all_amount", "bank_amount", "rebate_amount", "year_point", "pay_type"}) {
            contract.add(field, args.get(field));
        }
        for (String field : rent ? new String[]{"floor_room", "acreage", "rent_year", "rent_end_date", "rent_money", "rent_room_count",
                "rent_room_percent"} : new String[]{"all_point", "xian_amount", "rebate_xian", "medium_year_point", "is_xian"}) {
            contract.add(field, args.get(field));
        }
        JsonArray reminds = new JsonArray();
        for (JsonElement sent : list(args, "rebate_remind_list")) {
            JsonObject remind = new JsonObject();
            remind.addProperty("rebate_bank_card_no", str(sent.getAsJsonObject(), "rebate_should_bank_no"));
            remind.addProperty("rebate_should_date", str(sent.getAsJsonObject(), "rebate_should_date"));
            remind.addProperty("rebate_money", BigDecimal.valueOf(State.number(sent.getAsJsonObject(), "should_income_money"))
                    .stripTrailingZeros().toPlainString());
            reminds.add(remind);
        }
        contract.add("rebate_remind_list", reminds);
        return null;
    }

    /** A list field of a record; empty when absent or not a list. */
    private static JsonArray list(JsonObject record, String field) {
        return record != null && record.has(field) && record.get(field).isJsonArray() ? record.getAsJsonArray(field) : new JsonArray();
    }

    /** Whether the contract has this picture (saved as {image_url, ...} or as the path alone). */
    private static boolean hasImage(JsonObject contract, String imageUrl) {
        for (JsonElement image : list(contract, "image_url_list")) {
            if (imageUrl.equals(image.isJsonObject() ? str(image.getAsJsonObject(), "image_url") : image.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A stored picture as the app reads it: its path and the address it is served at. */
    private JsonObject image(String imageUrl) {
        JsonObject image = new JsonObject();
        image.addProperty("image_url", imageUrl);
        image.addProperty("complete_image_url", backend.url() + "/" + imageUrl);
        return image;
    }

    /** Stores each Base64 picture (list "images") and answers where each one now lives. */
    private Reply uploadImages(JsonObject args) {
        JsonElement sent = args.get("image_base64_list");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            return Reply.fail(-2, "请选择图片");
        }
        JsonArray urls = new JsonArray();
        for (JsonElement base64 : sent.getAsJsonArray()) {
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(base64.getAsString());
            } catch (IllegalArgumentException | UnsupportedOperationException | IllegalStateException e) {
                return Reply.fail(-1, "图片格式错误");
            }
            if (bytes.length == 0) {
                return Reply.fail(-1, "图片格式错误");
            }
            JsonObject stored = image("images/" + state.nextId("IMG") + ".png");
            stored.addProperty("size", bytes.length);
            stored.addProperty("data", base64.getAsString());
            state.list("images").add(stored);
            urls.add(image(str(stored, "image_url")));
        }
        Map<String, Object> result = new HashMap<>();
        result.put("image_url_list", urls);
        return Reply.ok(result);
    }
}
