/*
 * The stand-in server's adviser account and home endpoints (see Backend).
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.security.SecureRandom;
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
        backend.on("/adviserMobile/adviser/logout", this::logout);
        backend.on("/adviserMobile/adviser/getAdviserInfo", this::adviserInfo);
        backend.on("/mobile/common/getVerifyingCode", this::verifyingCode);
        backend.on("/adviserMobile/adviser/changePhone", this::changePhone);
        backend.on("/adviserMobile/adviser/findPassword", this::findPassword);
        backend.on("/adviserMobile/adviser/changePassword", this::changePassword);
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
        if (role == 1) {
            return password.equals(decrypt(sent));
        }
        return (user.has("password_md5") ? str(user, "password_md5") : md5(password + str(user, "account"))).equals(sent);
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

    /** The signed-in adviser (adviser_id) or, without one, the admin (admin_id); null if neither is known. */
    private JsonObject caller(JsonObject args) {
        String adviserId = str(args, "adviser_id");
        return adviserId.isEmpty() ? state.find("admins", "admin_id", str(args, "admin_id")) : state.find("advisers", "adviser_id", adviserId);
    }

    /** Ends the session: the device (ip, the app's device id) gets no more pushes for this account. */
    private Reply logout(JsonObject args) {
        JsonObject user = caller(args);
        if (user == null) {
            return Reply.fail(-1, "用户不存在");
        }
        user.addProperty("getui_client_id", "");
        user.addProperty("logout_ip", str(args, "ip"));
        return Reply.ok(null, "退出登录成功");
    }

    /** The adviser's (or the admin's) name, account and phone; the other role's fields are empty. */
    private Reply adviserInfo(JsonObject args) {
        JsonObject user = caller(args);
        if (user == null) {
            return Reply.fail(-1, "用户不存在");
        }
        boolean adviser = user.has("adviser_id");
        Map<String, String> result = new HashMap<>();
        result.put("adviser_account", adviser ? str(user, "account") : "");
        result.put("adviser_name", adviser ? str(user, "adviser_name") : "");
        result.put("adviser_phone", adviser ? str(user, "adviser_phone") : "");
        result.put("admin_account", adviser ? "" : str(user, "account"));
        result.put("admin_name", adviser ? "" : str(user, "admin_name"));
        result.put("admin_phone", adviser ? "" : str(user, "admin_phone"));
        return Reply.ok(result);
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Issues a new 6-digit code for the phone and purpose (sms_type: 1 bind phone, 2 forgotten
     * password, 3 signing, 4 change phone), replacing an earlier one. No SMS can be sent: the code is
     * only in the state list verify_codes, and it is not in the reply.
     */
    private Reply verifyingCode(JsonObject args) {
        String phone = str(args, "phone");
        int type = State.integer(args, "sms_type", 0);
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail(-1, "请输入正确的手机号");
        }
        if (type < 1 || type > 4) {
            return Reply.fail(-1, "短信类型错误");
        }
        state.list("verify_codes").remove(codeRecord(phone, type));
        JsonObject record = new JsonObject();
        record.addProperty("phone", phone);
        record.addProperty("sms_type", type);
        record.addProperty("verification_code", String.format("%06d", RANDOM.nextInt(1000000)));
        state.list("verify_codes").add(record);
        return Reply.ok(new HashMap<String, String>(), "验证码已发送");
    }

    private JsonObject codeRecord(String phone, int type) {
        List<JsonObject> found = state.where("verify_codes", c -> phone.equals(str(c, "phone")) && State.integer(c, "sms_type", 0) == type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Whether the code is the one last issued for the phone under one of the types; a matching code is used up. */
    private boolean useCode(String phone, String code, Integer... types) {
        for (int type : types) {
            JsonObject record = codeRecord(phone, type);
            if (record != null && !code.isEmpty() && code.equals(str(record, "verification_code"))) {
                state.list("verify_codes").remove(record);
                return true;
            }
        }
        return false;
    }

    /** The adviser or admin whose phone (or account) this is, or null. */
    private JsonObject owner(String phone) {
        JsonObject user = state.find("advisers", "adviser_phone", phone);
        user = user != null ? user : state.find("advisers", "account", phone);
        user = user != null ? user : state.find("admins", "admin_phone", phone);
        return user != null ? user : state.find("admins", "account", phone);
    }

    /**
     * Binds a new phone after its code (sms_type 4) is checked. An adviser's or admin's phone is the
     * login account, so an account equal to the old phone follows it.
     */
    private Reply changePhone(JsonObject args) {
        JsonObject user = caller(args);
        String phone = str(args, "adviser_phone");
        if (user == null) {
            return Reply.fail(-1, "用户不存在");
        }
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail(-1, "请输入正确的手机号");
        }
        if (owner(phone) != null) {
            return Reply.fail(-1, "该手机号已被使用");
        }
        if (!useCode(phone, str(args, "verification_code"), 4)) {
            return Reply.fail(-1, "验证码错误");
        }
        String phoneField = user.has("adviser_id") ? "adviser_phone" : "admin_phone";
        if (str(user, "account").equals(str(user, phoneField))) {
            user.addProperty("account", phone);
        }
        user.addProperty(phoneField, phone);
        return Reply.ok(null, "手机号修改成功");
    }

    /**
     * Sets a new adviser password (sent encrypted) after the phone's code is checked. The code may be
     * one issued as sms_type 2 (forgotten password, as the API documents it) or 3, the type the
     * app's forgotten-password screen asks for.
     */
    private Reply findPassword(JsonObject args) {
        String phone = str(args, "phone");
        JsonObject user = state.find("advisers", "adviser_phone", phone);
        String password = decrypt(str(args, "password"));
        if (user == null) {
            return Reply.fail(-1, "该手机号未注册");
        }
        if (password == null || password.isEmpty()) {
            return Reply.fail(-1, "请输入新密码");
        }
        if (!useCode(phone, str(args, "verification_code"), 2, 3)) {
            return Reply.fail(-1, "验证码错误");
        }
        user.addProperty("password", password);
        return Reply.ok(null, "密码重置成功");
    }

    /**
     * Changes the caller's password after checking the old one. An adviser sends both encrypted; an
     * admin sends MD5(password + admin phone), which can't be turned back into the password, so the
     * new one is kept as that hash (password_md5) and the plain one is dropped. The admin's account is
     * the admin's phone, so the login's MD5(password + account) matches it.
     */
    private Reply changePassword(JsonObject args) {
        JsonObject user = caller(args);
        if (user == null) {
            return Reply.fail(-1, "用户不存在");
        }
        String old = str(args, "old_password");
        if (!str(args, "adviser_id").isEmpty()) {
            String password = decrypt(str(args, "password"));
            if (!str(user, "password").equals(decrypt(old))) {
                return Reply.fail(-1, "原密码错误");
            }
            if (password == null || password.isEmpty()) {
                return Reply.fail(-1, "请输入新密码");
            }
            user.addProperty("password", password);
        } else {
            String hash = user.has("password_md5") ? str(user, "password_md5") : md5(str(user, "password") + str(user, "admin_phone"));
            if (!hash.equals(old)) {
                return Reply.fail(-1, "原密码错误");
            }
            user.addProperty("password_md5", str(args, "password"));
            user.remove("password");
        }
        return Reply.ok(null, "密码修改成功");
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
