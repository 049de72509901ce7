/*
 * Calendar quarters, each carrying a key, a long title, a number from 1 to 4, the month that
 * starts it, and a short display code. The lookups match by key, short code, number or starting
 * month, and return null on a miss. The list builders return one attribute across all four
 * quarters in declaration order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum Quarter {
    QUARTER1("QUARTER1", "Quarter 1",1,1, "Q1"),
    QUARTER2("QUARTER2", "Quarter 2",2,4,"Q2"),
    QUARTER3("QUARTER3", "Quarter 3",3,7,"Q3"),
    QUARTER4("QUARTER4", "Quarter 4",4,10,"Q4");

    private final String mName;
    private final String mTitle;
    /**
     * Quarter number, 1 to 4, matching the declaration order.
     */
    private final int mValue;
    /**
     * First month of the quarter, 1-based: 1, 4, 7 or 10.
     */
    private final int mMonth;
    /**
     * Short code such as "Q1"; the longer "Quarter 1" lives in mTitle, which no lookup searches.
     */
    private final String mDisplayName;

    Quarter(String name, String title, int value, int month, String displayName) {
        mName = name;
        mTitle = title;
        mValue = value;
        mMonth = month;
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getValue() {
        return mValue;
    }

    public int getMonth() {
        return mMonth;
    }

    /**
     * Matches the short code only, so "Q3" gives QUARTER3 while "Quarter 3" returns null.
     */
    public static Quarter findByDisplayName(String displayName) {
        for (final Quarter type : Quarter.values()) {
            if (type.getDisplayName().equals(displayName)) {
                return type;
            }
        }
        return null;
    }

    public static Quarter findByName(String name) {
        for (final Quarter type : Quarter.values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Only a quarter's starting month matches: 4 gives QUARTER2, but 5 or 6 return null rather
     * than QUARTER2.
     */
    public static Quarter findByMonth(int month) {
        for (final Quarter type : Quarter.values()) {
            if (type.getMonth() == month) {
                return type;
            }
        }
        return null;
    }

    /**
     * Values outside 1 to 4, such as 0 or 5, return null.
     */
    public static Quarter findByValue(int value) {
        for (final Quarter type : Quarter.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final Quarter type : Quarter.values()) {
            displayList.add(type.getDisplayName());
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final Quarter type : Quarter.values()) {
            nameList.add(type.getName());
        }
        return nameList;
    }

    /**
     * Returns [1, 2, 3, 4]; getMonthList returns [1, 4, 7, 10].
     */
    public static List<Integer> getValueList() {
        List<Integer> nameList = new ArrayList<Integer>();
        for (final Quarter type : Quarter.values()) {
            nameList.add(type.getValue());
        }
        return nameList;
    }
    public static List<Integer> getMonthList() {
        List<Integer> nameList = new ArrayList<Integer>();
        for (final Quarter type : Quarter.values()) {
            nameList.add(type.getMonth());
        }
        return nameList;
    }
}
