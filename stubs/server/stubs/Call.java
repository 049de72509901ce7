// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: one
 * request taken apart (collection, verb words, ids, body, criteria, the user of the token) and
 * the reply envelope of its service family.
 */
final class Call {

    /** Which records of a collection a path is about: all the user may see, own ones, or the team's. */
    enum Scope { VISIBLE, SELF, TEAM }

    /**
     * Paths that share one collection; the exam service's exams (ExamInfoDTO) are not the SFA's
     * exams, nor the DMS service's (alpha) orders and payments the SFA's orders and payments.
     */
    private static final Map<String, String> ALIASES = Map.of("examws/exam", "examInfo",
            "dms/order", "alphaOrder", "dms/payment", "dmsPayment");

    /** DMS and P_BASE (and pharmaws' api/ paths): lowerCamel keys, {statusCode, data} envelope. */
    final boolean micro;
    final String resource;
    final String collection;
    final List<String> words = new ArrayList<>();
    final String last;
    /** The path names a version after its resource (tourPlan/v2/list beside tourPlan/list). */
    boolean versioned;
    Long pathId;
    final Map<String, String> query;
    final JsonElement body;
    final JsonObject fields;
    JsonObject criteria;
    final String contentType;
    final byte[] raw;
    JsonObject me;
    Long meId;
    Set<Long> team;
    String token;

    Call(String service, String rest, Map<String, String> query, String contentType, byte[] raw) {
        this.query = query;
        this.contentType = contentType;
        this.raw = raw;
        micro = service.equals("dms") || service.equals("p-base")
                || rest.startsWith("api/") && !rest.startsWith("api/appLog/");
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        body = text.startsWith("{") || text.startsWith("[") ? JsonParser.parseString(text) : new JsonObject();
        fields = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        criteria = Criteria.of(query, body);
        List<String> parts = new ArrayList<>(Arrays.asList(rest.split("/")));
        parts.removeIf(String::isEmpty);
        while (!parts.isEmpty() && (parts.get(0).equals("api") || parts.get(0).matches("v\\d+"))) parts.remove(0);
        resource = parts.isEmpty() ? "" : parts.remove(0);
        collection = ALIASES.getOrDefault(service + "/" + resource, ALIASES.getOrDefault(resource, resource));
        for (String p : parts) {
            if (p.matches("-?\\d+")) pathId = Long.parseLong(p);
            else if (p.matches("v\\d+")) versioned = true;
            else words.add(p);
        }
        last = words.isEmpty() ? "" : words.get(words.size() - 1);
    }

    /** SELF for self/my paths (also updateMy...), TEAM for subordinate/team/waiting-for-approval paths and SubOrdinatesOnly. */
    Scope scope() {
        String all = String.join("/", words).toLowerCase(Locale.ROOT);
        JsonElement subsOnly = criteria.get("SubOrdinatesOnly");
        if (all.contains("subordinate") || all.contains("team") || all.contains("waiting-for-approval")
                || subsOnly != null && subsOnly.isJsonPrimitive() && subsOnly.getAsBoolean()) {
            return Scope.TEAM;
        }
        for (String w : words) {
            String lw = w.toLowerCase(Locale.ROOT);
            if (lw.contains("self") || lw.startsWith("my") || lw.matches("(update|edit|set)my.*")) return Scope.SELF;
        }
        return Scope.VISIBLE;
    }

    /** The record's id from the path, the query or the body (Id, id, <resource>Id, <Resource>.Id). */
    Long idOf() {
        if (pathId != null) return pathId;
        for (String k : List.of("id", "Id", resource + "Id", Json.upperFirst(resource) + "Id")) {
            if (query.containsKey(k) && query.get(k).matches("\\d+")) return Long.parseLong(query.get(k));
        }
        for (String k : List.of("Id", resource + "Id")) {
            Long id = Json.id(Json.get(fields, k));
            if (id != null) return id;
        }
        return Json.id(Json.obj(fields, resource));
    }

    /** The same user's request on another path with another body: a part of this one kept apart. */
    Call on(String path, JsonElement body) {
        Call part = new Call(micro ? "dms" : "", path, query, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
        part.me = me;
        part.meId = meId;
        part.team = team;
        part.token = token;
        return part;
    }

    JsonObject ok(JsonElement data) {
        return micro
                ? Json.obj("statusCode", 200, "statusMessage", "OK", "timestamp", Json.now(), "data", data)
                : Json.obj("StatusCode", 200, "StatusMessage", "OK", "Timestamp", Json.now(), "Data", data);
    }

    /** A business error: HTTP 200 with the code and message in the envelope, which the app shows. */
    JsonObject fail(int code, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject o = micro
                ? Json.obj("statusCode", code, "statusMessage", message, "timestamp", Json.now(), "data", new JsonObject())
                : Json.obj("StatusCode", code, "StatusMessage", message, "Timestamp", Json.now(), "Data", new JsonObject());
        o.add("errorMessages", messages);
        return o;
    }

    /** The acknowledgement of a write: Id/Value/IdList/Success (SFA) or id/success (micro). */
    JsonObject saved(List<Long> ids) {
        Long id = ids.isEmpty() ? null : ids.get(ids.size() - 1);
        if (micro) return ok(Json.obj("id", id, "success", true));
        JsonArray list = new JsonArray();
        ids.forEach(list::add);
        return ok(Json.obj("Id", id, "Value", true, "IdList", list, "Success", true, "success", true));
    }

    /** {Id, Name, Code} of a user, as records name their creator, owner and approver. */
    static JsonObject ref(JsonObject user, boolean micro) {
        return micro
                ? Json.obj("id", Json.id(user), "name", Json.str(user, "Name"), "code", Json.str(user, "Code"))
                : Json.obj("Id", Json.id(user), "Name", Json.str(user, "Name"), "Code", Json.str(user, "Code"));
    }
}
