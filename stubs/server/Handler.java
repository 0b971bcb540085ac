// Stand-in for the app's servers (see StubServer): the base of the handlers, one per area of the API.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;

/** A handler registers its routes with the server and answers them from its data file. */
abstract class Handler {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    Data data;

    /** Keeps the data and adds the routes (StubServer.on). */
    abstract void register(StubServer server, Data data);

    /** Answers only a correctly signed call (Data.signed); others get status 401. */
    Function<Call, Object> signed(Function<Call, Object> answer) {
        return call -> data.signed(call) ? answer.apply(call) : status(401, "签名错误", null);
    }

    /** The reply of the app API, {"status": ..., "message": ..., "data": ...}. */
    static JsonObject status(int status, String message, Object payload) {
        return reply("status", status, message, payload);
    }

    /** The reply of the APIs keyed "code" (account, member, study). */
    static JsonObject code(int code, String message, Object payload) {
        return reply("code", code, message, payload);
    }

    /** A JSON object from key/value pairs; values that are not JsonElements go through Gson. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value != null) {
                o.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : Data.GSON.toJsonTree(value));
            }
        }
        return o;
    }

    /** The reply wrapper of an API: {KEY: status, "message": ..., "data": ...} (data left out when null). */
    static JsonObject reply(String key, int status, String message, Object payload) {
        JsonObject o = obj(key, status, "message", message);
        if (payload != null) {
            o.add("data", payload instanceof JsonElement ? (JsonElement) payload : Data.GSON.toJsonTree(payload));
        }
        return o;
    }

    /** A member as text, "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A member array, an empty (unattached) one when absent. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A member array, added to the object when absent, for changes that must be kept. */
    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static void addOnce(JsonArray array, String value) {
        if (!contains(array, value)) {
            array.add(value);
        }
    }

    /** A copy of O without its members named with a leading "_" (the server's own bookkeeping). */
    static JsonObject bean(JsonObject o) {
        JsonObject copy = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    /** "yyyy-MM-dd[ HH:mm[:ss]]" as a time (a bare date is its start of day), or null. */
    static LocalDateTime time(String text) {
        if (text == null || text.length() < 10) {
            return null;
        }
        String t = text.trim();
        try {
            if (t.length() == 10) {
                return LocalDate.parse(t).atStartOfDay();
            }
            return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t, DATE_TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A date as the app sends it: yyyyMMdd, yyyyMM (its first day) or yyyy-M-d (padded or not); null when unreadable. */
    static LocalDate day(String text) {
        String digits = text == null ? "" : text.replaceAll("\\D", "");
        String[] parts = text == null ? new String[0] : text.trim().split("\\D+");
        try {
            if (parts.length == 3) {
                return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            }
            if (digits.length() == 8) {
                return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                        Integer.parseInt(digits.substring(6)));
            }
            if (digits.length() == 6) {
                return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4)), 1);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
