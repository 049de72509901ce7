/*
 * Kinds of promotional offer, split between product-level discounts and discounts on the whole
 * order, each with a key equal to its constant name and a label. The lookups return the first
 * constant whose key or label equals the input, or null. findByName first screens its input with
 * CommonUtils.isBlank. The list builders return new lists in declaration order.
 */
package app.enums;

import app.util.CommonUtils;
import java.util.ArrayList;
import java.util.List;

public enum OfferType {

    PRODUCT_QUANTITY_OFFER("PRODUCT_QUANTITY_OFFER", "Product Quantity Offer"),
    AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT("AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT", "Amount Discount On Product Order Amount"),
    AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE("AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE", "Amount Discount On Product Unit Price"),
    PRODUCT_PERCENTAGE_DISCOUNT_OFFER("PRODUCT_PERCENTAGE_DISCOUNT_OFFER", "Product Percentage Discount Offer"),
    /**
     * This label writes "total" in lower case, unlike the others, so a display-name lookup must
     * use exactly "Discount Amount On total Order Amount".
     */
    DISCOUNT_AMOUNT_ON_TOTAL_ORDER_AMOUNT("DISCOUNT_AMOUNT_ON_TOTAL_ORDER_AMOUNT", "Discount Amount On total Order Amount"),
    PERCENTAGE_DISCOUNT_ON_TOTAL_ORDER_AMOUNT("PERCENTAGE_DISCOUNT_ON_TOTAL_ORDER_AMOUNT", "Percentage Discount On Total Order Amount");

    private final String mName;
    private final String mDisplayName;

    OfferType(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    public static OfferType findByDisplayName(String displayName) {
        for (final OfferType offerType : OfferType.values()) {
            if (offerType.getDisplayName().equals(displayName)) {
                return offerType;
            }
        }
        return null;
    }

    /**
     * Inputs that CommonUtils.isBlank flags return null before the loop runs; any other
     * non-matching string also ends in null.
     */
    public static OfferType findByName(String name) {
        if(CommonUtils.isBlank(name)){
            return null;
        }
        for (final OfferType offerType : OfferType.values()) {
            if (offerType.getName().equals(name)) {
                return offerType;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final OfferType offerType : OfferType.values()) {
            displayList.add(offerType.getDisplayName());
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final OfferType offerType : OfferType.values()) {
            nameList.add(offerType.getName());
        }
        return nameList;
    }
}
