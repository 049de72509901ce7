/*
 * Order approval reply whose "Data" key is named twice, by @SerializedName for Gson and by
 * @JsonProperty on the getter for Jackson, so both libraries read it.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class OrderApproveResponse extends BaseResponse {
    @SerializedName("Data")
    private OrderApproveResponseData mData;

    @JsonProperty("Data")
    public OrderApproveResponseData getData() {
        return mData;
    }

    public void setData(OrderApproveResponseData data) {
        this.mData = data;
    }
}
