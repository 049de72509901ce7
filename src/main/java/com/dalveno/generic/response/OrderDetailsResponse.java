/*
 * Reply wrapper whose "Data" key holds an object with one order; callers reach it through
 * getData().getOrder().
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class OrderDetailsResponse extends BaseResponse {

    @SerializedName("Data")
    private OrderDetailsResponseData data;

    public OrderDetailsResponseData getData() {
        return data;
    }

    public void setData(OrderDetailsResponseData data) {
        this.data = data;
    }
}
