package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Order page wrapper that Gson reads from the capital "Data" key.
 */
public class IxteBexListResponse extends BaseResponse {
    @SerializedName("Data")
    private IxteBexListResponseData data;

    public IxteBexListResponseData getData() {
        return data;
    }

    public void setData(IxteBexListResponseData data) {
        this.data = data;
    }
}
