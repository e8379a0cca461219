/*
 * The stand-in server's to-do endpoints (see Backend).
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.State.str;

/**
 * The to-do lists are worked out from the state on each request, relative to today's date:
 * <ul>
 * <li>contracts to handle: the caller's contracts waiting on the adviser, that is waiting for the
 * signature (status 2, 待签字) or rejected by finance (status 5, 财务驳回);</li>
 * <li>renewals: the caller's contracts in use (status 1) that end within {@link #WINDOW_DAYS} days
 * (or have ended), and expired ones not transferred (status 7), unless a renewal naming them in
 * old_contract_id has been added; soonest end first;</li>
 * <li>birthdays: the caller's members whose birthday falls in the current month, by day;</li>
 * <li>expired accounts: the caller's accounts whose validity ends within {@link #WINDOW_DAYS} days
 * or has ended; soonest end first.</li>
 * </ul>
 * Deleted contracts and members are left out. The caller is an adviser, or an admin who sees all.
 */
class TodoEndpoints {
    static final int WINDOW_DAYS = 90;

    private final State state;

    TodoEndpoints(Backend backend) {
        state = backend.state;
        backend.on("/adviserMobile/indexInfo/getToDoIndexNum", this::indexNum);
        backend.on("/adviserMobile/indexInfo/getTodoContractList",
                args -> contractList(args, todoContracts(state, new AdviserEndpoints.Scope(args))));
        backend.on("/adviserMobile/indexInfo/getRenewalContractList",
                args -> contractList(args, renewals(state, new AdviserEndpoints.Scope(args))));
        backend.on("/adviserMobile/indexInfo/getBirthMemberList", this::birthMembers);
        backend.on("/adviserMobile/indexInfo/getAccountExpiredList", this::expiredAccounts);
    }

    /** The number of to-do items the home screen shows for the caller: the four lists together. */
    static int count(State state, AdviserEndpoints.Scope scope) {
        return todoContracts(state, scope).size() + renewals(state, scope).size()
                + birthMembers(state, scope).size() + expiredAccounts(state, scope).size();
    }

    static List<JsonObject> todoContracts(State state, AdviserEndpoints.Scope scope) {
        return state.where("contracts", c -> scope.covers(c) && State.integer(c, "delete_status", 0) == 0
                && (State.integer(c, "status", 0) == 2 || State.integer(c, "status", 0) == 5));
    }

    static List<JsonObject> renewals(State state, AdviserEndpoints.Scope scope) {
        String due = LocalDate.now().plusDays(WINDOW_DAYS).toString();
        List<JsonObject> result = state.where("contracts", c -> {
            int status = State.integer(c, "status", 0);
            return scope.covers(c) && State.integer(c, "delete_status", 0) == 0
                    && (status == 1 && str(c, "date_end").compareTo(due) <= 0 || status == 7)
                    && state.where("contracts", n -> str(c, "contract_id").equals(str(n, "old_contract_id"))
                    && State.integer(n, "delete_status", 0) == 0).isEmpty();
        });
        result.sort(Comparator.comparing(c -> str(c, "date_end")));
        return result;
    }

    static List<JsonObject> birthMembers(State state, AdviserEndpoints.Scope scope) {
        String month = String.format("-%02d-", LocalDate.now().getMonthValue());
        List<JsonObject> result = state.where("members", m -> scope.covers(m) && State.integer(m, "delete_status", 0) == 0
                && str(m, "birthday").length() == 10 && str(m, "birthday").substring(4, 8).equals(month));
        result.sort(Comparator.comparing(m -> str(m, "birthday").substring(8)));
        return result;
    }

    static List<JsonObject> expiredAccounts(State state, AdviserEndpoints.Scope scope) {
        String due = LocalDate.now().plusDays(WINDOW_DAYS).toString();
        List<JsonObject> result = state.where("accounts", a -> scope.covers(a) && !str(a, "validity_end").isEmpty()
                && str(a, "validity_end").compareTo(due) <= 0);
        result.sort(Comparator.comparing(a -> str(a, "validity_end")));
        return result;
    }

    private Reply indexNum(JsonObject args) {
        AdviserEndpoints.Scope scope = new AdviserEndpoints.Scope(args);
        Map<String, Integer> result = new HashMap<>();
        result.put("todo_contract_number", todoContracts(state, scope).size());
        result.put("account_expired_number", expiredAccounts(state, scope).size());
        result.put("renewal_contract_number", renewals(state, scope).size());
        result.put("birth_member_number", birthMembers(state, scope).size());
        return Reply.ok(result);
    }

    /** One page of contracts, as ContractModel records, with the total. */
    private Reply contractList(JsonObject args, List<JsonObject> contracts) {
        Map<String, Object> result = new HashMap<>();
        result.put("total", contracts.size());
        result.put("todo_list", page(args, contracts));
        return Reply.ok(result);
    }

    private Reply birthMembers(JsonObject args) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject member : page(args, birthMembers(state, new AdviserEndpoints.Scope(args)))) {
            Map<String, Object> row = new HashMap<>();
            for (String field : new String[]{"user_id", "real_name", "telephone", "user_type_name", "headimgurl"}) {
                row.put(field, str(member, field));
            }
            row.put("sex", State.integer(member, "sex", 0));
            list.add(row);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("birth_member_list", list);
        return Reply.ok(result);
    }

    /** Accounts with their member's name and what can still be spent (left less frozen). */
    private Reply expiredAccounts(JsonObject args) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject account : page(args, expiredAccounts(state, new AdviserEndpoints.Scope(args)))) {
            Map<String, Object> row = new HashMap<>();
            for (String field : new String[]{"account_id", "contract_num", "contract_type_name", "validity_start", "validity_end"}) {
                row.put(field, str(account, field));
            }
            row.put("real_name", str(state.find("members", "user_id", str(account, "user_id")), "real_name"));
            row.put("account_type", State.integer(account, "account_type", 0));
            row.put("contract_type_id", State.integer(account, "contract_type_id", 0));
            row.put("amount_left", State.number(account, "amount_left"));
            row.put("amount_freeze", State.number(account, "amount_freeze"));
            row.put("available_amount", String.format("%.2f", State.number(account, "amount_left") - State.number(account, "amount_freeze")));
            list.add(row);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("expired_account_list", list);
        return Reply.ok(result);
    }

    private static <T> List<T> page(JsonObject args, List<T> items) {
        return State.page(items, State.integer(args, "page_index", 1), State.integer(args, "page_size", 10));
    }
}
