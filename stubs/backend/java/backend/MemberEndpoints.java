/*
 * The stand-in server's member endpoints (see Backend): the member list and its user-type tabs, adding
 * and editing members, a member's detail, and the feedback on a member's data.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.State.str;

class MemberEndpoints {
    /** A member who has quit has delete_status -1; the list's tab "-1" shows them. */
    static final String QUIT = "-1";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;

    MemberEndpoints(Backend backend) {
        state = backend.state;
        backend.on("/adviserMobile/member/getMemberList", this::memberList);
        backend.on("/adviserMobile/member/addMember", this::addMember);
        backend.on("/adviserMobile/member/getMemberDetail", this::memberDetail);
        backend.on("/adviserMobile/member/updateMemberInfo", this::updateMember);
        backend.on("/adviserMobile/member/getFeedbackList", this::feedbackList);
        backend.on("/adviserMobile/member/submitFeedback", this::submitFeedback);
        backend.on("/common/api/option/getUserTypeList", args -> Reply.ok(Collections.singletonMap("user_type_list", userTypes())));
        backend.on("/common/api/option/getCertificateTypeList", args -> Reply.ok(Collections.singletonMap("certificate_type_list",
                state.where("certificate_types", t -> State.integer(t, "delete_status", 1) == 1))));
    }

    private List<Map<String, Object>> userTypes() {
        List<Map<String, Object>> types = new ArrayList<>();
        for (JsonObject type : state.where("user_types", t -> true)) {
            Map<String, Object> row = new HashMap<>();
            row.put("usertype_id", str(type, "usertype_id"));
            row.put("type_name", str(type, "type_name"));
            types.add(row);
        }
        return types;
    }

    /**
     * The caller's members, newest first, by tab: "" all, a user type's id the members of that type
     * still in, "-2" the consuming members (still in, with no contract that is not deleted), "-1"
     * those who quit; keywords match name or phone.
     */
    private Reply memberList(JsonObject args) {
        AdviserEndpoints.Scope scope = new AdviserEndpoints.Scope(args);
        String type = str(args, "user_type_id");
        String keywords = str(args, "keywords").trim();
        List<JsonObject> found = state.where("members", m -> scope.covers(m) && inTab(m, type)
                && (keywords.isEmpty() || str(m, "real_name").contains(keywords) || str(m, "telephone").contains(keywords)));
        found.sort(Comparator.comparing((JsonObject m) -> str(m, "add_time")).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject m : State.page(found, State.integer(args, "page_index", 1), State.integer(args, "page_size", 10))) {
            Map<String, Object> row = new HashMap<>();
            row.put("user_id", str(m, "user_id"));
            row.put("real_name", str(m, "real_name"));
            row.put("telephone", str(m, "telephone"));
            row.put("user_type_name", str(m, "user_type_name"));
            row.put("user_type_id", str(m, "usertype_id"));
            row.put("usertype_level", State.integer(m, "usertype_level", 0));
            rows.add(row);
        }
        return Reply.ok(Collections.singletonMap("memberList", rows));
    }

    private boolean inTab(JsonObject member, String tab) {
        boolean quit = QUIT.equals(str(member, "delete_status"));
        if (tab.isEmpty()) {
            return true;
        } else if (tab.equals(QUIT)) {
            return quit;
        } else if (tab.equals("-2")) {
            return !quit && contracts(str(member, "user_id")).isEmpty();
        }
        return !quit && tab.equals(str(member, "usertype_id"));
    }

    /** The member's contracts that are not deleted. */
    private List<JsonObject> contracts(String userId) {
        return state.where("contracts", c -> userId.equals(str(c, "user_id")) && State.integer(c, "delete_status", 0) == 0);
    }

    /** A new member of the calling adviser, of the first user type; an ID card gives birthday and sex. */
    private Reply addMember(JsonObject args) {
        if (str(args, "adviser_id").isEmpty()) {
            return Reply.fail(-1, "管理员不能进行此操作");
        }
        String error = checkMember(args, null);
        if (error != null) {
            return Reply.fail(-1, error);
        }
        JsonObject type = state.list("user_types").get(0).getAsJsonObject();
        JsonObject member = new JsonObject();
        member.addProperty("user_id", state.nextId("U"));
        member.addProperty("adviser_id", str(args, "adviser_id"));
        member.addProperty("usertype_id", str(type, "usertype_id"));
        member.addProperty("user_type_name", str(type, "type_name"));
        member.addProperty("usertype_level", State.integer(type, "usertype_level", 1));
        member.addProperty("headimgurl", "");
        member.addProperty("ic_card_number", "");
        member.addProperty("delete_status", "0");
        member.addProperty("user_source", State.integer(args, "user_source", 6));
        member.addProperty("add_time", LocalDateTime.now().format(TIME));
        fill(member, args);
        state.list("members").add(member);
        return Reply.ok(Collections.singletonMap("user_id", str(member, "user_id")), "新增会员成功");
    }

    /** What is wrong with a member's data (the member itself, when editing, not counting), or null. */
    private String checkMember(JsonObject args, JsonObject self) {
        String phone = str(args, "telephone");
        String certificate = str(args, "certificate");
        if (str(args, "real_name").isEmpty()) {
            return "请输入姓名";
        } else if (!phone.matches("1\\d{10}")) {
            return "请输入正确的手机号";
        } else if (state.find("certificate_types", "certificate_type_id", str(args, "certificate_type_id")) == null) {
            return "请选择证件类型";
        } else if (certificate.isEmpty() || str(args, "certificate_type_id").equals("1") && !certificate.matches("\\d{17}[\\dXx]")) {
            return "请输入正确的证件号码";
        }
        for (JsonObject other : state.where("members", m -> m != self)) {
            if (phone.equals(str(other, "telephone"))) {
                return "该手机号已被其他会员使用";
            } else if (certificate.equalsIgnoreCase(str(other, "certificate"))) {
                return "该证件号码已被其他会员使用";
            }
        }
        return null;
    }

    /** Copies the fields add and edit send; an ID card's birthday and sex fill those left empty. */
    private void fill(JsonObject member, JsonObject args) {
        for (String field : new String[]{"real_name", "telephone", "address", "certificate_type_id", "certificate",
                "zip_code", "mall_num", "phone", "remark", "birthday"}) {
            member.addProperty(field, str(args, field));
        }
        member.addProperty("user_area", State.integer(args, "user_area", 0));
        member.addProperty("cttype_name", str(state.find("certificate_types", "certificate_type_id", str(args, "certificate_type_id")), "cttype_name"));
        String certificate = str(args, "certificate");
        boolean idCard = str(args, "certificate_type_id").equals("1");
        if (idCard && str(args, "birthday").isEmpty()) {
            member.addProperty("birthday", certificate.substring(6, 10) + "-" + certificate.substring(10, 12) + "-" + certificate.substring(12, 14));
        }
        // The app's sex codes: 0 woman, 1 man, 2 not told.
        member.addProperty("sex", !str(args, "sex").isEmpty() ? State.integer(args, "sex", 2)
                : idCard ? (certificate.charAt(16) - '0') % 2 : 2);
    }

    /** A member's data, with total_amount the sum of the invest amounts of the member's contracts, in units of 10,000. */
    private Reply memberDetail(JsonObject args) {
        JsonObject member = state.find("members", "user_id", str(args, "user_id"));
        if (member == null) {
            return Reply.fail(-1, "会员不存在");
        }
        Map<String, Object> detail = new HashMap<>();
        for (String field : new String[]{"user_id", "real_name", "telephone", "user_type_name", "certificate", "headimgurl",
                "address", "remark", "zip_code", "phone", "mall_num", "certificate_type_id", "cttype_name", "birthday",
                "delete_status", "ic_card_number"}) {
            detail.put(field, str(member, field));
        }
        for (String field : new String[]{"user_source", "sex", "usertype_level", "user_area"}) {
            detail.put(field, State.integer(member, field, 0));
        }
        double amount = 0;
        for (JsonObject contract : contracts(str(member, "user_id"))) {
            amount += State.number(contract, "invest_amount");
        }
        detail.put("total_amount", amount / 10000);
        return Reply.ok(detail);
    }

    private Reply updateMember(JsonObject args) {
        JsonObject member = state.find("members", "user_id", str(args, "user_id"));
        if (member == null || !new AdviserEndpoints.Scope(args).covers(member)) {
            return Reply.fail(-1, "会员不存在");
        }
        String error = checkMember(args, member);
        if (error != null) {
            return Reply.fail(-1, error);
        }
        fill(member, args);
        return Reply.ok(null, "修改成功");
    }

    /** The feedback on a member's data, newest first. */
    private Reply feedbackList(JsonObject args) {
        String userId = str(args, "user_id");
        if (state.find("members", "user_id", userId) == null) {
            return Reply.fail(-1, "会员不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject feedback : state.where("feedback", f -> userId.equals(str(f, "user_id")))) {
            Map<String, Object> row = new HashMap<>();
            row.put("feedback_id", State.integer(feedback, "feedback_id", 0));
            row.put("error_info", str(feedback, "error_info"));
            row.put("correct_info", str(feedback, "correct_info"));
            row.put("feedback_status", State.integer(feedback, "feedback_status", 1));
            row.put("feedback_time", str(feedback, "feedback_time"));
            rows.add(0, row);
        }
        return Reply.ok(Collections.singletonMap("feedback_list", rows));
    }

    /** New feedback is not yet dealt with (status 1). */
    private Reply submitFeedback(JsonObject args) {
        if (state.find("members", "user_id", str(args, "user_id")) == null) {
            return Reply.fail(-1, "会员不存在");
        } else if (str(args, "error_info").trim().isEmpty() || str(args, "correct_info").trim().isEmpty()) {
            return Reply.fail(-1, "请填写错误信息和正确信息");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("feedback_id", Integer.parseInt(state.nextId("")));
        for (String field : new String[]{"user_id", "adviser_id", "admin_id", "error_info", "correct_info"}) {
            feedback.addProperty(field, str(args, field));
        }
        feedback.addProperty("feedback_status", 1);
        feedback.addProperty("feedback_time", LocalDateTime.now().format(TIME));
        state.list("feedback").add(feedback);
        return Reply.ok(Collections.singletonMap("feedback_id", str(feedback, "feedback_id")), "提交成功");
    }
}
