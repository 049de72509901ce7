// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: the
 * records by collection (the resource name of the path: "doctor", "visit", "daClaim", ...), the
 * users' passwords and the uploaded files. Starts from stubs/seed.json.
 */
final class Store {

    /** An uploaded or decoded file, served back under files/{id}/{name}. */
    record StoredFile(String name, String contentType, byte[] bytes) {
    }

    /**
     * The collections of the references whose key is not their collection's name, as the app's
     * DTOs type them (DoctorVisitDTO's Shift is a DailyShiftDTO): a collection, then its keys, some
     * only in the records of one collection (an exam answer's Survey is the exam). The source
     * "doctor/ChamberList" is that list in the doctors; a Parent is of its holder's collection.
     */
    private static final Map<String, String> SOURCES = new HashMap<>();

    static {
        for (String line : List.of("dailyShift Shift", "doctor/ChamberList Chamber", "exam examRespondent.Survey", "prescriptionType RxType",
                "user AccompanyWith ApprovedBy CreatedBy UpdatedBy ForwardedBy Employee Mpo FieldForce DeliveryPerson OrderCreatedBy",
                "doctor StartDoctor EndDoctor", "chemist StartChemist EndChemist Customer", "product OfferProduct",
                "productBrand Brand", "productPriceList PriceList EffectivePriceList", "userRole Role AssignedTo DistributorUserRole",
                "siteOwnerType OwnerType", "invoice-type InvoiceType", "noticeBoard Notice", "paymentMethod Method",
                "doctorServiceProposalType ProposalType", "doctorPaymentMethod doctorServiceProposal.PaymentMethod")) {
            String[] words = line.split(" ");
            for (int i = 1; i < words.length; i++) SOURCES.put(words[i], words[0]);
        }
    }

    private final Map<String, Map<Long, JsonObject>> collections = new LinkedHashMap<>();
    private final Map<Long, String> passwords = new LinkedHashMap<>();
    final Map<Long, StoredFile> files = new LinkedHashMap<>();
    private long sequence = 1000;

    /**
     * Loads the seed: one array of records per collection; "{base}" in values becomes the server's
     * URL, "{today}" today's date, and the values "{month}" and "{year}" this month's numbers.
     */
    void load(String seedJson, String baseUrl) {
        LocalDate today = LocalDate.now();
        JsonObject seed = JsonParser.parseString(seedJson.replace("{base}", baseUrl).replace("{today}", today.toString())
                .replace("\"{month}\"", String.valueOf(today.getMonthValue()))
                .replace("\"{year}\"", String.valueOf(today.getYear()))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> c : seed.entrySet()) {
            for (JsonElement e : c.getValue().getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                JsonElement password = r.remove("_password");
                Long id = Json.id(r);
                if (id == null) {
                    id = nextId();
                    r.addProperty("Id", id);
                }
                sequence = Math.max(sequence, id);
                if (password != null) passwords.put(id, password.getAsString());
                put(c.getKey(), r);
            }
        }
        // the seed's references are filled as a written record's are, once all is there
        collections.forEach((name, c) -> c.values().forEach(r -> expand(r, name, 3)));
    }

    long nextId() {
        return ++sequence;
    }

