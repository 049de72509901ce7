// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: the
 * verbs that change the store. add/create/... store the posted record with a new id and what the
 * server sets (time, creator, owner, pending status, the records its ids name); edit/update/manage
 * merge into the record of the id; approve/reject/reset set the approval; cancel/close deactivate;
 * delete removes; uploads and base64 images become files served back under files/.
 */
final class Writes {

    /** Add verbs whose item goes into a list of the record it names (training/comment -> ActivityList). */
    private static final Map<String, String> SUB_ITEMS = Map.of("comment", "Activity");
    private static final List<String> APPROVAL_KEYS = List.of("IsApproved", "Approved", "Approve", "ApprovalStatus");
    /** The names a micro record gives the records its ids name, where not the entity's (paymentMethodId -> method). */
    private static final Map<String, String> MICRO_NAMES = Map.of("paymentMethod", "method");

    private final Store store;
    private final String baseUrl;
    private final Router router;

    Writes(Store store, String baseUrl, Router router) {
        this.store = store;
        this.baseUrl = baseUrl;
        this.router = router;
    }

    /** The sub-entity a verb names after its prefix: "Chamber" for addChamber; null for plain add. */
    private static String subEntity(String last, String prefix) {
        String rest = last.length() > prefix.length() ? last.substring(prefix.length()) : "";
        return !rest.isEmpty() && Character.isUpperCase(rest.charAt(0)) && !rest.equals("ForMobile") ? rest : null;
    }

    /** The stored record that the body names as its parent (Doctor:{Id} or DoctorId for doctor/...). */
    private JsonObject parentOf(Call c) {
        Long id = Json.id(Json.get(c.fields, Json.upperFirst(c.resource)));
        if (id == null) id = Json.id(Json.get(c.fields, c.resource + "Id"));
        return store.get(c.collection, id);
    }

    JsonObject add(Call c) {
        JsonObject parent = parentOf(c);
        String sub = SUB_ITEMS.getOrDefault(c.last, subEntity(c.last, c.last.replaceAll("^([a-z]+).*", "$1")));
        if (parent != null && sub != null) return subItem(c, parent, sub, true);
        List<JsonElement> items = new ArrayList<>();
        JsonElement inner = Json.get(c.fields, Json.upperFirst(c.collection) + "List");
        // a month's visit plans come as its PlanList, tracked location points as TrackingLocationList
        if (inner == null) inner = Json.get(c.fields, "PlanList");
        if (inner == null) inner = Json.get(c.fields, "TrackingLocationList");
        if (c.body.isJsonArray()) c.body.getAsJsonArray().forEach(items::add);
        else if (inner != null && inner.isJsonArray()) inner.getAsJsonArray().forEach(items::add);
        else items.add(c.fields);
        List<Long> ids = new ArrayList<>();
        for (JsonElement item : items) {
            JsonObject r = item.getAsJsonObject().deepCopy();
            JsonObject old = store.get(c.collection, Json.id(r));
            // an item posted as Deleted (a doctor taken off a plan day) is deleted: listed and approved no more
            JsonElement deleted = Json.get(r, "Deleted");
            if (deleted != null && deleted.isJsonPrimitive() && deleted.getAsBoolean()) {
                if (old != null) store.remove(c.collection, Json.id(old));
                continue;
            }
            if (old != null) {
                merge(c, old, r);
                ids.add(Json.id(old));
                continue;
            }
            long id = store.nextId();
            r.remove(c.micro ? "id" : "Id");
            Json.put(r, "Id", Json.of(id), c.micro);
            stamp(c, r);
            ids.add(id);
            store.put(c.collection, r);
        }
        JsonObject reply = c.saved(ids);
        if (c.last.equals("join") && !c.micro) {
            reply.getAsJsonObject("Data").add("Value", router.out(c, store.get(c.collection, ids.get(ids.size() - 1))));
        }
        return reply;
    }

