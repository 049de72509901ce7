/*
 * Maps a three-way location filter to a stable name, a display label and a nullable Boolean.
 * Lookups scan values() in order and return null when nothing matches. getAll, getDisplayList and
 * getNameList all follow declaration order, so equal indexes refer to the same filter.
 */
package app.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum LocationFilter {

    ALL("ALL", "All", null),
    HAS_LOCATION("HAS_LOCATION", "Yes", true),
    NO_LOCATION("NO_LOCATION", "No", false);

    private final String mName;
    private final String mDisplayName;
    /**
     * ALL holds null, meaning no location condition; HAS_LOCATION is true and NO_LOCATION is
     * false.
     */
    private final Boolean mValue;

    LocationFilter(String name, String displayName, Boolean value) {
        mName = name;
        mDisplayName = displayName;
        mValue = value;
    }

    /**
     * Exact, case-sensitive label match, so "yes" finds nothing and returns null.
     */
    public static LocationFilter findByDisplayName(String displayName) {
        for (LocationFilter item : LocationFilter.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static LocationFilter findByName(String name) {
        for (LocationFilter item : LocationFilter.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<LocationFilter> getAll() {
        // Returns a new modifiable list on each call, so a caller can remove or reorder entries
        // without touching other callers.
        return new ArrayList<>(Arrays.asList(LocationFilter.values()));
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        LocationFilter[] items = LocationFilter.values();
        for (LocationFilter item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        LocationFilter[] items = LocationFilter.values();
        for (LocationFilter item : items) {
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

    public Boolean getValue() {
        return mValue;
    }
}
