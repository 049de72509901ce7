/*
 * Gson model for a visit list reply whose payload sits under "Data", alongside whatever
 * BaseResponse maps.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class VisitListResponse extends BaseResponse {
    @SerializedName("Data")
    private VisitListResponseData data;

    public VisitListResponseData getData() {
        return data;
    }

    public void setData(VisitListResponseData data) {
        this.data = data;
    }
}
