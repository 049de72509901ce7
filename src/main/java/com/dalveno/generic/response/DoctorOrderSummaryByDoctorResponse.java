package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Per-doctor order summary wrapper. It has the same shape as the by-product reply, which uses a
 * different row type.
 */
public class DoctorOrderSummaryByDoctorResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorOrderSummaryByDoctorResponseData data;

    public DoctorOrderSummaryByDoctorResponseData getData() {
        return data;
    }

    public void setData(DoctorOrderSummaryByDoctorResponseData data) {
        this.data = data;
    }
}
