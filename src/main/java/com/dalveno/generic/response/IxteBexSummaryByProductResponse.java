package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Per-product summary wrapper. Its outer key is "Data", as for the by-doctor reply.
 */
public class IxteBexSummaryByProductResponse extends BaseResponse {
    @SerializedName("Data")
    private IxteBexSummaryByProductResponseData data;

    public IxteBexSummaryByProductResponseData getData() {
        return data;
    }

    public void setData(IxteBexSummaryByProductResponseData data) {
        this.data = data;
    }
}
