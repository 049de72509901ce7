/*
 * Names the seven weekdays starting with Saturday, each with a stored name and a label. Lookups
 * return null when nothing matches. getDisplayList(names) converts stored names to labels ordered
 * by the week as declared here, not by input order.
 */
package app.enums;

import app.util.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public enum WeekDay {

    /**
     * SATURDAY has ordinal 0 and FRIDAY ordinal 6. getDisplayList(names) sorts by these ordinals,
     * so moving a constant changes that order.
     */
    SATURDAY("SATURDAY", "Saturday"),
    SUNDAY("SUNDAY", "Sunday"),
    MONDAY("MONDAY", "Monday"),
    TUESDAY("TUESDAY", "Tuesday"),
    WEDNESDAY("WEDNESDAY", "Wednesday"),
    THURSDAY("THURSDAY", "Thursday"),
    FRIDAY("FRIDAY", "Friday");

    private final String mName;
    private final String mDisplayName;

    WeekDay(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static WeekDay findByDisplayName(String displayName) {
        for (WeekDay item : WeekDay.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static WeekDay findByName(String name) {
        for (WeekDay item : WeekDay.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        WeekDay[] items = WeekDay.values();
        for (WeekDay item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    /**
     * Returns null, not an empty list, when names fails CommonUtils.isNotEmpty. Names that match
     * no day are skipped.
     */
    public static List<String> getDisplayList(List<String> names) {
        // Keying the TreeMap on ordinal both sorts and deduplicates: ["MONDAY", "SATURDAY",
        // "MONDAY"] puts keys 2 and 0, giving ["Saturday", "Monday"].
        Map<Integer, String> map = new TreeMap<>();
        List<String> resultList = null;
        if (CommonUtils.isNotEmpty(names)) {
            WeekDay position;
            for (String name : names) {
                position = WeekDay.findByName(name);
                if (position != null) {
                    map.put(position.ordinal(), position.getDisplayName());
                }
            }
            // If no name matched, the result is an empty list rather than null.
            resultList = new ArrayList<>(map.values());
        }
        return resultList;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        WeekDay[] items = WeekDay.values();
        for (WeekDay item : items) {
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
