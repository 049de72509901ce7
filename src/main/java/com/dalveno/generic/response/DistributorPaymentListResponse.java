/*
 * Wraps the distributor payment list payload under "Data", keyed the same way for both libraries.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson drops unrecognised keys at this level.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorPaymentListResponse extends BaseResponse {

	/**
	 * Gson maps "Data" here; the m prefix is not part of the JSON.
	 */
	@SerializedName("Data")
	private DistributorPaymentListResponseData mData;

	/**
	 * Without this, Jackson would name the property "data" after the getter.
	 */
	@JsonProperty("Data")
	public DistributorPaymentListResponseData getData() {
		return mData;
	}

	public void setData(DistributorPaymentListResponseData data) {
		this.mData = data;
	}

}
