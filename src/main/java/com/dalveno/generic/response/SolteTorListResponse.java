package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SolteTorListResponse extends BaseResponse {
    /**
     * Gson fills this from "Data", and it stays null when that key is absent.
     */
    @SerializedName("Data")
    private SolteTorListResponseData data;

    public SolteTorListResponseData getData() {
        return data;
    }

    public void setData(SolteTorListResponseData data) {
        this.data = data;
    }
}
