/*
 * Wraps a single distributor return payload under "Data", with the key aligned for Gson and
 * Jackson.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson ignores reply keys that this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorReturnDetailsResponse extends BaseResponse {

	/**
	 * Gson maps the key "Data" into this field instead of looking for "mData".
	 */
	@SerializedName("Data")
	private DistributorReturnDetailsResponseData mData;

	/**
	 * Jackson would otherwise use "data" from getData, which the Gson side would not recognise.
	 */
	@JsonProperty("Data")
	public DistributorReturnDetailsResponseData getData() {
		return mData;
	}

	public void setData(DistributorReturnDetailsResponseData data) {
		this.mData = data;
	}


}
