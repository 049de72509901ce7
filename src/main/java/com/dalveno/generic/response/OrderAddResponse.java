/*
 * Reply wrapper that carries the result of adding an order under the capitalised "Data" key,
 * filled by Gson.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class OrderAddResponse extends BaseResponse {

    @SerializedName("Data")
    private OrderAddResponseData data;

    public OrderAddResponseData getData() {
        return data;
    }

    public void setData(OrderAddResponseData data) {
        this.data = data;
    }
}
