/*
 * Reply envelope for TaDa claim lists: Gson reads the "Data" object into data, next to the fields
 * inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class TaDaClaimListResponse extends BaseResponse {

    @SerializedName("Data")
    private TaDaClaimListResponseData data;

    public TaDaClaimListResponseData getData() {
        return data;
    }

    public void setData(TaDaClaimListResponseData data) {
        this.data = data;
    }
}
