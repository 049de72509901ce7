/*
 * The lowercase "data" key fills a single InvoiceDto held in invoice; without the @SerializedName
 * annotation, Gson would look for "invoice" and leave the field null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.InvoiceDto;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetailsResponse extends BaseMicroServiceResponse{
    @SerializedName("data")
    private InvoiceDto invoice;

    public InvoiceDto getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceDto invoice) {
        this.invoice = invoice;
    }
}
