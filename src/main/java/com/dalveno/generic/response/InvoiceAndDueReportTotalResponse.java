/*
 * Gson reads the lowercase "data" object directly into one InvoiceAndDueTotal, with no wrapper
 * data class or list; getData returns null if the key is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.InvoiceAndDueTotal;
import com.google.gson.annotations.SerializedName;

public class InvoiceAndDueReportTotalResponse extends BaseMicroServiceResponse {

    @SerializedName("data")
    private InvoiceAndDueTotal data;

    public InvoiceAndDueTotal getData() {
        return data;
    }

    public void setData(InvoiceAndDueTotal data) {
        this.data = data;
    }
}
