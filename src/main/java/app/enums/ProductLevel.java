/*
 * Names three product hierarchy levels, group, type and brand, each with a stored name and a
 * label. Lookups scan values() with exact matching and return null for unknown or null input. The
 * two list builders return new lists in declaration order, so equal indexes pair a name with its
 * label.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum ProductLevel {

    /**
     * Declaration order runs group, type, brand. The list builders and ordinal() follow it, so
     * reordering these constants changes every list they produce.
     */
    PRODUCT_GROUP("PRODUCT_GROUP", "Product Group"),
    PRODUCT_TYPE("PRODUCT_TYPE", "Product Type"),
    PRODUCT_BRAND("PRODUCT_BRAND", "Product Brand");

    private final String mName;
    private final String mDisplayName;

    ProductLevel(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static ProductLevel findByDisplayName(String displayName) {
        for (ProductLevel item : ProductLevel.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    public static ProductLevel findByName(String name) {
        for (ProductLevel item : ProductLevel.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        ProductLevel[] items = ProductLevel.values();
        for (ProductLevel item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        ProductLevel[] items = ProductLevel.values();
        for (ProductLevel item : items) {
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
