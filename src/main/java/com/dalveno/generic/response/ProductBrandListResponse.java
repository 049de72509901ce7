/*
 * Carries a product brand list reply: the BaseResponse fields plus the "Data" object, which Gson
 * reads into ProductBrandListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ProductBrandListResponse extends BaseResponse {
    
    //region Data
    @SerializedName("Data")
    private ProductBrandListResponseData mData;

    public ProductBrandListResponseData getData() {
        // Null if "Data" is absent.
        return mData;
    }

    public void setData(ProductBrandListResponseData data) {
        this.mData = data;
    }
    //endregion
}
