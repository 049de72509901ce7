/*
 * BaseMicroServiceResponse envelope whose lowercase "data" object wraps the list, so the gross
 * payment rows sit at data.content in the JSON.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Chemist gross payment list response
 */
public class ChemistGrossPaymentListResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private ChemistGrossPaymentListResponseData data;

    public ChemistGrossPaymentListResponseData getData() {
        return data;
    }

    public void setData(ChemistGrossPaymentListResponseData data) {
        this.data = data;
    }
}
