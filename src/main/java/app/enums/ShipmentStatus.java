/*
 * Names shipment states, each with a stored name and a label, and converts between them. Lookups
 * scan values() with exact matching and return null when nothing matches or the input is null.
 * Beside the full-list builders, overloads map a caller's list of statuses to labels or names,
 * keeping its order and duplicates.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * ALL stores the name "ALL", which differs from DeliveryStatus, where ALL stores an empty name.
 */
public enum ShipmentStatus {

    /**
     * ALL is declared first, so it leads both full lists.
     */
    ALL("ALL", "All"),
    IN_DELIVERY("IN_DELIVERY", "In Delivery"),
    DELIVERED("DELIVERED", "Delivered"),
    REJECTED("REJECTED", "Rejected");

    private final String mName;
    private final String mDisplayName;

    ShipmentStatus(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static ShipmentStatus findByDisplayName(String displayName) {
        for (ShipmentStatus item : ShipmentStatus.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static ShipmentStatus findByName(String name) {
        for (ShipmentStatus item : ShipmentStatus.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        ShipmentStatus[] items = ShipmentStatus.values();
        for (ShipmentStatus item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    /**
     * A null list gives an empty list rather than null. As a worked case, [DELIVERED, ALL,
     * DELIVERED] gives ["Delivered", "All", "Delivered"], since nothing is sorted or deduplicated.
     */
    public static List<String> getDisplayList(List<ShipmentStatus> statuses) {
        List<String> result = new ArrayList<>();
        if (statuses != null) {
            for (ShipmentStatus item : statuses) {
                result.add(item.getDisplayName());
            }
        }
        return result;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        ShipmentStatus[] items = ShipmentStatus.values();
        for (ShipmentStatus item : items) {
            list.add(item.getName());
        }
        return list;
    }

    /**
     * Same handling as the label overload: a null input yields an empty list, and the output order
     * matches the input order.
     */
    public static List<String> getNameList(List<ShipmentStatus> statuses) {
        List<String> result = new ArrayList<>();
        if (statuses != null) {
            for (ShipmentStatus item : statuses) {
                result.add(item.getName());
            }
        }
        return result;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }
}
