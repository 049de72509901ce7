/*
 * Defines the fixed set of access modules, each carrying a lookup code, a human-readable label and
 * a boolean default flag set per constant. Static helpers search the constants by code or by label
 * and build string lists from them. Every helper walks values() in declaration order, so the order
 * of the constants below is the order callers see.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum AccessModule {
    MARKET("MARKET", "Market", true),
    USER("USER", "User", true),
    /**
     * Still returned by both lookups and included in both lists, since nothing here filters on the
     * deprecation marker.
     */
    @Deprecated DISTRIBUTOR("DISTRIBUTOR", "Distributor", true),            // deprecated
    CUSTOMER("CUSTOMER", "Customer", true),
    PRODUCT("PRODUCT", "Product", true),
    ORDER("ORDER", "Order", true),
    DOCTOR_ORDER("DOCTOR_ORDER", "Doctor Order", false),
    INVOICE("INVOICE", "Invoice", true),
    USER_ATTENDANCE("USER_ATTENDANCE", "User Attendance", true),
    LOCATION("LOCATION", "Location", false),
    PAYMENT("PAYMENT", "Payment", false),
    DELIVERY("DELIVERY", "Delivery", false),
    RETURN("RETURN", "Return", false),
    STOCK("STOCK", "Stock", false),
    SAMPLE_STOCK("SAMPLE_STOCK", "Sample Stock", false),
    TOUR_PLAN("TOUR_PLAN", "Tour Plan", false),
    TARGET_ACHIEVEMENT("TARGET_ACHIEVEMENT", "Target Achievement", false),
    HOLIDAY("HOLIDAY", "Holiday", false),
    LEAVE("LEAVE", "Leave", false),
    KPI("KPI", "KPI", false),
    EXPENSE_CLAIM("EXPENSE_CLAIM", "Expense Claim", false),
    DAILY_TA_DA("DAILY_TA_DA", "Daily TA DA", false),
    CAMPAIGN("CAMPAIGN", "Campaign", false),
    SALES_CENTER("SALES_CENTER", "Sales Center", false),
    CHEMIST("CHEMIST", "Chemist", false),
    DOCTOR("DOCTOR", "Doctor", false),
    DOCTOR_VISIT("DOCTOR_VISIT", "Doctor Visit", false),
    SEGMENT("SEGMENT", "Segment", false),
    CONTACT("CONTACT", "Contact", false),
    INSTITUTE("INSTITUTE", "Institute", false),
    PRESCRIPTION("PRESCRIPTION", "Prescription", false),
    ORGANIZATION("ORGANIZATION", "Organization", false),
    MODULE("MODULE", "Module", true),
    OTHERS("OTHERS", "Others", true),
    NOTICE_BOARD("NOTICE_BOARD", "Notice Board", false),
    TRAINING("TRAINING", "Training", false),
    VISIT("VISIT", "Visit", false),
    SITE("SITE", "Site", false),
    SURVEY("SURVEY", "Survey", false),

    /**
     * The stored code is MENU, not the constant's own name, so findByName("MENU") returns this
     * constant while findByName("MOBILE_MENU") returns null; valueOf still expects MOBILE_MENU.
     */
    MOBILE_MENU("MENU", "Menu", false),
    ADMIN("ADMIN", "Admin", false);


    private final String mName;
    private final String mDisplayName;
    /**
     * Set per constant; this enum only stores it and exposes it through isDefault, without acting
     * on it itself.
     */
    private final boolean mDefault;

    AccessModule(String name, String displayName, boolean isDefault) {
        mName = name;
        mDisplayName = displayName;
        mDefault = isDefault;
    }

    /**
     * Linear scan over every constant with a case-sensitive exact match on the label; the first
     * match wins, and a null or unknown label yields null, so callers must check the result.
     * Example: "Doctor Order" gives DOCTOR_ORDER, but "doctor order" gives null.
     */
    public static AccessModule findByDisplayName(String displayName) {
        for (AccessModule o: AccessModule.values()) {
            if (o.getDisplayName().equals(displayName)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Matches the stored code, not the constant name, under the same exact-match and null-on-miss
     * rules as findByDisplayName.
     */
    public static AccessModule findByName(String name) {
        for (AccessModule o: AccessModule.values()) {
            if (o.getName().equals(name)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Builds a new mutable list on each call, one label per constant in declaration order, so
     * callers may change it without affecting the enum.
     */
    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<>();

        for (AccessModule o: AccessModule.values()) {
            displayList.add(o.getDisplayName());
        }

        return displayList;
    }

    /**
     * Because of MOBILE_MENU's code, this list holds MENU rather than MOBILE_MENU.
     */
    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<>();

        for (AccessModule o: AccessModule.values()) {
            nameList.add(o.getName());
        }

        return nameList;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    public boolean isDefault() {
        return mDefault;
    }
}
