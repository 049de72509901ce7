/*
 * Wraps the doctor designation list payload under the capitalised "Data" key, inheriting the
 * remaining fields from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorDesignationListResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorDesignationListResponseData data;

    public DoctorDesignationListResponseData getData() {
        return data;
    }

    public void setData(DoctorDesignationListResponseData data) {
        this.data = data;
    }
}
