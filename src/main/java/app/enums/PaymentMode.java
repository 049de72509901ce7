/*
 * Holds the two payment modes, cash and credit, each with a code and a label, and offers lookup by
 * either plus list builders that return new lists in declaration order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum PaymentMode {
    CASH("CASH", "Cash"),
    CREDIT("CREDIT", "Credit");

    private final String mName;
    private final String mDisplayName;

    PaymentMode(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    /**
     * Exact, case-sensitive label match; "cash" or null returns null, not CASH, so callers must
     * handle a missing result.
     */
    public static PaymentMode findByDisplayName(String text) {
        for (PaymentMode m: PaymentMode.values()) {
            if (m.getDisplayName().equals(text)) {
                return m;
            }
        }
        return null;
    }

    public static PaymentMode findByName(String name) {
        for (PaymentMode m: PaymentMode.values()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<>();

        for (PaymentMode m: PaymentMode.values()) {
            displayList.add(m.getDisplayName());
        }

        return displayList;
    }

    /**
     * Gives ["CASH", "CREDIT"] as a fresh list on each call.
     */
    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<>();

        for (PaymentMode m: PaymentMode.values()) {
            nameList.add(m.getName());
        }

        return nameList;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

}
