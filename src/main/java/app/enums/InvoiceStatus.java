/*
 * Enumerates the states an invoice can hold, pairing each constant with a stored code equal to its
 * own name and a display label. Lookups scan values() and return null on a miss, and the list
 * builders return fresh lists in declaration order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum InvoiceStatus {
    NONE("NONE", "None"),
    CREATED("CREATED", "Created"),
    CANCELED("CANCELED", "Canceled"),
    PARTIALLY_DELIVERED("PARTIALLY_DELIVERED", "Partially Delivered"),
    COMPLETED("COMPLETED", "Completed");

    private final String mName;
    private final String mDisplayName;

    InvoiceStatus(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    /**
     * Case-sensitive exact match on the label; a null or unmatched text returns null rather than a
     * fallback such as NONE.
     */
    public static InvoiceStatus findByDisplayName(String text) {
        for (InvoiceStatus s: InvoiceStatus.values()) {
            if (s.getDisplayName().equals(text)) {
                return s;
            }
        }
        return null;
    }

    public static InvoiceStatus findByName(String name) {
        for (InvoiceStatus s: InvoiceStatus.values()) {
            if (s.getName().equals(name)) {
                return s;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<>();

        for (InvoiceStatus s: InvoiceStatus.values()) {
            displayList.add(s.getDisplayName());
        }

        return displayList;
    }

    /**
     * Each stored code equals its constant name, so these strings also work with valueOf.
     */
    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<>();

        for (InvoiceStatus s: InvoiceStatus.values()) {
            nameList.add(s.getName());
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
