/*
 * Reply wrapper whose "Data" key holds the order list page, which Gson fills into an
 * OrderListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class OrderListResponse extends BaseResponse {
    @SerializedName("Data")
    private OrderListResponseData data;

    public OrderListResponseData getData() {
        return data;
    }

    public void setData(OrderListResponseData data) {
        this.data = data;
    }
}
