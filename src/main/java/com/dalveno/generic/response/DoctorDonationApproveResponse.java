/*
 * Wraps the result of a doctor donation approval under "Data", with the Gson field key and the
 * Jackson getter name kept in step.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class DoctorDonationApproveResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorDonationApproveResponseData mData;

    @JsonProperty("Data")
    public DoctorDonationApproveResponseData getData() {
        return this.mData;
    }

    public void setData(DoctorDonationApproveResponseData data) {
        this.mData = data;
    }
}
