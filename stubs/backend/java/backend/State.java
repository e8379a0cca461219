/*
 * The stand-in server's data (see Backend): named lists of JSON records, seeded from seed.json and
 * changed by the endpoints.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class State {
    private JsonObject root;
    private int sequence;

    State() {
        reset();
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(seed), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data " + seed, e);
        }
        sequence = 1000;
    }

    /** The record with this name (such as "version"). */
    public JsonObject object(String name) {
        return root.getAsJsonObject(name);
    }

    /** The list with this name, made empty if the seed has none. */
    public JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The records of a list that match the filter, in list order. */
    public List<JsonObject> where(String name, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : list(name)) {
            if (filter.test(element.getAsJsonObject())) {
                result.add(element.getAsJsonObject());
            }
        }
        return result;
    }

    /** The first record of a list whose field has this value, or null. */
    public JsonObject find(String name, String field, String value) {
        List<JsonObject> found = where(name, record -> value != null && value.equals(str(record, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A new id, unique in this state, such as "C1001". */
    public synchronized String nextId(String prefix) {
        return prefix + (++sequence);
    }

    /** Page pageIndex (from 1) of pageSize records; a page past the end is empty. */
    public static <T> List<T> page(List<T> items, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        if (pageSize <= 0 || from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize)));
    }

    /** A field as text; "" when absent or null. */
    public static String str(JsonObject record, String field) {
        JsonElement value = record == null ? null : record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A field as a number; fallback when absent, null or empty. */
    public static int integer(JsonObject record, String field, int fallback) {
        String value = str(record, field);
        return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
    }

    public static double number(JsonObject record, String field) {
        String value = str(record, field);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }
}
