/*
 * Wraps the distributor invoice list payload under "Data", with the key set for both JSON
 * libraries.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Unknown keys at this level are ignored by Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorInvoiceListResponse extends BaseResponse {

	/**
	 * Gson takes the key "Data" from here instead of the field name mData.
	 */
	@SerializedName("Data")
	private DistributorInvoiceListResponseData mData;

	/**
	 * Keeps Jackson's property name at "Data"; the getter alone would give "data".
	 */
	@JsonProperty("Data")
	public DistributorInvoiceListResponseData getData() {
		return mData;
	}

	public void setData(DistributorInvoiceListResponseData data) {
		this.mData = data;
	}

}
