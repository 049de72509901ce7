/*
 * Religion choices, each with a key equal to its constant name and a capitalised label. The
 * lookups compare each constant in declaration order and return null when none matches. getAll and
 * the list builders return new lists of constants, labels or keys in the same order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Religion {

    MUSLIM("MUSLIM", "Muslim"),
    HINDU("HINDU", "Hindu"),
    BUDDHIST("BUDDHIST", "Buddhist"),
    CHRISTIAN("CHRISTIAN", "Christian");

    private final String mName;
    private final String mDisplayName;

    Religion(String name, String displayName) {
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
     * Case-sensitive label match; "muslim" or null returns null.
     */
    public static Religion findByDisplayName(String displayName) {
        for (final Religion auditStatus : Religion.values()) {
            if (auditStatus.getDisplayName().equals(displayName)) {
                return auditStatus;
            }
        }
        return null;
    }

    /**
     * A null or unknown key returns null.
     */
    public static Religion findByName(String name) {
        for (final Religion religion : Religion.values()) {
            if (religion.getName().equals(name)) {
                return religion;
            }
        }
        return null;
    }

    /**
     * Wraps values() in a new ArrayList, so the returned list is resizable and independent of
     * later calls.
     */
    public static List<Religion> getAll() {
        return new ArrayList<Religion>(Arrays.asList(Religion.values()));
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final Religion religion : Religion.values()) {
            displayList.add(religion.getDisplayName());
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final Religion religion : Religion.values()) {
            nameList.add(religion.getName());
        }
        return nameList;
    }
}
