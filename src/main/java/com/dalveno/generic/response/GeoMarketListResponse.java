/*
 * Gson maps the lowercase "data" object into GeoMarketListResponseData; if the key were changed to
 * "Data" as in the BaseResponse replies, getData would stay null.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class GeoMarketListResponse extends BaseMicroServiceResponse{

    @SerializedName("data")
    private GeoMarketListResponseData data;

    public GeoMarketListResponseData getData() {
        return data;
    }

    public void setData(GeoMarketListResponseData data) {
        this.data = data;
    }
}
