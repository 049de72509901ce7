/*
 * Reasons a dispute can be raised, each holding a key equal to its constant name and a
 * sentence-case label. The static lookups compare with String.equals against each constant in
 * declaration order and return null when nothing matches. The list builders produce fresh mutable
 * lists of labels or keys in that same order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum DisputeReason {
    DEFECTIVE_GOODS("DEFECTIVE_GOODS", "Defective goods"),
    EXCESS_QUANTITY_SHIPPED("EXCESS_QUANTITY_SHIPPED", "Excess quantity shipped"),
    EXCESS_QUANTITY_ORDERED("EXCESS_QUANTITY_ORDERED", "Excess quantity ordered"),
    GOODS_SHIPPED_TOO_LATE("GOODS_SHIPPED_TOO_LATE", "Goods shipped too late");

    private final String mName;
    private final String mDisplayName;

    DisputeReason(String name, String displayName) {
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
     * Case-sensitive: "defective goods" finds nothing because the label is "Defective goods"; a
     * null input also returns null.
     */
    public static DisputeReason findByDisplayName(String displayName) {
        for (final DisputeReason disputeReason : DisputeReason.values()) {
            if (disputeReason.getDisplayName().equals(displayName)) {
                return disputeReason;
            }
        }
        return null;
    }

    public static DisputeReason findByName(String name) {
        for (final DisputeReason disputeReason : DisputeReason.values()) {
            if (disputeReason.getName().equals(name)) {
                return disputeReason;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final DisputeReason disputeReason : DisputeReason.values()) {
            displayList.add(disputeReason.getDisplayName());
        }
        return displayList;
    }

    /**
     * Result order follows the constant declarations, so index i here lines up with index i in
     * getDisplayList.
     */
    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final DisputeReason disputeReason : DisputeReason.values()) {
            nameList.add(disputeReason.getName());
        }
        return nameList;
    }
}
