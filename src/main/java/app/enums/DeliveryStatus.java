/*
 * Names delivery states with a stored name and a label, and converts between them by linear scans
 * over values(). ALL carries an empty name, so findByName("") returns ALL, while findByName(null)
 * returns null. Unknown inputs also give null. The two list builders return new lists in
 * declaration order with ALL first, so an empty string leads getNameList.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum DeliveryStatus {
    /**
     * The empty name lets a blank status string resolve to ALL instead of to no match.
     */
    ALL("", "All"),
    CANCELED("CANCELED", "Canceled"),
    IN_PROGRESS("IN_PROGRESS", "In Progress"),
    DELIVERED("DELIVERED", "Delivered"),
    NOT_DELIVERED("NOT_DELIVERED", "Not Delivered");

    private final String mName;
    private final String mDisplayName;

    DeliveryStatus(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static DeliveryStatus findByDisplayName(String displayName) {
        for (DeliveryStatus item : DeliveryStatus.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static DeliveryStatus findByName(String name) {
        for (DeliveryStatus item : DeliveryStatus.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static DeliveryStatus findByValue(Boolean value) {
        // No status is mapped to a value; always returns null.
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        DeliveryStatus[] items = DeliveryStatus.values();
        for (DeliveryStatus item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        DeliveryStatus[] items = DeliveryStatus.values();
        for (DeliveryStatus item : items) {
            list.add(item.getName());
        }
        return list;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }
}
