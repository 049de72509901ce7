/*
 * Lists the value types a field can hold, each with a constant name and a user-facing label.
 * findByName and findByDisplayName scan values() in declaration order with exact, case-sensitive
 * matching, and return null when nothing matches, including for a null argument. getDisplayList
 * and getNameList build fresh lists in that same order, so equal indexes refer to the same type.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum DataType {

    BOOLEAN("BOOLEAN", "Boolean"),
    STRING("STRING", "String"),
    /**
     * LONG is shown as "Number" and DOUBLE as "Decimal Point", so label lookups must use those
     * labels rather than the constant names.
     */
    LONG("LONG", "Number"),
    DOUBLE("DOUBLE", "Decimal Point"),
    IMAGE("IMAGE", "Image"),
    FILE("FILE", "File");

    private final String mName;
    private final String mDisplayName;

    DataType(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static DataType findByDisplayName(String displayName) {
        for (DataType item : DataType.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static DataType findByName(String name) {
        for (DataType item : DataType.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        DataType[] items = DataType.values();
        for (DataType item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        DataType[] items = DataType.values();
        for (DataType item : items) {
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
