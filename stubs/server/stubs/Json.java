// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: JSON
 * helpers. SFA records use PascalCase keys ("Id"), DMS and P_BASE records lowerCamel ("id"); the
 * lookups here try both.
 */
final class Json {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Json() {
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    static String upperFirst(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    static String lowerFirst(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /** The value under key, or under the key in the other casing; null when absent or JSON null. */
    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null) e = o.get(lowerFirst(key));
        if (e == null) e = o.get(upperFirst(key));
        return e == null || e.isJsonNull() ? null : e;
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static Double num(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static Double num(JsonObject o, String key) {
        return num(get(o, key));
    }

    /** The id of an entity object ("Id"/"id") or of a plain number. */
    static Long id(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) e = get(e.getAsJsonObject(), "Id");
        Double d = num(e);
        return d == null ? null : d.longValue();
    }

    static boolean isMicro(JsonObject o) {
        return o.has("id") && !o.has("Id");
    }

    /** Sets key in the casing of the record (micro records lowerCamel). */
    static void put(JsonObject o, String key, JsonElement value, boolean micro) {
        o.add(micro ? lowerFirst(key) : upperFirst(key), value == null ? JsonNull.INSTANCE : value);
    }

    static JsonPrimitive number(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }

    /** An object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], of(kv[i + 1]));
        }
        return o;
    }

    /**
     * A copy for a reply: server-only keys (starting with "_") dropped, and the keys turned to the
     * casing of the endpoint's family when the record was stored in the other one.
     */
    static JsonElement out(JsonElement e, Boolean toMicro) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(out(x, toMicro));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            String k = en.getKey();
            if (k.startsWith("_")) continue;
            if (toMicro != null) k = toMicro ? lowerFirst(k) : upperFirst(k);
            o.add(k, out(en.getValue(), toMicro));
        }
        return o;
    }

    /** A date as yyyy-MM-dd from the usual forms (ISO with time, dd-MM-yyyy, dd/MM/yyyy, dd MMM, yyyy); else null. */
    static String day(String s) {
        if (s == null) return null;
        if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return s.substring(0, 10);
        if (s.matches("\\d{2}[-/]\\d{2}[-/]\\d{4}.*")) {
            return s.substring(6, 10) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2);
        }
        // the app's display date: 14 Dec, 2026
        int at = s.matches("\\d{2} [A-Z][a-z]{2}, \\d{4}.*") ? "JanFebMarAprMayJunJulAugSepOctNovDec".indexOf(s.substring(3, 6)) : -1;
        if (at >= 0 && at % 3 == 0) {
            return s.substring(8, 12) + "-" + String.format("%02d", at / 3 + 1) + "-" + s.substring(0, 2);
        }
        return null;
    }
}
