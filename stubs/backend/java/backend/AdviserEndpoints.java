/*
 * The stand-in server's adviser account and home endpoints (see Backend).
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static backend.State.str;

class AdviserEndpoints {
    private final State state;

    AdviserEndpoints(Backend backend) {
        state = backend.state;
        backend.on("/adviserMobile/adviser/login", this::login);
        backend.on("/mobile/common/getVersionInfo", args -> Reply.ok(state.object("version")));
        backend.on("/adviserMobile/indexInfo/getIndexNum", this::indexNum);
    }

    /** Role 1 sends the adviser's password encrypted, role 2 the MD5 of password + account. */
    private Reply login(JsonObject args) {
        int role = State.integer(args, "role", 0);
        String account = str(args, "account");
        JsonObject user = state.find(role == 2 ? "admins" : "advisers", "account", account);
        if (role != 1 && role != 2 || user == null || !passwordMatches(role, user, str(args, "password"))) {
            return Reply.fail(-1, "账号或密码错误");
        }
        user.addProperty("getui_client_id", str(args, "getui_client_id"));
        Map<String, String> result = new HashMap<>();
        result.put("adviser_id", role == 1 ? str(user, "adviser_id") : "");
        result.put("adviser_phone", role == 1 ? str(user, "adviser_phone") : "");
        result.put("admin_id", role == 2 ? str(user, "admin_id") : "");
        result.put("admin_phone", role == 2 ? str(user, "admin_phone") : "");
        return Reply.ok(result, "登录成功");
    }

    static boolean passwordMatches(int role, JsonObject user, String sent) {
        String password = str(user, "password");
        return role == 1 ? password.equals(decrypt(sent)) : md5(password + str(user, "account")).equals(sent);
    }

    /** The app's encryption of adviser passwords: AES/ECB/PKCS5Padding, Base64. */
    static String decrypt(String sent) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (Exception | Error e) {
            return null;
        }
    }

    private static final String AES_KEY = "ahcadAdviserKey1";

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The counters of the home screen, over what the adviser (or, for an admin, everyone) has. */
    private Reply indexNum(JsonObject args) {
        Scope scope = new Scope(args);
        List<JsonObject> contracts = state.where("contracts", c -> scope.covers(c) && State.integer(c, "delete_status", 0) == 0);
        double amount = 0;
        for (JsonObject contract : contracts) {
            amount += State.number(contract, "invest_amount");
        }
        Map<String, Object> result = new HashMap<>();
        result.put("user_num", state.where("members", scope::covers).size());
        result.put("contract_num", contracts.size());
        result.put("total_amount", String.valueOf(amount));
        result.put("order_num", String.valueOf(state.where("orders", o -> scope.covers(state.find("members", "user_id", str(o, "user_id")))).size()));
        result.put("todo_num", TodoEndpoints.count(state, scope));
        return Reply.ok(result);
    }

    /** Whose records a request sees: an adviser's own, or everyone's for an admin. */
    static class Scope {
        final String adviserId;

        Scope(JsonObject args) {
            adviserId = str(args, "adviser_id");
        }

        boolean covers(JsonObject record) {
            return record != null && (adviserId.isEmpty() || adviserId.equals(str(record, "adviser_id")));
        }
    }
}
