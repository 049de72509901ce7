/*
 * Holds the "Data" object of a payment purpose list reply next to the fields inherited from
 * BaseResponse, and both Gson and Jackson can map it.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips unknown keys instead of failing on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentPurposeListResponse extends BaseResponse {
    
    //region Data
    @SerializedName("Data")
    private PaymentPurposeListResponseData mData;

    @JsonProperty("Data")
    public PaymentPurposeListResponseData getData() {
        return mData;
    }

    public void setData(PaymentPurposeListResponseData data) {
        this.mData = data;
    }
    //endregion
}
