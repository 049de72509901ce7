/*
 * Two-way direction flag with a string key and a display label, plus lookups and list builders
 * that scan values() in declaration order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum Direction {

    IN("IN", "In"),
    OUT("OUT", "Out");

    private final String mName;
    private final String mDisplayName;

    Direction(String name, String displayName) {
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
     * Returns null for a null or unknown label, since String.equals(null) is false.
     */
    public static Direction findByDisplayName(String displayName) {
        for (final Direction direction : Direction.values()) {
            if (direction.getDisplayName().equals(displayName)) {
                return direction;
            }
        }
        return null;
    }

    /**
     * Unlike the label lookup, a null or unmatched name falls back to IN instead of null, so
     * callers always receive a constant; for example, "SIDEWAYS" yields IN.
     */
    public static Direction findByName(String name) {
        for (final Direction direction : Direction.values()) {
            if (direction.getName().equals(name)) {
                return direction;
            }
        }
        return IN;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final Direction direction : Direction.values()) {
            displayList.add(direction.getDisplayName());
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final Direction direction : Direction.values()) {
            nameList.add(direction.getName());
        }
        return nameList;
    }
}
