/*
 * Tour purpose list reply envelope: Gson fills data from the "Data" key, next to the fields
 * inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class TourPurposeListResponse extends BaseResponse {
    @SerializedName("Data")
    private TourPurposeListResponseData data;

    public TourPurposeListResponseData getData() {
        return data;
    }

    public void setData(TourPurposeListResponseData data) {
        this.data = data;
    }
}
