/*
 * Names three user roles, each with a stored name and a label. findByName and findByDisplayName
 * scan values() with exact, case-sensitive matching and return null for unknown or null input, so
 * callers must handle a missing role. The two list builders return new lists in declaration order,
 * so equal indexes pair a role's name and label.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum UserRole {
    ORGANIZATION_USER("ORGANIZATION_USER", "Organization User"),
    DISTRIBUTOR_USER("DISTRIBUTOR_USER", "Distributor User"),
    CUSTOMER_USER("CUSTOMER_USER", "Customer User");

    private final String mName;
    private final String mDisplayName;

    UserRole(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static UserRole findByDisplayName(String displayName) {
        for (UserRole item : UserRole.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Example: "CUSTOMER_USER" gives CUSTOMER_USER, while "Customer User" gives null here and
     * resolves only through findByDisplayName.
     */
    public static UserRole findByName(String name) {
        for (UserRole item : UserRole.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        UserRole[] items = UserRole.values();
        for (UserRole item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        UserRole[] items = UserRole.values();
        for (UserRole item : items) {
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
