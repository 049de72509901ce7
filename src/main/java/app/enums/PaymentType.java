/*
 * Payment kinds plus an ALL entry, each with a key equal to its constant name and a display label.
 * The lookups return the first constant whose key or label equals the input, or null. The other
 * static methods expose the constants as a list of values, of labels or of keys, always in
 * declaration order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PaymentType {

    ALL("ALL", "All"),
    REGULAR_PAYMENT("REGULAR_PAYMENT", "Regular Payment"),
    /**
     * Uses the same key string as AdjustmentType.RETURN_ADJUSTMENT.
     */
    RETURN_ADJUSTMENT("RETURN_ADJUSTMENT", "Return Adjustment");

    private final String mName;
    private final String mDisplayName;

    PaymentType(String name, String displayName) {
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
     * A null or unmatched label returns null.
     */
    public static PaymentType findByDisplayName(String displayName) {
        for (final PaymentType paymentType : PaymentType.values()) {
            if (paymentType.getDisplayName().equals(displayName)) {
                return paymentType;
            }
        }
        return null;
    }

    public static PaymentType findByName(String name) {
        for (final PaymentType paymentType : PaymentType.values()) {
            if (paymentType.getName().equals(name)) {
                return paymentType;
            }
        }
        return null;
    }

    /**
     * Copies values() into an ArrayList, giving a resizable list that includes ALL; Arrays.asList
     * on its own would be fixed-size.
     */
    public static List<PaymentType> getAll() {
        return new ArrayList<PaymentType>(Arrays.asList(PaymentType.values()));
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final PaymentType paymentType : PaymentType.values()) {
            displayList.add(paymentType.getDisplayName());
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final PaymentType paymentType : PaymentType.values()) {
            nameList.add(paymentType.getName());
        }
        return nameList;
    }
}
