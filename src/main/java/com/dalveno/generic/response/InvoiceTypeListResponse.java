/*
 * Wraps the invoice type list payload under the lowercase "data" key, on top of the fields
 * inherited from BaseMicroServiceResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * response class for invoice type list
 * 
 *
 */
public class InvoiceTypeListResponse extends BaseMicroServiceResponse {
	@SerializedName("data")
	private InvoiceTypeListResponseData data;

	public InvoiceTypeListResponseData getData() {
		return data;
	}

	public void setData(InvoiceTypeListResponseData data) {
		this.data = data;
	}

}
