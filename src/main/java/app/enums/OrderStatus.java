/*
 * Order lifecycle states plus an ALL entry, each holding a key equal to its constant name and a
 * display label. The lookups scan values() in declaration order and return null on a miss. The
 * list builders come in two forms: one covers every constant, and one converts only a
 * caller-supplied list while preserving its order and duplicates.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum OrderStatus {

    /**
     * ALL is an ordinary constant here, so it appears in every list produced by getDisplayList()
     * and getNameList() and is found by both lookups.
     */
    ALL("ALL", "All"),
    RETURNED("RETURNED", "Returned"),
    PARTIALLY_DELIVERED("PARTIALLY_DELIVERED", "Partially Delivered"),
    DELIVERED("DELIVERED", "Delivered"),
    REFUNDED("REFUNDED", "Refunded"),
    ORDERED("ORDERED", "Ordered"),
    PARTIALLY_ORDERED("PARTIALLY_ORDERED", "Partially Ordered"),
    UNPROCESSED("UNPROCESSED", "Unprocessed"),
    PROCESSED("PROCESSED", "Processed");

    private final String mName;
    private final String mDisplayName;

    OrderStatus(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    /**
     * Case-sensitive label match; a null or unknown label returns null since String.equals(null)
     * is false.
     */
    public static OrderStatus findByDisplayName(String displayName) {
        for (final OrderStatus auditStatus : OrderStatus.values()) {
            if (auditStatus.getDisplayName().equals(displayName)) {
                return auditStatus;
            }
        }
        return null;
    }

    public static OrderStatus findByName(String name) {
        for (final OrderStatus auditStatus : OrderStatus.values()) {
            if (auditStatus.getName().equals(name)) {
                return auditStatus;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final OrderStatus orderStatus : OrderStatus.values()) {
            displayList.add(orderStatus.getDisplayName());
        }
        return displayList;
    }
    /**
     * A null list gives an empty result instead of null. Duplicates are kept, so [DELIVERED,
     * DELIVERED] yields ["Delivered", "Delivered"].
     */
    public static List<String> getDisplayList(List<OrderStatus> orderStatusList) {
        List<String> displayList = new ArrayList<String>();
        if (orderStatusList != null){
            for (final OrderStatus orderStatus : orderStatusList) {
                displayList.add(orderStatus.getDisplayName());
            }
        }
        
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final OrderStatus orderStatus : OrderStatus.values()) {
            nameList.add(orderStatus.getName());
        }
        return nameList;
    }
    
    /**
     * Same null handling as the label version. A null element inside the list would throw
     * NullPointerException on getName.
     */
    public static List<String> getNameList(List<OrderStatus> orderStatusList) {
        List<String> nameList = new ArrayList<String>();
        if (orderStatusList != null){
            for (final OrderStatus orderStatus : orderStatusList) {
                nameList.add(orderStatus.getName());
            }
        }
        
        return nameList;
    }
}
