/*
 * Gson model for the microservice list reply of items waiting for approval; the payload comes from
 * lowercase "data", as in the other BaseMicroServiceResponse subclasses here.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Microservice response for waiting for approval list
 */
public class WaitingForApprovalListResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private WaitingForApprovalListResponseData data;

    public WaitingForApprovalListResponseData getData() {
        return data;
    }
    public void setData(WaitingForApprovalListResponseData data) {
        this.data = data;
    }
}
