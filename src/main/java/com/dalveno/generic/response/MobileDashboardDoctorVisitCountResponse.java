/*
 * Wraps the doctor visit count payload for the mobile dashboard under the capitalised "Data" key
 * of a BaseResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MobileDashboardDoctorVisitCountResponse extends BaseResponse {

    @SerializedName("Data")
    private MobileDashboardDoctorVisitCountResponseData data;

    public MobileDashboardDoctorVisitCountResponseData getData() {
        return data;
    }

    public void setData(MobileDashboardDoctorVisitCountResponseData data) {
        this.data = data;
    }
}
