/*
 * Wraps the doctor brand Rx report payload under the capitalised "Data" key, the casing used by
 * the BaseResponse subclasses here.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorBrandRxReportListResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorBrandRxReportListResponseData data;

    public DoctorBrandRxReportListResponseData getData() {
        return data;
    }

    public void setData(DoctorBrandRxReportListResponseData data) {
        this.data = data;
    }
}
