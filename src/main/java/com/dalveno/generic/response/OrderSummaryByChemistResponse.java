/*
 * Reply wrapper whose "Data" key holds the per-chemist summary page; getData().getContent()
 * reaches the summary rows.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class OrderSummaryByChemistResponse extends BaseResponse {
    @SerializedName("Data")
    private OrderSummaryByChemistResponseData data;

    public OrderSummaryByChemistResponseData getData() {
        return data;
    }

    public void setData(OrderSummaryByChemistResponseData data) {
        this.data = data;
    }
}
