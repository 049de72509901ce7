/*
 * Gson model for a microservice reply that maps its lowercase "data" key to the paged alpha
 * invoice list wrapper.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class AlphaInvoiceListResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private AlphaInvoiceListResponseData data;

    public AlphaInvoiceListResponseData getData() {
        return data;
    }

    public void setData(AlphaInvoiceListResponseData data) {
        this.data = data;
    }
}