    /** Sets what the server sets on a new record: time, references, creator, owner, active, pending status. */
    private void stamp(Call c, JsonObject r) {
        Json.put(r, "CreatedAt", Json.of(Json.now()), c.micro);
        if (c.micro) {
            if (Json.get(r, "UserId") == null && Json.get(r, "User") == null) r.addProperty("userId", c.meId);
            // a micro body names its references by id (chemistId, and userId above); the server's record carries them
            for (String k : new ArrayList<>(r.keySet())) {
                String entity = k.endsWith("Id") && k.length() > 2 ? k.substring(0, k.length() - 2) : null;
                JsonObject stored = entity == null || Json.get(r, entity) != null ? null : store.get(entity, Json.id(r.get(k)));
                // a collection may be named by its path (invoiceTypeId names an invoice-type)
                if (stored == null && entity != null && Json.get(r, entity) == null) {
                    stored = store.get(entity.replaceAll("([A-Z])", "-$1").toLowerCase(Locale.ROOT), Json.id(r.get(k)));
                }
                if (stored != null) r.add(MICRO_NAMES.getOrDefault(entity, entity), Json.out(stored, true));
            }
            if (Json.get(r, "ApprovalStatus") == null && Json.get(r, "Status") == null) {
                r.addProperty("approvalStatus", "PENDING");
                r.addProperty("status", "PENDING");
            }
        } else {
            r.add("CreatedBy", Call.ref(c.me, false));
            if (Json.get(r, "User") == null && Json.get(r, "UserId") == null) r.add("User", Call.ref(c.me, false));
            // a competitor product names its competitor by CompetitorId; the server's record carries the competitor
            JsonObject competitor = store.get("competitor", Json.id(r.get("CompetitorId")));
            if (competitor != null && Json.get(r, "Competitor") == null) r.add("Competitor", Json.out(competitor, false));
        }
        chamber(r, c.micro);
        if (Json.get(r, "Active") == null) Json.put(r, "Active", Json.of(true), c.micro);
        days(r);
        reasons(r);
        files(r);
        store.expand(r, 3);
        if (unpriced(r)) Reports.price(r, store, c.micro, c.collection);
    }

    /** An order-like body with lines and no totals of its own: an SFA order posts them as 0 (its DTO's start values). */
    private static boolean unpriced(JsonObject posted) {
        Double total = Json.num(posted, "TotalAmount");
        return (total == null || total == 0) && Json.get(posted, "Total") == null && hasLines(posted);
    }

    private static boolean hasLines(JsonObject r) {
        for (JsonElement v : r.asMap().values()) {
            if (!v.isJsonArray()) continue;
            for (JsonElement x : v.getAsJsonArray()) {
                if (x.isJsonObject() && Json.get(x.getAsJsonObject(), "Quantity") != null) return true;
            }
        }
        return false;
    }

    private void merge(Call c, JsonObject r, JsonObject changes) {
        boolean micro = Json.isMicro(r);
        // an edited order is priced again as posted, as a new one is (stamp)
        if (unpriced(changes)) Reports.price(changes, store, micro, c.collection);
        for (Map.Entry<String, JsonElement> en : changes.entrySet()) {
            String k = en.getKey();
            if (k.equalsIgnoreCase("id") || k.equalsIgnoreCase(c.resource + "Id") || k.startsWith("_")) continue;
            r.add(k, en.getValue().deepCopy());
        }
        Json.put(r, "UpdatedAt", Json.of(Json.now()), micro);
        Json.put(r, "UpdatedBy", Call.ref(c.me, micro), micro);
        days(r);
        reasons(r);
        files(r);
        store.expand(r, 3);
    }

    /** A day the app sends in its display form (14 Dec, 2026) is kept as the server keeps days: yyyy-MM-dd. */
    private static void days(JsonObject r) {
        for (String k : new ArrayList<>(r.keySet())) {
            String v = r.get(k).isJsonPrimitive() ? r.get(k).getAsString() : "";
            if (k.endsWith("Date") && v.matches("\\d{2} [A-Z][a-z]{2}, \\d{4}")) r.addProperty(k, Json.day(v));
        }
    }

