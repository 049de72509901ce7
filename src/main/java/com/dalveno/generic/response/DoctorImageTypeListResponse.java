/*
 * Wraps the doctor image type list under the capitalised "Data" key; types are read through
 * DoctorImageTypeListResponseData.getContent.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorImageTypeListResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorImageTypeListResponseData data;

    public DoctorImageTypeListResponseData getData() {
        return data;
    }

    public void setData(DoctorImageTypeListResponseData data) {
        this.data = data;
    }
}
