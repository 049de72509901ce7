/*
 * Wraps a single distributor invoice payload under "Data", with the same key in Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson tolerates reply keys that this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorInvoiceResponse extends BaseResponse {

	/**
	 * Gson maps "Data" here; without the annotation it would expect "mData".
	 */
	@SerializedName("Data")
	private DistributorInvoiceResponseData mData;

	/**
	 * Jackson would otherwise use "data" from the getter name, which does not match the Gson key.
	 */
	@JsonProperty("Data")
	public DistributorInvoiceResponseData getData() {
		return mData;
	}

	public void setData(DistributorInvoiceResponseData data) {
		this.mData = data;
	}

}
