package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ZaltaRoListResponse extends BaseResponse {

    /**
     * Gson reads this from "Data", and it stays null when that key is absent.
     */
    @SerializedName("Data")
    private ZaltaRoListResponseData data;

    public ZaltaRoListResponseData getData() {
        return data;
    }

    public void setData(ZaltaRoListResponseData data) {
        this.data = data;
    }
}
