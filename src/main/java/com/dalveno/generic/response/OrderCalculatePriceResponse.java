/*
 * Microservice reply whose lowercase "data" key maps directly onto the price preview DTO, so
 * getData() returns the preview object without an extra wrapper.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.PricePreviewDto;
import com.google.gson.annotations.SerializedName;

public class OrderCalculatePriceResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private PricePreviewDto data;

    public PricePreviewDto getData() {
        return data;
    }

    public void setData(PricePreviewDto data) {
        this.data = data;
    }
}
