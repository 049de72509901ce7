/*
 * Names the kinds of order a caller can pick, with ALL as a catch-all entry, each pairing a code
 * with a label. It offers lookups, full and subset lists of labels or codes, and getOrdinal, which
 * turns a code into the constant's position.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum OrderType {
    ALL("ALL", "All"),
    ORDER("ORDER", "Regular Order"),
    RETURN_ORDER("RETURN_ORDER", "Return Order");

    private final String mName;
    private final String mDisplayName;

    OrderType(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    /**
     * ORDER's label is "Regular Order", so searching for "Order" returns null.
     */
    public static OrderType findByDisplayName(String text) {
        for (OrderType o: OrderType.values()) {
            if (o.getDisplayName().equals(text)) {
                return o;
            }
        }
        return null;
    }

    public static OrderType findByName(String name) {
        for (OrderType o: OrderType.values()) {
            if (o.getName().equals(name)) {
                return o;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<>();

        for (OrderType o: OrderType.values()) {
            displayList.add(o.getDisplayName());
        }

        return displayList;
    }

    /**
     * A null list yields an empty list; otherwise labels follow the input order, e.g.
     * [RETURN_ORDER] gives ["Return Order"].
     */
    public static List<String> getDisplayList(List<OrderType> typeList) {
        List<String> displayList = new ArrayList<>();

        if (typeList != null) {
            for (OrderType o: typeList) {
                displayList.add(o.getDisplayName());
            }
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<>();

        for (OrderType o: OrderType.values()) {
            nameList.add(o.getName());
        }

        return nameList;
    }

    /**
     * Same null handling as the display variant, returning codes instead of labels.
     */
    public static List<String> getNameList(List<OrderType> typeList) {
        List<String> nameList = new ArrayList<>();

        if (typeList != null) {
            for (OrderType o: typeList) {
                nameList.add(o.getName());
            }
        }
        return nameList;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    /**
     * Unknown or null names fall back to ALL, so the result is always 0, 1 or 2 and follows
     * declaration order: "ORDER" gives 1, "RETURN_ORDER" gives 2, "XYZ" gives 0. Reordering or
     * inserting constants changes these numbers.
     */
    public static Integer getOrdinal(String name) {
        OrderType orderType = findByName(name);

        if (orderType == null) {
            orderType = OrderType.ALL;
        }

        return orderType.ordinal();
    }
}
