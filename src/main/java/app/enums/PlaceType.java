/*
 * Names indoor and outdoor places with a stored name and a label. Name lookup never returns null
 * and falls back to OUTDOOR, while label lookup returns null when nothing matches. List builders
 * and getAll follow declaration order, INDOOR first.
 */
package app.enums;

import app.util.CommonUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PlaceType implements Serializable {

    INDOOR("INDOOR", "Indoor"),
    OUTDOOR("OUTDOOR", "Outdoor");

    private final String mName;
    private final String mDisplayName;

    PlaceType(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    /**
     * Unlike findByName, this lookup is case-sensitive and returns null for an unknown label.
     */
    public static PlaceType findByDisplayName(String displayName) {
        for (PlaceType item : PlaceType.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static PlaceType findByName(String name) {
        // Input that CommonUtils.isEmpty accepts returns OUTDOOR before the loop, so the
        // equalsIgnoreCase call below only sees input that check rejects.
        if (CommonUtils.isEmpty(name)) {
            return OUTDOOR;
        }
        for (PlaceType item : PlaceType.values()) {
            // Case-insensitive: "indoor" and "Indoor" both give INDOOR, and a name matching
            // neither, such as "garden", falls through to OUTDOOR.
            if (item.getName().equalsIgnoreCase(name)) {
                return item;
            }
        }
        return OUTDOOR;
    }

    public static List<PlaceType> getAll() {
        return new ArrayList<>(Arrays.asList(PlaceType.values()));
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        PlaceType[] items = PlaceType.values();
        for (PlaceType item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        PlaceType[] items = PlaceType.values();
        for (PlaceType item : items) {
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
