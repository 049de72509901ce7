/*
 * Wraps the quarterly market product sales target list under the capitalised "Data" key of a
 * BaseResponse reply. Only a Gson annotation names that key.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Market Product Sales Target List of Quarter Response Class
 */
public class MarketProductSalesTargetListOfQuarterResponse extends BaseResponse {
    @SerializedName("Data")
    MarketProductSalesTargetListOfQuarterResponseData mData;

    public MarketProductSalesTargetListOfQuarterResponseData getData() {
        return mData;
    }

    public void setData(MarketProductSalesTargetListOfQuarterResponseData mData) {
        this.mData = mData;
    }
}
