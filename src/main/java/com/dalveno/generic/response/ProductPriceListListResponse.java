/*
 * Carries a price list reply: the BaseResponse fields plus the "Data" object, which Gson maps into
 * ProductPriceListListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ProductPriceListListResponse extends BaseResponse {
    // region Data
    @SerializedName("Data")
    private ProductPriceListListResponseData data;

    public ProductPriceListListResponseData getData() {
        // Null if "Data" is absent.
        return data;
    }

    public void setData(ProductPriceListListResponseData data) {
        this.data = data;
    }
    // endregion
}
