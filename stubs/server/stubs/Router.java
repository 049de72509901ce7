// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: the one
 * generic router. The last path words name the verb (list, add, edit, approve, details, cancel,
 * delete, preview, report, upload); this class answers the reads, Writes the changes, Special the
 * few endpoints of their own. Every reply shows the records that the user may see: those without
 * an owner, the user's own and those of the user's team.
 */
final class Router {

    /** Details replies whose Data key is not the path's entity name. */
    private static final Map<String, String> DETAIL_KEYS = Map.of("doctorServiceProposal", "Proposal",
            "exam", "Survey", "examRespondent", "SurveyRespondent", "weekend", "WeekendRequest", "result", "Value");
    /** Reports that count the records of another collection. */
    private static final Map<String, String> REPORT_SOURCES = Map.of("sales_report", "invoice",
            "dueReport", "invoice", "targetAchievement", "order", "client-app-log", "appLog");
    private static final Pattern REPORT =
            Pattern.compile(".*(summary|report|calendar|count|aggregated|targetachievement|due|timeline|_sales).*|total");

    private final Store store;
    private final Writes writes;
    private final Special specials;

    Router(Store store, OAuth oauth, String baseUrl) {
        this.store = store;
        this.writes = new Writes(store, baseUrl, this);
        this.specials = new Special(store, oauth, this, writes);
    }

    /** The reply to one authenticated request, chosen by the path's last words. */
    JsonObject dispatch(Call c) {
        String l = c.last.toLowerCase(Locale.ROOT);
        String all = String.join("/", c.words).toLowerCase(Locale.ROOT);
        JsonObject special = specials.handle(c);
        if (special != null) return special;
        if (c.words.contains("upload")) return writes.upload(c);
        if (l.startsWith("has") || l.contains("hasany")) return has(c);
        if (all.contains("waiting-for-approval")) return list(c);
        if (l.contains("approve") || l.equals("resetstatus")) return writes.approve(c);
        if (l.startsWith("cancel") || l.startsWith("close")) return writes.cancel(c);
        if (l.startsWith("delete")) return writes.delete(c);
        if (l.equals("preview") || l.equals("advice") || l.equals("calculate_price")) return preview(c);
        if (REPORT.matcher(l).matches()) return report(c);
        if (l.endsWith("list") || l.startsWith("list") || c.words.contains("list") || l.contains("subordinate")) {
            return list(c);
        }
        if (l.matches("(add|create|request|submit|comment|refund|collect|entry|join|reorder|claim).*")) return writes.add(c);
        if (l.matches("(edit|update|manage|set).*")) return writes.edit(c);
        if (l.contains("detail") || l.startsWith("my") || l.equals("self") || c.pathId != null) return details(c);
        return list(c);
    }

    /**
     * The records of a collection that the user may see and that meet the criteria, newest first:
     * those without an owner, the user's own and the user's team's (only one of the latter two for
     * the self and subordinate paths).
     */
    List<JsonObject> rows(Call c, String collection, Call.Scope scope) {
        boolean pendingOnly = String.join("/", c.words).contains("waiting-for-approval");
        // the path names the approval status there: an approveFilter that comes along does not narrow it
        JsonObject criteria = c.criteria.deepCopy();
        if (pendingOnly) criteria.keySet().removeIf(k -> k.equalsIgnoreCase("approveFilter"));
        return store.all(collection).stream().filter(r -> {
            Long owner = owner(r, collection);
            // made by no user of the field force (the head office's notice): everyone's
            if (owner != null && store.get("user", owner) == null) owner = null;
            boolean mine = c.meId.equals(owner);
            boolean team = owner != null && c.team.contains(owner);
            boolean seen = scope == Call.Scope.SELF ? mine : scope == Call.Scope.TEAM ? team : owner == null || mine || team;
            return seen && (!pendingOnly || Criteria.status(r).equals("PENDING")) && Criteria.matches(r, criteria);
        }).sorted(Comparator.comparing((JsonObject r) -> Json.id(r)).reversed()).collect(Collectors.toList());
    }

    /** A record as a reply carries it: in the endpoint's casing, with CanEdit/CanApprove for this user. */
    JsonElement out(Call c, JsonObject r) {
        if (r == null) return new JsonObject();
        JsonObject o = Json.out(r, Json.isMicro(r) == c.micro ? null : c.micro).getAsJsonObject();
        writes.urls(o);
        if (r.has("Seen")) o.addProperty(c.micro ? "seen" : "Seen", seen(c, r));
        Long owner = owner(r, c.collection);
        if (owner != null && !c.collection.equals("user")) {
            boolean pending = Criteria.status(r).equals("PENDING");
            o.addProperty(c.micro ? "canEdit" : "CanEdit", pending && owner.equals(c.meId));
            o.addProperty(c.micro ? "canApprove" : "CanApprove", pending && c.team.contains(owner));
        }
        return o;
    }

