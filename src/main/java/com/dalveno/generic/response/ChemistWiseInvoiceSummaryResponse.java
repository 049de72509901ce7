/*
 * BaseMicroServiceResponse envelope whose lowercase "data" object wraps chemist-wise invoice
 * summaries at data.content.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ChemistWiseInvoiceSummaryResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private ChemistWiseInvoiceSummaryResponseData data;

    public ChemistWiseInvoiceSummaryResponseData getData() {
        return data;
    }

    public void setData(ChemistWiseInvoiceSummaryResponseData data) {
        this.data = data;
    }
}
