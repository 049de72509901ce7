/*
 * Enumerates marital states, each with a stored code and a display label. Lookups by code or label
 * return null on a miss, and getAll and the list builders each return a new list in declaration
 * order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum MaritalStatus {
    MARRIED("MARRIED", "Married"),
    UNMARRIED("UNMARRIED", "Unmarried"),
    DIVORCED("DIVORCED", "Divorced"),
    WIDOWED("WIDOWED", "Widowed");

    private final String mName;
    private final String mDisplayName;

    MaritalStatus(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static MaritalStatus findByDisplayName(String text) {
        for (MaritalStatus v: MaritalStatus.values()) {
            if (v.getDisplayName().equals(text)) {
                return v;
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive match on the stored code such as WIDOWED; anything else, including
     * null or "widowed", returns null.
     */
    public static MaritalStatus findByName(String name) {
        for (MaritalStatus v: MaritalStatus.values()) {
            if (v.getName().equals(name)) {
                return v;
            }
        }
        return null;
    }

    /**
     * Copies the constants into a new ArrayList so the caller gets a list it can add to or remove
     * from; the list from Arrays.asList alone is fixed-size.
     */
    public static List<MaritalStatus> getAll() {
        return new ArrayList<> (Arrays.asList(MaritalStatus.values()));
    }

    /**
     * Labels come out in declaration order, starting with Married.
     */
    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<>();

        for (MaritalStatus v: MaritalStatus.values()) {
            displayList.add(v.getDisplayName());
        }

        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<>();

        for (MaritalStatus v: MaritalStatus.values()) {
            nameList.add(v.getName());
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