    /** Whether this user has opened the record (a notice, a training): a Seen activity of the user's in its ActivityList. */
    private static boolean seen(Call c, JsonObject r) {
        JsonElement list = r.get("ActivityList");
        for (JsonElement a : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonElement seen = a.getAsJsonObject().get("Seen");
            if (seen != null && seen.getAsBoolean() && c.meId.equals(Json.id(a.getAsJsonObject().get("CreatedBy")))) return true;
        }
        return false;
    }

    /** The user a record belongs to: User, UserId or CreatedBy; a user record belongs to itself. */
    static Long owner(JsonObject r, String collection) {
        if (collection.equals("user")) return Json.id(r);
        for (String k : List.of("User", "UserId", "CreatedBy")) {
            Long id = Json.id(Json.get(r, k));
            if (id != null) return id;
        }
        return null;
    }

    private JsonObject list(Call c) {
        if (c.pathId != null && c.last.toLowerCase(Locale.ROOT).contains("user")) c.criteria.addProperty("UserId", c.pathId);
        List<JsonObject> rows = rows(c, c.collection, c.scope());
        int page = 0;
        for (String k : List.of("PageNumber", "page")) {
            Double p = Json.num(c.criteria, k);
            if (p != null) page = p.intValue();
        }
        JsonArray content = new JsonArray();
        if (page <= 0) rows.forEach(r -> content.add(out(c, r)));
        JsonObject data = Json.obj("content", content, "totalElements", rows.size(), "number", Math.max(page, 0),
                "numberOfElements", content.size(), "totalPages", 1);
        if (c.micro) {
            data.add("page", Json.obj("number", Math.max(page, 0), "size", content.size(),
                    "totalElements", rows.size(), "totalPages", 1));
        } else {
            JsonObject others = new JsonObject();
            for (String s : List.of("APPROVED", "PENDING", "REJECTED")) {
                long n = rows.stream().filter(r -> Criteria.status(r).equals(s)).count();
                others.addProperty("Total" + Json.upperFirst(s.toLowerCase(Locale.ROOT)), n);
            }
            others.add("TotalAmount", Json.number(rows.stream().mapToDouble(Reports::amount).sum()));
            data.add("Others", others);
        }
        return c.ok(data);
    }

    private JsonObject details(Call c) {
        Long id = c.idOf();
        JsonObject r = id != null ? store.get(c.collection, id) : rows(c, c.collection, c.scope()).stream().findFirst().orElse(null);
        if (r == null) return c.fail(404, "No " + c.resource + " found" + (id == null ? "" : " with id " + id));
        if (r.has("Seen") && !seen(c, r)) {
            // the viewer is recorded once, as a Seen activity of the record (the training's "Seen by")
            if (!r.has("ActivityList")) r.add("ActivityList", new JsonArray());
            r.getAsJsonArray("ActivityList").add(Json.obj("Id", store.nextId(), "Seen", true,
                    "CreatedBy", Call.ref(c.me, false), "CreatedAt", Json.now()));
        }
        if (c.micro) return c.ok(out(c, r));
        return c.ok(Json.obj(DETAIL_KEYS.getOrDefault(c.resource, Json.upperFirst(c.resource)), out(c, r)));
    }

    /** A priced copy of the posted order (or delivery advice), stored nowhere. */
    private JsonObject preview(Call c) {
        JsonObject o = c.fields.deepCopy();
        for (String k : new ArrayList<>(o.keySet())) {
            if (k.endsWith("Id") && k.length() > 2 && Json.get(o, k.substring(0, k.length() - 2)) == null) {
                JsonObject stored = store.get(Json.lowerFirst(k.substring(0, k.length() - 2)), Json.id(o.get(k)));
                if (stored != null) o.add(k.substring(0, k.length() - 2), Json.out(stored, c.micro));
            }
        }
        store.expand(o, 3);
        Reports.price(o, store, c.micro, c.collection);
        if (c.micro) return c.ok(o);
        return c.ok(Json.obj(DETAIL_KEYS.getOrDefault(c.resource, Json.upperFirst(c.resource)), o));
    }

    private JsonObject report(Call c) {
        String source = REPORT_SOURCES.getOrDefault(c.resource, c.collection);
        return c.ok(Reports.report(rows(c, source, c.scope()), c.last, source, c.micro));
    }

    /**
     * hasUpdate: an unseen record; examRespondent/userHasAnyExam/{id}: whether the user has an
     * answer of their own to that exam (a record of the path's collection naming it as Survey).
     */
    private JsonObject has(Call c) {
        boolean any = c.last.contains("Any");
        boolean found = rows(c, c.collection, any ? Call.Scope.SELF : Call.Scope.VISIBLE).stream()
                .anyMatch(r -> any ? c.pathId == null || Criteria.ids(r, "Survey").contains(c.pathId)
                        : r.has("Seen") && !seen(c, r));
        return c.ok(Json.obj(Json.upperFirst(c.last), found));
    }
}
