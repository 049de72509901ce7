/*
 * Carries a return reason list reply built on BaseMicroServiceResponse, with its payload under the
 * lowercase "data" key.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ReturnReasonListResponse extends BaseMicroServiceResponse {

    // region Data
    @SerializedName("data")
    private ReturnReasonListResponseData data;

    public ReturnReasonListResponseData getData() {
        // Null if "data" is absent.
        return data;
    }

    public void setData(ReturnReasonListResponseData data) {
        this.data = data;
    }
    // endregion
}
