package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Designation list wrapper that Gson fills from "Data". It stays null if that key is absent.
 */
public class JalleZaListResponse extends BaseResponse {
    @SerializedName("Data")
    private JalleZaListResponseData data;

    public JalleZaListResponseData getData() {
        return data;
    }

    public void setData(JalleZaListResponseData data) {
        this.data = data;
    }
}
