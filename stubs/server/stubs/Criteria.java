// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: whether
 * a stored record meets the criteria that the app sends (SearchCriteriaDTO or a micro request, in
 * the body or the query). A criterion applies when the record has something to compare it with;
 * others are ignored, as are the paging and projection fields.
 */
final class Criteria {

    private static final Set<String> IGNORED = new HashSet<>(Arrays.asList(
            "pagenumber", "recordsperpage", "pagesize", "page", "size", "responsefields", "sortorder",
            "sortby", "ascendingorder", "descendingorder", "subordinatesonly", "showall", "showallusers",
            "access_token", "orgcode", "list", "note", "approvalnote", "remarks"));
    private static final Set<String> TEXT = new HashSet<>(Arrays.asList(
            "name", "code", "searchkey", "searchtext", "key", "query", "marketname", "productname", "mobile"));

    private Criteria() {
    }

    static boolean matches(JsonObject r, JsonObject criteria) {
        for (Map.Entry<String, JsonElement> c : criteria.entrySet()) {
            JsonElement v = c.getValue();
            if (v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().isEmpty())) continue;
            if (v.isJsonArray() && v.getAsJsonArray().isEmpty()) continue;
            if (!matches(r, c.getKey(), v, criteria)) return false;
        }
        return true;
    }

    private static boolean matches(JsonObject r, String key, JsonElement v, JsonObject criteria) {
        String k = key.toLowerCase(Locale.ROOT);
        if (IGNORED.contains(k)) return true;
        switch (v.isJsonPrimitive() ? k : "") {
            case "fromdate": case "fromdatetime": case "startdate":
                return inRange(r, Json.day(v.getAsString()), null);
            case "todate": case "todatetime": case "enddate":
                return inRange(r, null, Json.day(v.getAsString()));
            case "approvefilter": case "statusfilter": case "approvalstatusfilter":
                return status(r, v.getAsString());
            case "activefilter":
                // ACTIVE/INACTIVE/ALL, or a plain boolean (the geo search sends true)
                return v.getAsString().equals("ALL") || (v.getAsString().equals("ACTIVE") || v.getAsString().equals("true")) == active(r);
            case "active":
                return v.getAsBoolean() == active(r);
            case "month": case "year":
                if (Json.get(r, key) != null) break;
                String day = Json.day(dateOf(r));
                if (day == null) return true;
                int part = Integer.parseInt(k.equals("year") ? day.substring(0, 4) : day.substring(5, 7));
                return Json.num(v) == null || part == Json.num(v).intValue();
            default:
        }
        if (TEXT.contains(k) && v.isJsonPrimitive()) {
            String needle = v.getAsString().toLowerCase(Locale.ROOT);
            List<String> fields = k.equals("name") || k.equals("code") || k.equals("mobile")
                    ? List.of(key) : List.of("Name", "Code", "Mobile", "Phone", "OwnerName");
            boolean any = false;
            for (String f : fields) {
                String s = Json.str(r, f);
                if (s == null) continue;
                any = true;
                if (s.toLowerCase(Locale.ROOT).contains(needle)) return true;
            }
            return !any;
        }
        JsonElement own = Json.get(r, key);
        if (own != null) return same(own, v);
        // the kind of the record's product (Sample, Gift, PPM), as a stock of that kind is asked for
        if (Json.obj(r, "Product") != null && List.of("sample", "gift", "ppm").contains(k) && v.isJsonPrimitive()) {
            JsonElement flag = Json.get(Json.obj(r, "Product"), key);
            return v.getAsBoolean() == (flag != null && flag.getAsBoolean());
        }
        // a range on a plain number of the record: FromMonth/ToMonth bound its Month
        String bound = k.startsWith("from") ? key.substring(4) : k.startsWith("to") ? key.substring(2) : null;
        if (bound != null && !bound.isEmpty() && Json.num(v) != null && Json.num(r, bound) != null) {
            return k.startsWith("from") ? Json.num(r, bound) >= Json.num(v) : Json.num(r, bound) <= Json.num(v);
        }
        if (k.endsWith("idlist") && v.isJsonArray()) {
            Set<Long> ids = ids(r, key.substring(0, key.length() - 6));
            if (ids.isEmpty()) return true;
            for (JsonElement x : v.getAsJsonArray()) if (ids.contains(Json.id(x))) return true;
            return false;
        }
        if (k.endsWith("id") && k.length() > 2 && v.isJsonPrimitive()) {
            Set<Long> ids = ids(r, key.substring(0, key.length() - 2));
            return ids.isEmpty() || ids.contains(Json.id(v));
        }
        if (k.endsWith("list") && v.isJsonArray()) {
            JsonElement single = Json.get(r, key.substring(0, key.length() - 4));
            // days (DateList) name the record's own day, which it may keep as ScheduleDate, TourDate, ...
            String day = k.equals("datelist") ? dateOf(r) : null;
            if (single == null && day != null && !day.equals(Json.str(r, "CreatedAt"))) single = Json.of(day);
            if (single == null) return true;
            for (JsonElement x : v.getAsJsonArray()) if (same(single, x)) return true;
            return false;
        }
        return true;
    }

    /** Equal as plain values (dates on their day), or as entities by id. */
    private static boolean same(JsonElement own, JsonElement v) {
        if (own.isJsonObject() || v.isJsonObject()) {
            Long a = Json.id(own);
            Long b = Json.id(v);
            return a == null || b == null || a.equals(b);
        }
        if (!own.isJsonPrimitive() || !v.isJsonPrimitive()) return true;
        String a = own.getAsString();
        String b = v.getAsString();
        if (Json.day(a) != null && Json.day(b) != null) return Json.day(a).equals(Json.day(b));
        Double x = Json.num(own);
        Double y = Json.num(v);
        if (x != null && y != null) return x.equals(y);
        return a.equalsIgnoreCase(b);
    }

    /**
     * The ids of the record's entities of one kind ("Market"): Market.Id, marketId, and those in
     * the lists named like it (MarketList[].Id, DoctorMarketList[].Market.Id, ...). The record's
     * owner counts for "User", and the user record itself for "User" in the user collection.
     */
    static Set<Long> ids(JsonObject r, String entity) {
        Set<Long> ids = new HashSet<>();
        String e = Json.upperFirst(entity);
        add(ids, Json.id(Json.get(r, e)));
        add(ids, Json.id(Json.get(r, e + "Id")));
        for (Map.Entry<String, JsonElement> en : r.entrySet()) {
            String k = Json.upperFirst(en.getKey());
            if (!en.getValue().isJsonArray() || !k.endsWith(e + "List")) continue;
            for (JsonElement x : en.getValue().getAsJsonArray()) {
                if (!x.isJsonObject()) continue;
                JsonObject item = x.getAsJsonObject();
                add(ids, Json.id(Json.get(item, e) != null ? Json.get(item, e) : k.equals(e + "List") ? item : null));
            }
        }
        if (e.equals("User")) add(ids, Json.id(Json.get(r, "CreatedBy")));
        return ids;
    }

    private static void add(Set<Long> ids, Long id) {
        if (id != null) ids.add(id);
    }

    static boolean active(JsonObject r) {
        JsonElement a = Json.get(r, "Active");
        return a == null || a.getAsBoolean();
    }

    /** PENDING, APPROVED, REJECTED or a status the record states itself (FORWARDED, CANCELLED, ...). */
    static String status(JsonObject r) {
        for (String key : List.of("ApprovalStatus", "Status")) {
            String s = Json.str(r, key);
            if (s != null && s.matches("[A-Z_]+")) return s;
        }
        for (String key : List.of("IsApproved", "Approved")) {
            JsonElement b = Json.get(r, key);
            if (b != null && b.isJsonPrimitive()) return b.getAsBoolean() ? "APPROVED" : "REJECTED";
        }
        return "PENDING";
    }

    private static boolean status(JsonObject r, String filter) {
        if (filter.equals("ALL")) return true;
        String s = status(r);
        List<String> wanted = new ArrayList<>(Arrays.asList(filter.split("_AND_")));
        if (wanted.contains("WAITING_FOR_APPROVAL")) wanted.add("PENDING");
        // an active vehicle (statusFilter ACTIVE) is an approved one
        if (wanted.contains("ACTIVE")) wanted.add("APPROVED");
        return wanted.contains(s);
    }

    /** The record's own date: Date, another *Date field, a time of check-in, else CreatedAt. */
    static String dateOf(JsonObject r) {
        for (String key : List.of("Date", "FromDate", "StartDate")) {
            if (Json.day(Json.str(r, key)) != null) return Json.str(r, key);
        }
        for (Map.Entry<String, JsonElement> en : r.entrySet()) {
            String k = en.getKey().toLowerCase(Locale.ROOT);
            boolean audit = k.startsWith("created") || k.startsWith("updated") || k.startsWith("approved");
            // an order is of the day it was placed, not its DeliveryDate or SFA CollectionDate (a DMS payment's collectionDate is its day)
            if (k.equals("deliverydate") || k.equals("collectiondate") && !Json.isMicro(r)) continue;
            if (!audit && (k.endsWith("date") || k.endsWith("time")) && en.getValue().isJsonPrimitive()
                    && Json.day(en.getValue().getAsString()) != null) {
                return en.getValue().getAsString();
            }
        }
        return Json.str(r, "CreatedAt");
    }

    /** Whether the record's day (or its FromDate..ToDate span) falls on or after from / on or before to. */
    private static boolean inRange(JsonObject r, String from, String to) {
        String start = Json.day(dateOf(r));
        if (start == null) return true;
        String end = Json.day(Json.str(r, "ToDate"));
        if (end == null || end.compareTo(start) < 0) end = start;
        return (from == null || end.compareTo(from) >= 0) && (to == null || start.compareTo(to) <= 0);
    }

    /** The criteria from the query parameters and the JSON body together. */
    static JsonObject of(Map<String, String> query, JsonElement body) {
        JsonObject c = new JsonObject();
        query.forEach(c::addProperty);
        if (body != null && body.isJsonObject()) {
            body.getAsJsonObject().entrySet().forEach(en -> c.add(en.getKey(), en.getValue()));
        }
        return c;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
