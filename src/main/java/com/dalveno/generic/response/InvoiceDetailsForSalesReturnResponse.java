/*
 * Gson reads the lowercase "data" object into one InvoiceDetailsForSalesReturnDto held in the
 * field invoice. Because the Java name differs from the JSON key, the annotation must stay.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.InvoiceDetailsForSalesReturnDto;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetailsForSalesReturnResponse extends BaseMicroServiceResponse {

	@SerializedName("data")
	private InvoiceDetailsForSalesReturnDto invoice;

	public InvoiceDetailsForSalesReturnDto getInvoice() {
		return invoice;
	}

	public void setInvoice(InvoiceDetailsForSalesReturnDto invoice) {
		this.invoice = invoice;
	}
}