    /**
     * A sales return names its reasons by id (reasonId, and each product's own) and its products by
     * productId: the server's record carries the returnReason records they name, the return's as a
     * list, each product's as one, and each line's product; and what its lines are worth.
     */
    private void reasons(JsonObject r) {
        JsonObject reason = store.get("returnReason", Json.id(r.get("reasonId")));
        if (reason != null) r.add("returnReason", Json.out(Criteria.array(List.of(reason)), true));
        JsonElement products = r.get("products");
        Double value = null;
        for (JsonElement p : products != null && products.isJsonArray() ? products.getAsJsonArray() : new JsonArray()) {
            reason = p.isJsonObject() ? store.get("returnReason", Json.id(p.getAsJsonObject().get("reasonId"))) : null;
            if (reason != null) p.getAsJsonObject().add("returnReason", Json.out(reason, true));
            // and each product line names its product by productId (its count is qty, not the orders' quantity)
            JsonObject product = p.isJsonObject() ? store.get("product", Json.id(p.getAsJsonObject().get("productId"))) : null;
            if (product != null) p.getAsJsonObject().add("product", Json.out(product, true));
            Double item = p.isJsonObject() ? Json.num(p.getAsJsonObject(), "itemValue") : null;
            if (item != null) value = (value == null ? 0 : value) + item;
        }
        // the return is worth the value of its lines; none of it is adjusted until a payment adjusts it
        if (value == null) return;
        r.add("totalItemValue", Json.number(value));
        r.add("returnAmount", Json.number(value));
        if (Json.get(r, "adjustment") == null) r.addProperty("adjustment", 0);
    }

    /**
     * A doctor service proposal names its doctor by DoctorId and the chamber by ChamberId: the
     * server's record carries the doctor and the chamber from the doctor's ChamberList.
     */
    private void chamber(JsonObject r, boolean micro) {
        JsonObject doctor = store.get("doctor", Json.id(Json.get(r, "DoctorId")));
        if (doctor == null) return;
        if (Json.get(r, "Doctor") == null) Json.put(r, "Doctor", Json.out(doctor, micro), micro);
        JsonElement chambers = Json.get(doctor, "ChamberList");
        for (JsonElement ch : chambers != null && chambers.isJsonArray() ? chambers.getAsJsonArray() : new JsonArray()) {
            if (Json.id(ch) != null && Json.id(ch).equals(Json.id(Json.get(r, "ChamberId")))) Json.put(r, "Chamber", Json.out(ch, micro), micro);
        }
    }

