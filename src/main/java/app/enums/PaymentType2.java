/*
 * Names the two payment kinds, cash and credit, each with a stored name and a label. findByName
 * and findByDisplayName scan values() with exact, case-sensitive matching and return null for
 * unknown or null input. getDisplayList and getNameList return new lists in declaration order, so
 * CASH always comes first.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum PaymentType2 {

    CASH("CASH", "Cash"),
    CREDIT("CREDIT", "Credit");

    private final String mName;
    private final String mDisplayName;

    PaymentType2(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static PaymentType2 findByDisplayName(String displayName) {
        for (PaymentType2 item : PaymentType2.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Example: "CREDIT" returns CREDIT, while "Credit" returns null here and resolves only through
     * findByDisplayName.
     */
    public static PaymentType2 findByName(String name) {
        for (PaymentType2 item : PaymentType2.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        PaymentType2[] items = PaymentType2.values();
        for (PaymentType2 item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        PaymentType2[] items = PaymentType2.values();
        for (PaymentType2 item : items) {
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
