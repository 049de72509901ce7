/*
 * Carries a single customer invoice, nested as "Data" and then "CustomerInvoice", in a
 * BaseResponse subclass.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerInvoiceResponse extends BaseResponse {

	/**
	 * Null when "Data" is missing.
	 */
	@SerializedName("Data")
	private CustomerInvoiceResponseData mData;

	@JsonProperty("Data")
	public CustomerInvoiceResponseData getData() {
		return mData;
	}

	public void setData(CustomerInvoiceResponseData mData) {
		this.mData = mData;
	}

}
