/*
 * Maps a three-way accompany filter to a stable name, a display label and a nullable Boolean, and
 * converts between them. Lookups scan values() in declaration order and return null when nothing
 * matches. The list builders give labels, names or constants in that same order, so index i of
 * getDisplayList matches index i of getNameList and of getAll.
 */
package app.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum AccompanyFilter {

    ALL("ALL", "All", null),
    WITH_ACCOMPANY("WITH_ACCOMPANY", "Yes", true),
    WITHOUT_ACCOMPANY("WITHOUT_ACCOMPANY", "No", false);

    private final String mName;
    private final String mDisplayName;
    /**
     * Null for ALL, meaning no restriction; true and false select the two filtered cases.
     */
    private final Boolean mValue;

    AccompanyFilter(String name, String displayName, Boolean value) {
        mName = name;
        mDisplayName = displayName;
        mValue = value;
    }

    /**
     * Exact, case-sensitive match on the label, so "yes" or a null label matches no item and
     * yields null.
     */
    public static AccompanyFilter findByDisplayName(String displayName) {
        for (AccompanyFilter item : AccompanyFilter.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static AccompanyFilter findByName(String name) {
        for (AccompanyFilter item : AccompanyFilter.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<AccompanyFilter> getAll() {
        // Copies values() into a new ArrayList, so each caller gets its own list that it may
        // change without affecting others.
        return new ArrayList<>(Arrays.asList(AccompanyFilter.values()));
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        AccompanyFilter[] items = AccompanyFilter.values();
        for (AccompanyFilter item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        AccompanyFilter[] items = AccompanyFilter.values();
        for (AccompanyFilter item : items) {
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
