/*
 * Reply wrapper whose "Data" key holds the per-product summary page; getData().getContent()
 * reaches the summary rows.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class OrderSummaryByProductResponse extends BaseResponse {
    @SerializedName("Data")
    private OrderSummaryByProductResponseData data;

    public OrderSummaryByProductResponseData getData() {
        return data;
    }

    public void setData(OrderSummaryByProductResponseData data) {
        this.data = data;
    }
}
