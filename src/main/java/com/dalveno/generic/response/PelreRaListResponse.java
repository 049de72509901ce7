package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class PelreRaListResponse extends BaseResponse {

    /**
     * Gson fills this from the "Data" key, and it stays null when that key is absent.
     */
    @SerializedName("Data")
    private PelreRaListResponseData data;

    public PelreRaListResponseData getData() {
        return data;
    }

    public void setData(PelreRaListResponseData data) {
        this.data = data;
    }
}
