/*
 * One answer of the stand-in server (see Backend): retcode, prompt, error text and the obj payload.
 */
package backend;

import com.google.gson.JsonObject;

public class Reply {
    final int retcode;
    final String prompt;
    String error = "";
    final Object obj;

    private Reply(int retcode, String prompt, Object obj) {
        this.retcode = retcode;
        this.prompt = prompt;
        this.obj = obj;
    }

    static Reply ok(Object obj) {
        return new Reply(1, "操作成功", obj);
    }

    static Reply ok(Object obj, String prompt) {
        return new Reply(1, prompt, obj);
    }

    /** A failure; codes as the app documents them: -1 no record, -2 empty, -3 exception. */
    static Reply fail(int retcode, String prompt) {
        return new Reply(retcode, prompt, null);
    }

    Reply error(String error) {
        this.error = error;
        return this;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("retcode", retcode);
        JsonObject msg = new JsonObject();
        msg.addProperty("prompt", prompt);
        msg.addProperty("error", error);
        json.add("msg", msg);
        json.add("obj", Backend.GSON.toJsonTree(obj));
        return json;
    }
}
