package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for weekend request list
 */
public class WeekendRequestListResponse extends BaseResponse {

    /**
     * Capitalized "Data" key of BaseResponse, unlike the microservice weekend responses that use
     * lowercase "data".
     */
    @SerializedName("Data")
    private WeekendRequestListResponseData data;

    public WeekendRequestListResponseData getData() {
        return data;
    }

    public void setData(WeekendRequestListResponseData data) {
        this.data = data;
    }
}
