/*
 * Gson maps the reply's capitalised "Data" object into a DoctorVisitListResponseData; getData
 * returns null when that key is missing.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorVisitListResponse extends BaseResponse {

    @SerializedName("Data")
    private DoctorVisitListResponseData data;

    public DoctorVisitListResponseData getData() {
        return data;
    }

    public void setData(DoctorVisitListResponseData data) {
        this.data = data;
    }
}
