/*
 * Sales campaign kinds, based either on product quantity, product amount or total order amount,
 * each with a key equal to its constant name and a label. The lookups return the first constant
 * whose key or label equals the input, else null. findByName screens blank input through
 * CommonUtils.isBlank first. The list builders return fresh lists in declaration order.
 */
package app.enums;

import app.util.CommonUtils;
import java.util.ArrayList;
import java.util.List;

public enum SalesCampaignType {
    PRODUCT_QUANTITY_SALES_CAMPAIGN("PRODUCT_QUANTITY_SALES_CAMPAIGN", "Product Quantity Sales Campaign"),
    PRODUCT_AMOUNT_SALES_CAMPAIGN("PRODUCT_AMOUNT_SALES_CAMPAIGN", "Product Amount Sales Campaign"),
    TOTAL_ORDER_AMOUNT_CAMPAIGN("TOTAL_ORDER_AMOUNT_CAMPAIGN", "Total Order Amount Campaign");

    private final String mName;
    private final String mDisplayName;

    SalesCampaignType(String name, String displayName) {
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
     * Exact label match; "product quantity sales campaign" or null returns null.
     */
    public static SalesCampaignType findByDisplayName(String displayName) {
        for (final SalesCampaignType salesCampaignType : SalesCampaignType.values()) {
            if (salesCampaignType.getDisplayName().equals(displayName)) {
                return salesCampaignType;
            }
        }
        return null;
    }

    /**
     * Inputs CommonUtils.isBlank flags return null before the scan; any other key that matches no
     * constant returns null too.
     */
    public static SalesCampaignType findByName(String name) {
        if(CommonUtils.isBlank(name)){
            return null;
        }
        for (final SalesCampaignType salesCampaignType : SalesCampaignType.values()) {
            if (salesCampaignType.getName().equals(name)) {
                return salesCampaignType;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final SalesCampaignType salesCampaignType : SalesCampaignType.values() ){
            displayList.add(salesCampaignType.getDisplayName());
        }
        return displayList;
    }

    /**
     * Returns the three keys in declaration order, aligned index by index with getDisplayList.
     */
    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final SalesCampaignType salesCampaignType : SalesCampaignType.values()) {
            nameList.add(salesCampaignType.getName());
        }
        return nameList;
    }
}
