/*
 * Wraps an order summary payload under the lowercase "data" key, whose entries are read through
 * DmsOrderSummaryResponseData.getList.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DmsOrderSummaryResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private DmsOrderSummaryResponseData data;

    public DmsOrderSummaryResponseData getData() {
        return data;
    }

    public void setData(DmsOrderSummaryResponseData data) {
        this.data = data;
    }
}
