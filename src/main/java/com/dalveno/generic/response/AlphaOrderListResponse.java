/*
 * Microservice reply that maps its lowercase "data" key to the alpha order list wrapper.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class AlphaOrderListResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private AlphaOrderListResponseData data;

    public AlphaOrderListResponseData getData() {
        return data;
    }

    public void setData(AlphaOrderListResponseData data) {
        this.data = data;
    }
}
