/*
 * Wraps the shared status envelope around a "Data" object carrying current stock per product. Gson
 * maps the field by key, while Jackson binds it through the annotated getter and ignores unknown
 * keys.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrentStockOfProductsListResponse extends BaseResponse {

    @SerializedName("Data")
    private CurrentStockOfProductsListResponseData mData;

    public CurrentStockOfProductsListResponse() {
    }

    @JsonProperty("Data")
    public CurrentStockOfProductsListResponseData getData() {
        return mData;
    }

    public void setData(CurrentStockOfProductsListResponseData data) {
        this.mData = data;
    }
}
