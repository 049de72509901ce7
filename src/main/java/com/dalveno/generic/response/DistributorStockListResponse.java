/*
 * Wraps a response whose "Data" object carries a list of distributor stock entries alongside the
 * fields inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Unknown keys are dropped by Jackson rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorStockListResponse extends BaseResponse {
    @SerializedName("Data")
    private DistributorStockListResponseData mData;

    @JsonProperty("Data")
    public DistributorStockListResponseData getData() {
        return this.mData;
    }

    public void setData(DistributorStockListResponseData distributorStockListResponseData) {
        this.mData = distributorStockListResponseData;
    }
}
