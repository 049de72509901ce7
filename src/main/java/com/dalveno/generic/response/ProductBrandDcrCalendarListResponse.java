/*
 * Carries a brand DCR calendar list reply: the BaseResponse fields plus the "Data" object, which
 * Gson maps into ProductBrandDcrCalendarListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ProductBrandDcrCalendarListResponse extends BaseResponse {
    //region Data
    @SerializedName("Data")
    private ProductBrandDcrCalendarListResponseData data;

    public ProductBrandDcrCalendarListResponseData getData() {
        // Null when "Data" is missing.
        return data;
    }

    public void setData(ProductBrandDcrCalendarListResponseData data) {
        this.data = data;
    }
    //endregion
}
