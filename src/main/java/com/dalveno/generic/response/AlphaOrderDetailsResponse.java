/*
 * Microservice reply whose lowercase "data" object is parsed into the full details of a single
 * alpha order.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderDetailsDto;
import com.google.gson.annotations.SerializedName;

public class AlphaOrderDetailsResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private AlphaOrderDetailsDto data;

    public AlphaOrderDetailsDto getData() {
        return data;
    }

    public void setData(AlphaOrderDetailsDto data) {
        this.data = data;
    }
}
