/*
 * Wraps the order list payload found under the lowercase "data" key; the list itself sits in
 * DmsOrderListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DmsOrderListResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private DmsOrderListResponseData data;

    public DmsOrderListResponseData getData() {
        return data;
    }

    public void setData(DmsOrderListResponseData data) {
        this.data = data;
    }
}
