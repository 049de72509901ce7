/*
 * Defines order status filters whose codes match those in InvoiceStatus, plus a combined
 * created-and-partially-delivered choice, each with a code and a label. Besides lookups and lists,
 * getFilterAsInteger maps a filter code to a fixed integer.
 */
package app.enums;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public enum OrderStatusFilter {
    /**
     * NONE is labelled All, so findByDisplayName("All") returns NONE and the display list shows
     * All first.
     */
    NONE("NONE", "All"),
    CREATED("CREATED", "Created"),
    CANCELED("CANCELED", "Canceled"),
    PARTIALLY_DELIVERED("PARTIALLY_DELIVERED", "Partially Delivered"),
    COMPLETED("COMPLETED", "Completed"),
    CREATED_AND_PARTIALLY_DELIVERED("CREATED_AND_PARTIALLY_DELIVERED", "Created and Partially Delivered");

    private final String mName;
    private final String mDisplayName;

    OrderStatusFilter(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static OrderStatusFilter findByDisplayName(String text) {
        for (OrderStatusFilter s: OrderStatusFilter.values()) {
            if (s.getDisplayName().equals(text)) {
                return s;
            }
        }
        return null;
    }

    public static OrderStatusFilter findByName(String name) {
        for (OrderStatusFilter s: OrderStatusFilter.values()) {
            if (s.getName().equals(name)) {
                return s;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<>();

        for (OrderStatusFilter s: OrderStatusFilter.values()) {
            displayList.add(s.getDisplayName());
        }

        return displayList;
    }

    /**
     * Returns 0 when CommonUtils.isEmpty reports the name empty; otherwise compares it with each
     * constant's Java name and maps the match through explicit cases, so the codes stay put if
     * constants are reordered. Example: "CANCELED" gives 2 and "CREATED_AND_PARTIALLY_DELIVERED"
     * gives 5.
     */
    public static Integer getFilterAsInteger(String name) {
        if(CommonUtils.isEmpty(name))
            return 0;

        for(OrderStatusFilter value : values()){
            if(value.name().equals(name)){
                switch(value){
                    case NONE: return 0;
                    case CREATED: return 1;
                    case CANCELED: return 2;
                    case PARTIALLY_DELIVERED: return 3;
                    case COMPLETED: return 4;
                    case CREATED_AND_PARTIALLY_DELIVERED: return 5;
                }
            }
        }
        // Reached for unknown names, and for any added constant lacking a case, so both read as 0,
        // the same as NONE.
        return 0;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<>();

        for (OrderStatusFilter s: OrderStatusFilter.values()) {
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
