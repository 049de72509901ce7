/*
 * Microservice reply that maps its lowercase "data" key to the approval outcome object.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class BaseMicroServiceApproveResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private BaseMicroServiceApproveResponseData data;

    public BaseMicroServiceApproveResponseData getData() {
        return data;
    }

    public void setData(BaseMicroServiceApproveResponseData data) {
        this.data = data;
    }

}
