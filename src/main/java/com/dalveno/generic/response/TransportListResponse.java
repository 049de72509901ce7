/*
 * Transport list reply envelope; Gson fills data from the "Data" key alongside the fields
 * inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class TransportListResponse extends BaseResponse {
    @SerializedName("Data")
    private TransportListResponseData data;

    public TransportListResponseData getData() {
        return data;
    }

    public void setData(TransportListResponseData data) {
        this.data = data;
    }
}
