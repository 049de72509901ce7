/*
 * Holds one customer invoice under the "CustomerInvoice" key, the single-item counterpart of the
 * invoice list payload.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerInvoiceDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerInvoiceResponseData {

	/**
	 * Key matching is case-sensitive by default for both Gson and Jackson, so "customerInvoice"
	 * would leave this null.
	 */
	@SerializedName("CustomerInvoice")
	private CustomerInvoiceDTO mCustomerInvoice;

	@JsonProperty("CustomerInvoice")
	public CustomerInvoiceDTO getCustomerInvoice() {
		return mCustomerInvoice;
	}

	public void setCustomerInvoice(CustomerInvoiceDTO mCustomerInvoice) {
		this.mCustomerInvoice = mCustomerInvoice;
	}

	
	
}
