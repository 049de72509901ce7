/*
 * Holds the "content" array of customer invoices, with the same key given to Gson on the field and
 * to Jackson on the getter.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerInvoiceDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerInvoiceListResponseData {

	@SerializedName("content")
	private List<CustomerInvoiceDTO> mContent;

	/**
	 * May return null, while an empty JSON array gives an empty list instead.
	 */
	@JsonProperty("content")
	public List<CustomerInvoiceDTO> getContent() {
		return mContent;
	}

	public void setContent(List<CustomerInvoiceDTO> mContent) {
		this.mContent = mContent;
	}

	
}
