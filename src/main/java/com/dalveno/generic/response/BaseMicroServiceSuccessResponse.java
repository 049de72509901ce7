/*
 * Microservice reply whose lowercase "data" object is read as LocationAddResponseData and returned
 * by getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class BaseMicroServiceSuccessResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private LocationAddResponseData data;

    public LocationAddResponseData getData() {
        return data;
    }

    public void setData(LocationAddResponseData data) {
        this.data = data;
    }
}
