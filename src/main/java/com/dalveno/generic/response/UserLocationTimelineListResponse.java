/*
 * Gson model for a microservice reply whose lowercase "data" key holds the location timeline
 * wrapper, while the other reply fields come from BaseMicroServiceResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for user location time line list
 */
public class UserLocationTimelineListResponse extends BaseMicroServiceResponse {

    @SerializedName("data")
    private UserLocationTimelineListResponseData data;

    public UserLocationTimelineListResponseData getData() {
        return data;
    }

    public void setData(UserLocationTimelineListResponseData data) {
        this.data = data;
    }
}
