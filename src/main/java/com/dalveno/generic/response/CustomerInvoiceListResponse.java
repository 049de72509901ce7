/*
 * Carries a list of customer invoices under "Data" and then "content", in a BaseResponse subclass.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerInvoiceListResponse extends BaseResponse {

	/**
	 * Left null if the JSON has no "Data" object, so check getData() for null before calling
	 * getContent().
	 */
	@SerializedName("Data")
	private CustomerInvoiceListResponseData mData;

	@JsonProperty("Data")
	public CustomerInvoiceListResponseData getData() {
		return mData;
	}

	public void setData(CustomerInvoiceListResponseData mData) {
		this.mData = mData;
	}

}
