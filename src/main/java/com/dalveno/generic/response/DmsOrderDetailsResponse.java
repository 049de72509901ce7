/*
 * Wraps one order object from the lowercase "data" key of a BaseMicroServiceResponse; null when
 * the key is missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.OrderDto;
import com.google.gson.annotations.SerializedName;

public class DmsOrderDetailsResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private OrderDto data;

    public OrderDto getData() {
        return data;
    }

    public void setData(OrderDto data) {
        this.data = data;
    }
}
