/*
 * Wraps a response whose "Data" object holds a list of returned-stock entries, adding it to the
 * fields inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorReturnStockListResponse extends BaseResponse {
    @SerializedName("Data")
    private DistributorReturnStockListResponseData mData;

    /**
     * Jackson serialises this getter under "Data", matching the Gson key on the field.
     */
    @JsonProperty("Data")
    public DistributorReturnStockListResponseData getData() {
        return this.mData;
    }

    public void setData(DistributorReturnStockListResponseData data) {
        this.mData = data;
    }
}
