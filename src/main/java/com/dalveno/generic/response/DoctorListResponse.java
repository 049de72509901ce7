/*
 * Wraps a doctor list payload under "Data", stored in mData and exposed through getData and
 * setData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorListResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorListResponseData mData;

    public DoctorListResponseData getData() {
        return mData;
    }

    public void setData(DoctorListResponseData data) {
        this.mData = data;
    }

}