    List<JsonObject> all(String collection) {
        Map<Long, JsonObject> c = collections.get(collection);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.values());
    }

    JsonObject get(String collection, Long id) {
        Map<Long, JsonObject> c = collections.get(collection);
        return c == null || id == null ? null : c.get(id);
    }

    void put(String collection, JsonObject record) {
        expand(record, collection, 3);
        collections.computeIfAbsent(collection, k -> new LinkedHashMap<>()).put(Json.id(record), record);
    }

    boolean remove(String collection, Long id) {
        Map<Long, JsonObject> c = collections.get(collection);
        return c != null && c.remove(id) != null;
    }

    /** The user who logs in with this id: the user's Code, or the user's Id. */
    JsonObject login(String loginId, String password) {
        for (JsonObject u : all("user")) {
            boolean same = loginId.equals(Json.str(u, "Code")) || loginId.equals(String.valueOf(Json.id(u)));
            if (same && password != null && password.equals(passwords.get(Json.id(u)))) return u;
        }
        return null;
    }

    boolean checkPassword(Long userId, String password) {
        return password != null && password.equals(passwords.get(userId));
    }

    void setPassword(Long userId, String password) {
        passwords.put(userId, password);
    }

    /** The ids of the users below this one (by their "_supervisor"), all levels down. */
    Set<Long> subordinates(Long userId) {
        Set<Long> found = new HashSet<>();
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject u : all("user")) {
                Long boss = Json.id(u.get("_supervisor"));
                Long id = Json.id(u);
                if (boss != null && (boss.equals(userId) || found.contains(boss)) && found.add(id)) grew = true;
            }
        }
        return found;
    }

    /**
     * The user as user/self serves it: the role with its modules and resources from the module
     * catalogue (IsSubscribed false for the role's "_unsubscribed" resources), the organization,
     * the markets and the market level hierarchy, all from the seed's collections.
     */
    JsonObject selfUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        JsonObject role = get("userRole", Json.id(u.get("UserRole")));
        if (role != null) {
            role = role.deepCopy();
            Set<String> off = new HashSet<>();
            JsonElement unsubscribed = role.get("_unsubscribed");
            if (unsubscribed != null) unsubscribed.getAsJsonArray().forEach(n -> off.add(n.getAsString()));
            JsonArray modules = new JsonArray();
            for (JsonObject m : all("module")) {
                JsonObject module = m.deepCopy();
                module.addProperty("IsSubscribed", !off.contains(Json.str(m, "Name")));
                for (JsonElement r : module.getAsJsonArray("ResourceList")) {
                    JsonObject resource = r.getAsJsonObject();
                    resource.addProperty("IsSubscribed", !off.contains(Json.str(resource, "Name")));
                }
                modules.add(module);
            }
            role.add("ModuleList", modules);
            u.add("UserRole", role);
        }
        JsonObject organization = get("organization", Json.id(u.get("Organization")));
        if (organization != null) u.add("Organization", organization.deepCopy());
        JsonArray levels = new JsonArray();
        all("marketLevel").stream()
                .sorted((a, b) -> Double.compare(Json.num(a, "Rank"), Json.num(b, "Rank")))
                .forEach(l -> levels.add(l.deepCopy()));
        u.add("MarketLevelHierarchy", levels);
        JsonArray markets = new JsonArray();
        JsonArray userMarkets = new JsonArray();
        JsonElement marketList = u.get("MarketList");
        if (marketList != null) {
            for (JsonElement m : marketList.getAsJsonArray()) {
                JsonObject market = get("market", Json.id(m));
                if (market == null) continue;
                markets.add(market.deepCopy());
                userMarkets.add(Json.obj("Market", market.deepCopy()));
            }
        }
        u.add("MarketList", markets);
        u.add("UserMarketList", userMarkets);
        expand(u, 3);
        return u;
    }

    /**
     * Fills references such as {"Chemist":{"Id":7}} from the collection of the key (SOURCES, else
     * the key's name: "chemist"), so that names show: the stored record's values, references and
     * lists (a market's ParentList) are added where missing, and those references filled in turn.
     */
    void expand(JsonElement e, int depth) {
        // a stored record (an edit) is filled as its collection's records are, a new one again when it is put
        String holder = null;
        for (Map.Entry<String, Map<Long, JsonObject>> c : collections.entrySet()) {
            if (e != null && e.isJsonObject() && c.getValue().get(Json.id(e)) == e) holder = c.getKey();
        }
        expand(e, holder, depth);
    }

    private void expand(JsonElement e, String collection, int depth) {
        if (depth < 0 || e == null) return;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) expand(x, collection, depth);
            return;
        }
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            String source = source(Json.upperFirst(en.getKey()), collection);
            if (source == null) continue;
            if (v.isJsonObject()) {
                JsonObject ref = v.getAsJsonObject();
                JsonObject stored = referenced(source, Json.id(ref));
                if (stored != null) {
                    boolean micro = Json.isMicro(ref);
                    for (Map.Entry<String, JsonElement> f : stored.entrySet()) {
                        if (!f.getValue().isJsonNull() && !f.getKey().startsWith("_") && Json.get(ref, f.getKey()) == null) {
                            Json.put(ref, f.getKey(), Json.out(f.getValue(), micro == Json.isMicro(stored) ? null : micro), micro);
                        }
                    }
                }
            }
            expand(v, source, depth - 1);
        }
    }

    /** The collection of a reference under key in a record of collection; null while the one it depends on is unknown. */
    private static String source(String key, String collection) {
        if (collection == null && (key.equals("Parent") || SOURCES.keySet().stream().anyMatch(k -> k.endsWith("." + key)))) return null;
        return SOURCES.getOrDefault(collection + "." + key, SOURCES.getOrDefault(key, key.equals("Parent") ? collection : Json.lowerFirst(key)));
    }

    /** The record of this id in a collection, or in the lists that "collection/List" names. */
    private JsonObject referenced(String source, Long id) {
        if (!source.contains("/")) return get(source, id);
        String[] path = source.split("/");
        for (JsonObject r : all(path[0])) {
            JsonElement list = Json.get(r, path[1]);
            for (JsonElement x : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                if (id != null && id.equals(Json.id(x))) return x.getAsJsonObject();
            }
        }
        return null;
    }
}
