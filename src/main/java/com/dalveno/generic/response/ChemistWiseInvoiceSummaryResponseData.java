/*
 * Holds the invoice summary rows. The JSON key is "content" while the field and accessors are
 * named list, so renaming the Java members leaves the wire format unchanged.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.ChemistWiseInvoiceSummaryDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChemistWiseInvoiceSummaryResponseData {
    @SerializedName("content")
    private List<ChemistWiseInvoiceSummaryDto> list;

    public List<ChemistWiseInvoiceSummaryDto> getList() {
        return list;
    }

    public void setList(List<ChemistWiseInvoiceSummaryDto> list) {
        this.list = list;
    }
}
