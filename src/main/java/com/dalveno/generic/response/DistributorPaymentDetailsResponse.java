/*
 * Wraps a single distributor payment payload under "Data", with the key fixed for Gson and
 * Jackson.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson tolerates keys that are not declared here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorPaymentDetailsResponse extends BaseResponse {

	/**
	 * Gson reads "Data" into this field instead of using the field name mData.
	 */
	@SerializedName("Data")
	private DistributorPaymentDetailsResponseData mData;

	/**
	 * Overrides the "data" name that Jackson would take from the getter, so both libraries use
	 * "Data".
	 */
	@JsonProperty("Data")
	public DistributorPaymentDetailsResponseData getData() {
		return mData;
	}

	public void setData(DistributorPaymentDetailsResponseData data) {
		this.mData = data;
	}


}
