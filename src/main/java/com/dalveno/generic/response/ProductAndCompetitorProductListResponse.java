/*
 * Carries a list reply of products and competitor products: the BaseResponse fields plus the
 * "Data" object, which Gson maps into the matching data class.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ProductAndCompetitorProductListResponse  extends BaseResponse {
    
    //region Data
    @SerializedName("Data")
    private ProductAndCompetitorProductListResponseData data;

    public ProductAndCompetitorProductListResponseData getData() {
        return data;
    }

    public void setData(ProductAndCompetitorProductListResponseData data) {
        this.data = data;
    }
    //endregion
}