    /** add<X> / update<X> on a parent record: the item goes into (or is changed in) its <X>List. */
    private JsonObject subItem(Call c, JsonObject parent, String sub, boolean adding) {
        JsonObject item = c.fields.deepCopy();
        item.remove(Json.upperFirst(c.resource));
        item.remove(c.resource);
        item.remove(Json.upperFirst(c.resource) + "Id");
        item.remove(c.resource + "Id");
        JsonElement list = Json.get(parent, sub + "List");
        if (adding) {
            Json.put(item, "Id", Json.of(store.nextId()), Json.isMicro(parent));
            Json.put(item, "CreatedAt", Json.of(Json.now()), Json.isMicro(parent));
            Json.put(item, "CreatedBy", Call.ref(c.me, Json.isMicro(parent)), Json.isMicro(parent));
            files(item);
            store.expand(item, 3);
            if (list == null || !list.isJsonArray()) {
                list = new JsonArray();
                Json.put(parent, sub + "List", list, Json.isMicro(parent));
            }
            list.getAsJsonArray().add(item);
            return c.saved(List.of(Json.id(item)));
        }
        if (list != null && list.isJsonArray() && Json.id(item) != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject() && item.get("Id") != null && Json.id(item).equals(Json.id(e))) {
                    merge(c, e.getAsJsonObject(), item);
                    return c.saved(List.of(Json.id(item)));
                }
            }
        }
        merge(c, parent, item);
        return c.saved(List.of(Json.id(parent)));
    }

    JsonObject edit(Call c) {
        JsonObject parent = parentOf(c);
        String sub = subEntity(c.last, c.last.replaceAll("^([a-z]+).*", "$1"));
        if (parent == null && sub != null) parent = holderOf(c.collection, sub, c.idOf());
        if (parent != null && sub != null) return subItem(c, parent, sub, false);
        JsonObject r = store.get(c.collection, c.idOf());
        if (r == null && c.idOf() == null && c.scope() == Call.Scope.SELF) {
            r = router.rows(c, c.collection, Call.Scope.SELF).stream().findFirst().orElse(null);
        }
        if (r == null) {
            if (c.last.startsWith("manage") || c.last.startsWith("set") || c.scope() == Call.Scope.SELF) return add(c);
            return c.fail(404, "No " + c.resource + " found to update");
        }
        merge(c, r, c.fields);
        return c.saved(List.of(Json.id(r)));
    }

    /** The record whose <sub>List holds the item of that id: update<X> may name only the item. */
    private JsonObject holderOf(String collection, String sub, Long itemId) {
        for (JsonObject r : itemId == null ? List.<JsonObject>of() : store.all(collection)) {
            JsonElement list = Json.get(r, sub + "List");
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                if (e.isJsonObject() && itemId.equals(Json.id(e))) return r;
            }
        }
        return null;
    }

    /** Sets the approval of a record in its own casing: IsApproved, and the status words where kept. */
    private void setApproval(Call c, JsonObject r, Boolean value, String note) {
        boolean micro = Json.isMicro(r);
        String status = value == null ? "PENDING" : value ? "APPROVED" : "REJECTED";
        String was = Json.str(r, "ApprovalStatus");
        Json.put(r, "IsApproved", Json.of(value), micro);
        // a record that words its status as shown (Pending) keeps that wording
        String word = was != null && was.matches("[A-Z][a-z]+") ? status.charAt(0) + status.substring(1).toLowerCase(Locale.ROOT) : status;
        if (micro || was != null) Json.put(r, "ApprovalStatus", Json.of(word), micro);
        if (Json.str(r, "Status") != null && Json.str(r, "Status").matches("[A-Z_]+")) {
            Json.put(r, "Status", Json.of(status), micro);
        }
        Json.put(r, "ApprovedBy", value == null ? null : Call.ref(c.me, micro), micro);
        Json.put(r, "ApprovedAt", Json.of(value == null ? null : Json.now()), micro);
        if (note != null) Json.put(r, "ApprovalNote", Json.of(note), micro);
        // an SFA record keeps each decision in its ApprovalList (ApprovalDTO): who, when, which way and the note
        if (value == null || micro) return;
        JsonObject entry = Json.obj("Id", store.nextId(), "CreatedAt", Json.now(), "CreatedBy", Call.ref(c.me, false),
                "ApprovedBy", Call.ref(c.me, false), "IsApproved", value, "ApprovalNote", note);
        store.expand(entry, 3);
        if (Json.get(r, "ApprovalList") == null || !r.get("ApprovalList").isJsonArray()) r.add("ApprovalList", new JsonArray());
        r.getAsJsonArray("ApprovalList").add(entry);
    }

    private static Boolean approval(JsonObject o, Boolean otherwise) {
        for (String k : APPROVAL_KEYS) {
            JsonElement v = Json.get(o, k);
            if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) return v.getAsBoolean();
        }
        return otherwise;
    }

    JsonObject approve(Call c) {
        String l = c.last.toLowerCase(Locale.ROOT);
        Boolean value = l.contains("reset") ? null : approval(c.fields, !l.contains("reject"));
        String note = null;
        for (String k : List.of("ApprovalNote", "Note", "Remarks")) {
            if (note == null) note = Json.str(c.fields, k);
        }
        int changed = 0;
        JsonElement list = Json.get(c.fields, "List");
        if (list != null && list.isJsonArray() && !list.getAsJsonArray().isEmpty()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject r = store.get(c.collection, Json.id(e));
                if (r == null || !e.isJsonObject()) continue;
                setApproval(c, r, l.contains("reset") ? null : approval(e.getAsJsonObject(), value), note);
                changed++;
            }
        } else if (c.idOf() != null) {
            JsonObject r = store.get(c.collection, c.idOf());
            if (r != null) {
                setApproval(c, r, value, note);
                changed++;
            }
        } else {
            JsonObject criteria = c.criteria.deepCopy();
            for (String k : APPROVAL_KEYS) {
                criteria.remove(k);
                criteria.remove(Json.lowerFirst(k));
            }
            if (!criteria.keySet().isEmpty()) {
                c.criteria = criteria;
                for (JsonObject r : router.rows(c, c.collection, Call.Scope.VISIBLE)) {
                    setApproval(c, r, value, note);
                    changed++;
                }
            }
        }
        if (changed == 0) return c.fail(404, "No " + c.resource + " found to approve");
        if (c.micro) {
            // the micro services word a done approval "Successful" (the vehicle approval checks it)
            JsonObject done = c.ok(Json.obj("success", true, "id", c.idOf()));
            done.addProperty("statusMessage", "Successful");
            return done;
        }
        return c.ok(Json.obj("Success", true, "success", true, "Approved", value));
    }

    private List<JsonObject> targets(Call c) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject r = store.get(c.collection, c.idOf());
        if (r != null) found.add(r);
        JsonElement list = Json.get(c.fields, "List");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = store.get(c.collection, Json.id(e));
                if (item != null) found.add(item);
            }
        }
        return found;
    }

    JsonObject cancel(Call c) {
        List<JsonObject> found = targets(c);
        if (found.isEmpty()) return c.fail(404, "No " + c.resource + " found to cancel");
        for (JsonObject r : found) {
            Json.put(r, "Active", Json.of(false), Json.isMicro(r));
            if (Json.isMicro(r)) r.addProperty("status", "CANCELLED");
        }
        return c.micro ? c.ok(Json.obj("success", true))
                : c.ok(Json.obj("Success", true, "Id", Json.id(found.get(0)), "Value", true));
    }

    JsonObject delete(Call c) {
        List<JsonObject> found = targets(c);
        if (found.isEmpty() && !c.fields.keySet().isEmpty()) found = router.rows(c, c.collection, Call.Scope.SELF);
        found.forEach(r -> store.remove(c.collection, Json.id(r)));
        return c.micro ? c.ok(Json.obj("success", !found.isEmpty())) : c.ok(Json.obj("Success", !found.isEmpty()));
    }

    /** utility/upload[/{type}]: keeps the file part; Data.Id names it, Data.Url serves it back. */
    JsonObject upload(Call c) {
        Store.StoredFile f = Multipart.firstPart(c.contentType, c.raw);
        if (f == null) return c.fail(400, "No file in the upload");
        long id = store.nextId();
        store.files.put(id, f);
        String url = baseUrl + "files/" + id + "/" + URLEncoder.encode(f.name(), StandardCharsets.UTF_8);
        int at = c.words.indexOf("upload");
        String type = at + 1 < c.words.size() ? c.words.get(at + 1) : null;
        JsonObject r = Json.obj("Id", id, "Name", f.name(), "ContentType", f.contentType(), "Size", f.bytes().length,
                "Type", type, "Url", url, "CreatedAt", Json.now(), "CreatedBy", Call.ref(c.me, false));
        store.put("upload", r);
        return c.ok(Json.obj("Id", id, "Value", true, "Url", url));
    }

    /** In a reply: an image field that holds an uploaded file's id ("1028") gives that file's URL. */
    void urls(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::urls);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            boolean id = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("\\d{1,18}");
            Store.StoredFile f = id && k.toLowerCase(Locale.ROOT).contains("image") ? store.files.get(Long.valueOf(v.getAsString())) : null;
            if (f != null) o.addProperty(k, baseUrl + "files/" + v.getAsString() + "/" + URLEncoder.encode(f.name(), StandardCharsets.UTF_8));
            else urls(v);
        }
    }

    /** Turns base64 images inside a posted record into stored files, leaving their URL in place. */
    void files(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::files);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            String lk = k.toLowerCase(Locale.ROOT);
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().length() > 256
                    && (lk.contains("image") || lk.contains("selfie") || lk.contains("signature"))) {
                String data = v.getAsString().replaceFirst("^data:[^,]*,", "");
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(data);
                } catch (IllegalArgumentException notBase64) {
                    continue;
                }
                String ext = Json.str(o, "ImageType") != null ? Json.str(o, "ImageType").replace(".", "") : "jpg";
                long id = store.nextId();
                String name = lk + "-" + id + "." + ext;
                store.files.put(id, new Store.StoredFile(name, "image/" + (ext.equals("jpg") ? "jpeg" : ext), bytes));
                o.addProperty(k, baseUrl + "files/" + id + "/" + name);
            } else {
                files(v);
            }
        }
    }
}
