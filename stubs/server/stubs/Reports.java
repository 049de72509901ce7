// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: the
 * figures computed from stored records. A report counts and sums the records that meet the
 * criteria, grouped by the entity its name says (…ByChemist, product_wise_…); a preview prices the
 * posted lines from the stored products.
 */
final class Reports {

    private static final List<String> GROUPS = List.of("productBrand", "chemist", "product", "doctor", "market", "user",
            "brand", "customer", "distributor");
    private static final List<String> AMOUNTS = List.of("TotalAmount", "Amount", "OrderTotal", "NetPayable",
            "NetAmount", "Total", "Price", "Expense");

    private Reports() {
    }

    static double amount(JsonObject r) {
        for (String key : AMOUNTS) {
            Double d = Json.num(r, key);
            if (d != null) return d;
        }
        return 0;
    }

    /** The entity a report name groups by: the first of GROUPS that the name mentions, or null. */
    static String groupOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        int best = Integer.MAX_VALUE;
        String group = null;
        for (String g : GROUPS) {
            int at = n.indexOf(g.toLowerCase(Locale.ROOT));
            if (at >= 0 && at < best) {
                best = at;
                group = g;
            }
        }
        return group;
    }

    /**
     * {content:[one row per group], totalElements, ..., and the totals}: count, amount, the count
     * and amount per status, and the sum of every numeric field of the records under its own name.
     */
    static JsonObject report(List<JsonObject> rows, String name, String collection, boolean micro) {
        String group = groupOf(name);
        String c = Json.upperFirst(collection);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, Set<Long>> chemists = new HashMap<>();
        JsonObject totals = new JsonObject();
        double count = 0;
        double sum = 0;
        for (JsonObject r : rows) {
            count++;
            sum += amount(r);
            String status = Criteria.status(r).toLowerCase(Locale.ROOT);
            add(totals, key(status + "Count", micro), 1);
            add(totals, key(status + "Amount", micro), amount(r));
            for (Map.Entry<String, JsonElement> en : r.entrySet()) {
                Double d = en.getValue().isJsonPrimitive() && en.getValue().getAsJsonPrimitive().isNumber()
                        ? en.getValue().getAsDouble() : null;
                boolean id = en.getKey().toLowerCase(Locale.ROOT).endsWith("id");
                if (d != null && !id) {
                    add(totals, key(en.getKey(), micro), d);
                    add(totals, key("Total" + Json.upperFirst(en.getKey()), micro), d);
                }
            }
            if (group != null) units(r, Json.upperFirst(group)).forEach(u -> {
                addUnit(groups, u, group, c, micro);
                // a group counts the distinct chemists of its records (an invoice summary's chemistCount)
                Long chemist = Json.id(Json.get(r, "Chemist"));
                if (chemist != null) chemists.computeIfAbsent(String.valueOf(Json.id(ref(u, group))), k -> new HashSet<>()).add(chemist);
            });
        }
        chemists.forEach((id, set) -> groups.get(id).add(key("ChemistCount", micro), Json.number(set.size())));
        JsonObject data = totals;
        for (String k : List.of("Count", "TotalCount", c + "Count")) data.add(key(k, micro), Json.number(count));
        for (String k : List.of("Amount", "TotalAmount", "TotalValue", c + "Amount")) data.add(key(k, micro), Json.number(sum));
        if (!micro) totals.add("Report", totals.deepCopy());
        JsonArray content = new JsonArray();
        groups.values().forEach(content::add);
        data.add("content", content);
        data.addProperty("totalElements", content.size());
        data.addProperty("number", 0);
        data.addProperty("numberOfElements", content.size());
        data.addProperty("totalPages", 1);
        return data;
    }

    private static String key(String k, boolean micro) {
        return micro ? Json.lowerFirst(k) : Json.upperFirst(k);
    }

    private static void add(JsonObject o, String key, double d) {
        Double old = Json.num(o.get(key));
        o.add(key, Json.number((old == null ? 0 : old) + d));
    }

    /** What a record adds to its group: itself, or each of its lines that names the entity. */
    private static List<JsonObject> units(JsonObject r, String entity) {
        if (ref(r, entity) != null) return List.of(r);
        List<JsonObject> lines = new java.util.ArrayList<>();
        for (Map.Entry<String, JsonElement> en : r.entrySet()) {
            if (!en.getValue().isJsonArray()) continue;
            for (JsonElement x : en.getValue().getAsJsonArray()) {
                if (x.isJsonObject() && ref(x.getAsJsonObject(), entity) != null) lines.add(x.getAsJsonObject());
            }
        }
        return lines;
    }

    /** The entity the unit names; a product brand may stand as the line's Brand (a visit's detail lines). */
    private static JsonObject ref(JsonObject unit, String entity) {
        JsonObject ref = Json.obj(unit, entity);
        return ref == null && entity.equalsIgnoreCase("productBrand") ? Json.obj(unit, "Brand") : ref;
    }

    private static void addUnit(Map<String, JsonObject> groups, JsonObject unit, String group, String c, boolean micro) {
        JsonObject ref = ref(unit, group);
        String id = String.valueOf(Json.id(ref));
        JsonObject row = groups.computeIfAbsent(id, k -> {
            JsonObject o = new JsonObject();
            o.add(key(group, micro), Json.out(ref, micro ? Boolean.TRUE : Boolean.FALSE));
            return o;
        });
        Double q = Json.num(unit, "Quantity");
        for (String k : List.of("Count", c + "Count")) add(row, key(k, micro), 1);
        // a visit report counts its visits as VisitCount
        if (c.endsWith("Visit")) add(row, key("VisitCount", micro), 1);
        for (String k : List.of("Amount", "TotalAmount", "TotalValue", c + "Amount")) add(row, key(k, micro), amount(unit));
        for (String k : List.of("DueAmount", "PaidAmount")) add(row, key("Total" + k, micro), Json.num(unit, k) == null ? 0 : Json.num(unit, k));
        Double bonus = Json.num(unit, "Bonus");
        for (String k : List.of("Quantity", c + "Quantity")) add(row, key(k, micro), q == null ? 0 : q);
        add(row, key("BonusQuantity", micro), bonus == null ? 0 : bonus);
        add(row, key("TotalQuantity", micro), (q == null ? 0 : q) + (bonus == null ? 0 : bonus));
    }

    /**
     * Prices the lines of an order-like body in place: each line with a quantity gets its unit
     * price (posted, or the product's trade price), line total, VAT (the product's VAT percent),
     * total, bonus (posted, else what an order's running campaigns give), no discount unless
     * posted, and the quantity with the bonus; the body gets the sums, less a posted percent or
     * flat discount.
     */
    static void price(JsonObject body, Store store, boolean micro, String collection) {
        double gross = 0;
        double vat = 0;
        double discount = 0;
        List<JsonObject> lines = new ArrayList<>();
        JsonArray linesArray = null;
        for (Map.Entry<String, JsonElement> en : body.entrySet()) {
            if (!en.getValue().isJsonArray()) continue;
            for (JsonElement x : en.getValue().getAsJsonArray()) {
                if (!x.isJsonObject() || Json.num(x.getAsJsonObject(), "Quantity") == null) continue;
                JsonObject line = x.getAsJsonObject();
                lines.add(line);
                linesArray = en.getValue().getAsJsonArray();
                double q = Json.num(line, "Quantity");
                Long productId = Json.id(Json.get(line, "Product") != null ? Json.get(line, "Product") : Json.get(line, "ProductId"));
                JsonObject product = store.get("product", productId);
                if (product != null && Json.get(line, "Product") == null) {
                    line.add(key("Product", micro), Json.out(product, micro ? Boolean.TRUE : Boolean.FALSE));
                }
                Double unit = Json.num(line, "UnitPrice");
                if (unit == null) unit = Json.num(line, "Price");
                // a posted 0 is the app's unpriced line (its DTO's start value), not a price
                if ((unit == null || unit == 0) && product != null) unit = Json.num(product, "TradePrice");
                if (unit == null) unit = 0.0;
                double vatPercent = product == null || Json.num(product, "Vat") == null ? 0 : Json.num(product, "Vat");
                double lineGross = q * unit;
                double lineVat = lineGross * vatPercent / 100;
                line.add(key(micro ? "UnitPrice" : "Price", micro), Json.number(unit));
                line.add(key(micro ? "Price" : "SubTotal", micro), Json.number(lineGross));
                line.add(key(micro ? "Vat" : "VatTotal", micro), Json.number(lineVat));
                line.add(key("TotalAmount", micro), Json.number(lineGross + lineVat));
                // no campaign of the seed's kinds takes money off a line: its discount is none unless posted
                for (String k : List.of("Discount", "TotalDiscount")) {
                    if (Json.get(line, k) == null) line.add(key(k, micro), Json.number(0));
                }
                gross += lineGross;
                vat += lineVat;
            }
        }
        Map<Long, Double> free = List.of("order", "alphaOrder").contains(collection)
                ? offers(body, lines, gross, store, micro) : new LinkedHashMap<>();
        for (JsonObject line : lines) {
            double q = Json.num(line, "Quantity");
            Double given = free.remove(Json.id(Json.get(line, "Product")));
            double bonus = Json.num(line, "Bonus") != null ? Json.num(line, "Bonus") : given == null ? 0 : given;
            line.add(key("Bonus", micro), Json.number(bonus));
            line.add(key("TotalQuantity", micro), Json.number(q + bonus));
            // an alpha order's preview reads it as totalQty
            if (micro) line.add("totalQty", Json.number(q + bonus));
        }
        // an offered product the order has no line of comes as a line of its own, quantity 0 (micro)
        for (Map.Entry<Long, Double> en : free.entrySet()) {
            JsonObject product = store.get("product", en.getKey());
            if (!micro || linesArray == null || product == null) continue;
            linesArray.add(Json.obj("product", Json.out(product, true), "quantity", 0, "unitPrice", 0, "price", 0, "vat", 0,
                    "discount", 0, "totalDiscount", 0, "totalAmount", 0, "bonus", en.getValue(), "totalQuantity", en.getValue(),
                    "totalQty", en.getValue()));
        }
        Double percent = Json.num(body, "AdditionalDiscountPercent");
        if (percent != null) discount += gross * percent / 100;
        double additional = discount;
        Double flat = Json.num(body, "FlatDiscount");
        if (flat != null) discount += flat;
        double total = gross + vat - discount;
        if (micro) {
            body.add("price", Json.number(gross));
            body.add("vat", Json.number(vat));
            body.add("discount", Json.number(discount));
            body.add("total", Json.number(total));
            body.add("netPayable", Json.number(total));
            body.add("totalVat", Json.number(vat));
            body.add("totalAdditionalDiscount", Json.number(additional));
            body.add("totalPayable", Json.number(total));
        } else {
            body.add("SubTotal", Json.number(gross));
            body.add("VatTotal", Json.number(vat));
            body.add("DiscountTotal", Json.number(discount));
            body.add("TotalAmount", Json.number(total));
            body.add("OrderTotal", Json.number(total));
        }
    }

    /**
     * The products an order gets free from the running campaigns (active, today within ValidFrom
     * to ValidTo) that its lines meet: each PRODUCT_QUANTITY_OFFER gives its quantity once per
     * time the condition is met (the ordered quantity or amount of the campaign's product, or the
     * order's amount, over the campaign's Quantity or Amount). An SFA order lists the offers it got
     * as its OrderOfferList.
     */
    private static Map<Long, Double> offers(JsonObject body, List<JsonObject> lines, double gross, Store store, boolean micro) {
        Map<Long, Double> free = new LinkedHashMap<>();
        JsonArray applied = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonObject campaign : store.all("campaign")) {
            String from = Json.day(Json.str(campaign, "ValidFrom"));
            String to = Json.day(Json.str(campaign, "ValidTo"));
            if (!Criteria.active(campaign) || from != null && today.compareTo(from) < 0 || to != null && today.compareTo(to) > 0) continue;
            String type = String.valueOf(Json.str(campaign, "ConditionType"));
            double quantity = 0;
            double amount = 0;
            for (JsonObject line : lines) {
                if (!Objects.equals(Json.id(Json.get(line, "Product")), Json.id(Json.get(campaign, "Product")))) continue;
                quantity += Json.num(line, "Quantity");
                amount += Json.num(line, micro ? "Price" : "SubTotal");
            }
            double met = type.startsWith("TOTAL_ORDER_AMOUNT") ? gross : type.startsWith("PRODUCT_AMOUNT") ? amount : quantity;
            Double need = Json.num(campaign, type.contains("AMOUNT") ? "Amount" : "Quantity");
            double times = need == null || need <= 0 ? 0 : Math.floor(met / need);
            JsonElement offerList = Json.get(campaign, "OfferList");
            if (times <= 0 || offerList == null || !offerList.isJsonArray()) continue;
            for (JsonElement o : offerList.getAsJsonArray()) {
                JsonObject offer = o.getAsJsonObject();
                Double each = Json.num(offer, "Quantity");
                if (!"PRODUCT_QUANTITY_OFFER".equals(Json.str(offer, "OfferType")) || each == null) continue;
                free.merge(Json.id(Json.get(offer, "Product")), times * each, Double::sum);
                applied.add(Json.obj("Campaign", Json.obj("Id", Json.id(campaign), "Name", Json.str(campaign, "Name"),
                                "ConditionType", type), "Offer", Json.out(offer, false), "OfferCount", times,
                        "Quantity", times * each, "Discount", 0, "Product", Json.out(Json.get(offer, "Product"), false)));
            }
        }
        if (!micro) body.add("OrderOfferList", applied);
        return free;
    }
}
