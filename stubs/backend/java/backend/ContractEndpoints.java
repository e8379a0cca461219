/*
 * The stand-in server's contract endpoints (see Backend).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.State.str;

class ContractEndpoints {
    private final State state;

    ContractEndpoints(Backend backend) {
        state = backend.state;
        backend.on("/adviserMobile/contract/getContractList", this::contractList);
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
}
