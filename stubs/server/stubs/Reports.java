// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
            if (group != null) units(r, Json.upperFirst(group)).forEach(u -> addUnit(groups, u, group, c, micro));
        }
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
     * The free quantity that the active product quantity campaigns give a line of the product:
     * each full condition quantity ordered earns the offer's quantity of the same product.
     */
    private static double campaignBonus(Store store, Long productId, double quantity) {
        double bonus = 0;
        String today = java.time.LocalDate.now().toString();
        for (JsonObject campaign : store.all("campaign")) {
            Double condition = Json.num(campaign, "Quantity");
            String from = Json.day(Json.str(campaign, "ValidFrom"));
            String to = Json.day(Json.str(campaign, "ValidTo"));
            boolean current = Criteria.active(campaign) && (from == null || from.compareTo(today) <= 0) && (to == null || to.compareTo(today) >= 0);
            if (!current || !"PRODUCT_QUANTITY_SALES_CAMPAIGN".equals(Json.str(campaign, "ConditionType")) || condition == null
                    || condition <= 0 || productId == null || !productId.equals(Json.id(Json.get(campaign, "Product")))) continue;
            JsonElement offers = Json.get(campaign, "OfferList");
            for (JsonElement o : offers != null && offers.isJsonArray() ? offers.getAsJsonArray() : new JsonArray()) {
                JsonObject offer = o.getAsJsonObject();
                Double free = Json.num(offer, "Quantity");
                if ("PRODUCT_QUANTITY_OFFER".equals(Json.str(offer, "OfferType")) && free != null
                        && productId.equals(Json.id(Json.get(offer, "Product")))) bonus += Math.floor(quantity / condition) * free;
            }
        }
        return bonus;
    }

    /**
     * Prices the lines of an order-like body in place: each line with a quantity gets its unit
     * price (posted, or the product's trade price), line total, VAT (the product's VAT percent),
     * total, bonus (posted, else what the product quantity campaigns give), no discount unless
     * posted, and the quantity with the bonus; the body gets the sums, less a posted percent or
     * flat discount.
     */
    static void price(JsonObject body, Store store, boolean micro) {
        double gross = 0;
        double vat = 0;
        double discount = 0;
        for (Map.Entry<String, JsonElement> en : body.entrySet()) {
            if (!en.getValue().isJsonArray()) continue;
            for (JsonElement x : en.getValue().getAsJsonArray()) {
                if (!x.isJsonObject() || Json.num(x.getAsJsonObject(), "Quantity") == null) continue;
                JsonObject line = x.getAsJsonObject();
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
                double bonus = Json.num(line, "Bonus") == null ? campaignBonus(store, productId, q) : Json.num(line, "Bonus");
                line.add(key("Bonus", micro), Json.number(bonus));
                // no campaign of the seed's kinds takes money off a line: its discount is none unless posted
                for (String k : List.of("Discount", "TotalDiscount")) {
                    if (Json.get(line, k) == null) line.add(key(k, micro), Json.number(0));
                }
                line.add(key("TotalQuantity", micro), Json.number(q + bonus));
                gross += lineGross;
                vat += lineVat;
            }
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
}
