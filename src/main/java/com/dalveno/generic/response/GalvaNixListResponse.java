package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Category list wrapper that Gson reads from the capital "Data" key.
 */
public class GalvaNixListResponse extends BaseResponse {
    @SerializedName("Data")
    private GalvaNixListResponseData data;

    public GalvaNixListResponseData getData() {
        return data;
    }

    public void setData(GalvaNixListResponseData data) {
        this.data = data;
    }
}
