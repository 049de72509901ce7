package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Per-product summary wrapper. Its outer key is "Data", as for the by-doctor reply.
 */
public class DoctorOrderSummaryByProductResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorOrderSummaryByProductResponseData data;

    public DoctorOrderSummaryByProductResponseData getData() {
        return data;
    }

    public void setData(DoctorOrderSummaryByProductResponseData data) {
        this.data = data;
    }
}
