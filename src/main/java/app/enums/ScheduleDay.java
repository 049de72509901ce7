/*
 * Names the schedule days, EVERYDAY plus the seven weekdays starting with Saturday, each with a
 * stored name and a label. Name and label lookups scan values() and return null when nothing
 * matches. getDisplayList(names) turns a list of stored names into labels sorted by declaration
 * order. The name accessor is getNameValue, not getName.
 */
package app.enums;

import app.util.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public enum ScheduleDay {

    /**
     * EVERYDAY has ordinal 0, so it sorts ahead of every weekday in getDisplayList(names).
     */
    EVERYDAY("EVERYDAY", "Everyday"),
    SATURDAY("SATURDAY", "Saturday"),
    SUNDAY("SUNDAY", "Sunday"),
    MONDAY("MONDAY", "Monday"),
    TUESDAY("TUESDAY", "Tuesday"),
    WEDNESDAY("WEDNESDAY", "Wednesday"),
    THURSDAY("THURSDAY", "Thursday"),
    FRIDAY("FRIDAY", "Friday");

    private final String name;
    private final String displayName;

    ScheduleDay(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public static ScheduleDay findByDisplayName(String displayName) {
        for (ScheduleDay item : ScheduleDay.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static ScheduleDay findByName(String name) {
        for (ScheduleDay item : ScheduleDay.values()) {
            if (item.getNameValue().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        ScheduleDay[] items = ScheduleDay.values();
        for (ScheduleDay item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    /**
     * Returns null, not an empty list, when names fails CommonUtils.isNotEmpty.
     */
    public static List<String> getDisplayList(List<String> names) {
        // The TreeMap keys on ordinal, which sorts the result and drops duplicates. For ["FRIDAY",
        // "EVERYDAY", "FRIDAY", "X"] the keys are 7 and 0, giving ["Everyday", "Friday"], and "X"
        // is skipped.
        Map<Integer, String> map = new TreeMap<>();
        List<String> resultList = null;
        if (CommonUtils.isNotEmpty(names)) {
            ScheduleDay position;
            for (String name : names) {
                position = ScheduleDay.findByName(name);
                if (position != null) {
                    map.put(position.ordinal(), position.getDisplayName());
                }
            }
            // A non-empty input in which no name matches still gives an empty list here, not null.
            resultList = new ArrayList<>(map.values());
        }
        return resultList;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        ScheduleDay[] items = ScheduleDay.values();
        for (ScheduleDay item : items) {
            list.add(item.getNameValue());
        }
        return list;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNameValue() {
        return name;
    }
}
