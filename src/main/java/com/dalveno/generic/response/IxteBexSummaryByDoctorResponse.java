package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Per-doctor order summary wrapper. It has the same shape as the by-product reply, which uses a
 * different row type.
 */
public class IxteBexSummaryByDoctorResponse extends BaseResponse {
    @SerializedName("Data")
    private IxteBexSummaryByDoctorResponseData data;

    public IxteBexSummaryByDoctorResponseData getData() {
        return data;
    }

    public void setData(IxteBexSummaryByDoctorResponseData data) {
        this.data = data;
    }
}
