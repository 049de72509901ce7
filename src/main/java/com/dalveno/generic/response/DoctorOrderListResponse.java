package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Order page wrapper that Gson reads from the capital "Data" key.
 */
public class DoctorOrderListResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorOrderListResponseData data;

    public DoctorOrderListResponseData getData() {
        return data;
    }

    public void setData(DoctorOrderListResponseData data) {
        this.data = data;
    }
}
