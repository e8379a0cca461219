package cn.com.zenvifen.ahcad.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lenient JSON reading for push payloads: bad JSON gives an empty object and missing keys give "".
 */
public class JsonUtil {

    public static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public static String getString(JSONObject jsonObject, String key) {
        return jsonObject.optString(key, "");
    }
}
