/*
 * Gson model for a microservice vehicle list reply, which reads its payload from lowercase "data"
 * rather than "Data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for user vehicle list
 */
public class UserVehicleListResponse extends BaseMicroServiceResponse {

    @SerializedName("data")
    private UserVehicleListResponseData data;

    public UserVehicleListResponseData getData() {
        return data;
    }

    public void setData(UserVehicleListResponseData data) {
        this.data = data;
    }
}
