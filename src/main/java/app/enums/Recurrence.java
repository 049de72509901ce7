/*
 * Names how often something repeats, from ONCE and then weekly up to yearly, each with a stored
 * name and a label. findByName and findByDisplayName compare exactly and return null when nothing
 * matches or the input is null. getAll, getDisplayList and getNameList all follow declaration
 * order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Recurrence {

    ONCE("ONCE", "Once"),
    WEEKLY("WEEKLY", "Weekly"),
    MONTHLY("MONTHLY", "Monthly"),
    QUARTERLY("QUARTERLY", "Quarterly"),
    /**
     * The label is "Half Yearly" with a space, so a label lookup needs that exact text.
     */
    HALF_YEARLY("HALF_YEARLY", "Half Yearly"),
    YEARLY("YEARLY", "Yearly");

    private final String mName;
    private final String mDisplayName;

    Recurrence(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static Recurrence findByDisplayName(String displayName) {
        for (Recurrence item : Recurrence.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static Recurrence findByName(String name) {
        for (Recurrence item : Recurrence.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<Recurrence> getAll() {
        // Builds a new modifiable list on each call, so changing it leaves values() and other
        // callers unaffected.
        return new ArrayList<>(Arrays.asList(Recurrence.values()));
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        Recurrence[] items = Recurrence.values();
        for (Recurrence item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        Recurrence[] items = Recurrence.values();
        for (Recurrence item : items) {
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
