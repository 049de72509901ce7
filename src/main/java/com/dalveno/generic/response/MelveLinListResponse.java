package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * This microservice reply reads the lowercase "data" key, unlike the "Data" key used by
 * BaseResponse subclasses.
 */
public class MelveLinListResponse extends BaseMicroServiceResponse{

    @SerializedName("data")
    private MelveLinListResponseData data;

    public MelveLinListResponseData getData() {
        return data;
    }

    public void setData(MelveLinListResponseData data) {
        this.data = data;
    }
}
