/*
 * Lists the approval and delivery states of an order, each with a stored code and a display label,
 * plus an ALL entry. Besides lookups by code or label, it turns either every constant or a
 * caller-supplied subset into lists of labels or codes, keeping the order of its input.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum OrderApprovalStatus {
    /**
     * ALL is an ordinary constant, so it appears in the full lists and matches findByName("ALL")
     * and findByDisplayName("All") like any other status.
     */
    ALL("ALL", "All"),
    PENDING("PENDING", "Pending"),
    APPROVED("APPROVED", "Approved"),
    REJECTED("REJECTED", "Rejected"),
    FORWARDED("FORWARDED", "Forwarded"),
    SENT_TO_DEPOT("SENT_TO_DEPOT", "Sent to Depot"),
    IN_DELIVERY("IN_DELIVERY", "In delivery"),
    DELIVERED("DELIVERED", "Delivered"),
    DELIVERY_REJECTED("DELIVERY_REJECTED", "Delivery Rejected");

    private final String mName;
    private final String mDisplayName;

    OrderApprovalStatus(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    /**
     * Labels use mixed case, so "Sent to Depot" matches but "Sent To Depot" returns null.
     */
    public static OrderApprovalStatus findByDisplayName(String text) {
        for (OrderApprovalStatus s: OrderApprovalStatus.values()) {
            if (s.getDisplayName().equals(text)) {
                return s;
            }
        }
        return null;
    }

    public static OrderApprovalStatus findByName(String name) {
        for (OrderApprovalStatus s: OrderApprovalStatus.values()) {
            if (s.getName().equals(name)) {
                return s;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<>();

        for (OrderApprovalStatus s: OrderApprovalStatus.values()) {
            displayList.add(s.getDisplayName());
        }

        return displayList;
    }

    /**
     * Converts only the given statuses, keeping their order and duplicates; a null list yields an
     * empty list, while a null element throws NullPointerException when its label is read.
     * Example: [PENDING, APPROVED] gives ["Pending", "Approved"].
     */
    public static List<String> getDisplayList(List<OrderApprovalStatus> statusList) {
        List<String> displayList = new ArrayList<>();

        if (statusList != null) {
            for (OrderApprovalStatus s: statusList) {
                displayList.add(s.getDisplayName());
            }
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<>();

        for (OrderApprovalStatus s: OrderApprovalStatus.values()) {
            nameList.add(s.getName());
        }

        return nameList;
    }

    /**
     * Same null handling as the display variant, returning codes instead, so [SENT_TO_DEPOT] gives
     * ["SENT_TO_DEPOT"].
     */
    public static List<String> getNameList(List<OrderApprovalStatus> statusList) {
        List<String> nameList = new ArrayList<>();

        if (statusList != null) {
            for (OrderApprovalStatus s: statusList) {
                nameList.add(s.getName());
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

}
