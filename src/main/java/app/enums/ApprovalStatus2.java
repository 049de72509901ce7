package app.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * ALL is a filter choice rather than a real state, and appears in every full list.
 */
public enum ApprovalStatus2 {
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

    ApprovalStatus2(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static ApprovalStatus2 findByDisplayName(String text) {
        for (ApprovalStatus2 s: ApprovalStatus2.values()) {
            if (s.getDisplayName().equals(text)) {
                return s;
            }
        }
        // Exact match only, so "In Delivery" finds nothing; the label is "In delivery".
        return null;
    }

    public static ApprovalStatus2 findByName(String name) {
        for (ApprovalStatus2 s: ApprovalStatus2.values()) {
            if (s.getName().equals(name)) {
                return s;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<>();

        for (ApprovalStatus2 s: ApprovalStatus2.values()) {
            displayList.add(s.getDisplayName());
        }

        return displayList;
    }

    /**
     * A null list gives an empty result; a null element inside the list throws
     * NullPointerException.
     */
    public static List<String> getDisplayList(List<ApprovalStatus2> statusList) {
        List<String> displayList = new ArrayList<>();

        if (statusList != null) {
            // Keeps the caller's order and duplicates, unlike the no-argument form, which always
            // follows declaration order.
            for (ApprovalStatus2 s: statusList) {
                displayList.add(s.getDisplayName());
            }
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<>();

        for (ApprovalStatus2 s: ApprovalStatus2.values()) {
            nameList.add(s.getName());
        }

        return nameList;
    }

    /**
     * Same rules as the display variant: null list gives empty, null elements throw, order and
     * duplicates kept.
     */
    public static List<String> getNameList(List<ApprovalStatus2> statusList) {
        List<String> nameList = new ArrayList<>();

        if (statusList != null) {
            for (ApprovalStatus2 s: statusList) {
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
