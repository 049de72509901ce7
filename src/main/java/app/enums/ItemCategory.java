/*
 * Categories an item can belong to, each with a key equal to its constant name and a display
 * label. The lookups walk values() and return the first constant whose label or key equals the
 * input, else null. The list builders return fresh lists in declaration order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum ItemCategory {

    SAMPLE("SAMPLE", "Sample"),
    GIFT("GIFT", "Gift"),
    COMMERCIAL("COMMERCIAL", "Commercial"),
    PROMO("PROMO", "Promo"),
    OTHER("OTHER", "Other"),
    /**
     * PPM is the one constant whose label keeps the key's upper case, so findByDisplayName("PPM")
     * and findByName("PPM") both return it.
     */
    PPM("PPM", "PPM"),
    JOURNAL("JOURNAL", "Journal");

    private final String mName;
    private final String mDisplayName;

    ItemCategory(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    public static ItemCategory findByDisplayName(String displayName) {
        for (final ItemCategory itemCategory : ItemCategory.values()) {
            if (itemCategory.getDisplayName().equals(displayName)) {
                return itemCategory;
            }
        }
        return null;
    }

    /**
     * A null or unknown key returns null, because String.equals(null) is false.
     */
    public static ItemCategory findByName(String name) {
        for (final ItemCategory itemCategory : ItemCategory.values()) {
            if (itemCategory.getName().equals(name)) {
                return itemCategory;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final ItemCategory item : ItemCategory.values()) {
            displayList.add(item.getDisplayName());
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final ItemCategory item : ItemCategory.values()) {
            nameList.add(item.getName());
        }
        return nameList;
    }
}
