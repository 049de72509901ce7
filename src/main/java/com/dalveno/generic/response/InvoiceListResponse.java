/*
 * Gson maps the lowercase "data" object of this BaseMicroServiceResponse reply into
 * InvoiceListResponseData, which getData returns.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class InvoiceListResponse extends BaseMicroServiceResponse{

    @SerializedName("data")
    private InvoiceListResponseData data;

    public InvoiceListResponseData getData() {
        return data;
    }

    public void setData(InvoiceListResponseData data) {
        this.data = data;
    }
}
