/*
 * Wraps a payment list payload under the lowercase "data" key; getData returns null if the key is
 * absent.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DmsPaymentListResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private DmsPaymentListResponseData data;

    public DmsPaymentListResponseData getData() {
        return data;
    }

    public void setData(DmsPaymentListResponseData data) {
        this.data = data;
    }
}
