/*
 * Wraps the doctor category list payload under the capitalised "Data" key; categories themselves
 * are read through DoctorCategoryListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorCategoryListResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorCategoryListResponseData data;

    public DoctorCategoryListResponseData getData() {
        return data;
    }

    public void setData(DoctorCategoryListResponseData data) {
        this.data = data;
    }
}
