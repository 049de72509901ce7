/*
 * Wraps market list data under the capitalised "Data" key. The field annotation names the key for
 * Gson and the getter annotation for Jackson, and Jackson ignores keys this class lacks.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Single Market Item List Response Class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketListResponse extends BaseResponse {
    @SerializedName("Data")
    private MarketListResponseData mData;

    @JsonProperty("Data")
    public MarketListResponseData getData() {
        return mData;
    }

    public void setData(MarketListResponseData mData) {
        this.mData = mData;
    }
}
