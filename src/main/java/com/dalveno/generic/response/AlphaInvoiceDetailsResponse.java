/*
 * Gson model for a microservice reply whose lowercase "data" object is parsed directly into one
 * alpha invoice's details, exposed as invoice.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.alphaOrder.InvoiceAlphaDetailsDto;
import com.google.gson.annotations.SerializedName;

public class AlphaInvoiceDetailsResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private InvoiceAlphaDetailsDto invoice;

    public InvoiceAlphaDetailsDto getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceAlphaDetailsDto invoice) {
        this.invoice = invoice;
    }
}
