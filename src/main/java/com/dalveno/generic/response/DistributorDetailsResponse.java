/*
 * Wraps a single distributor record payload under "Data", using the same key in Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson drops unrecognised keys instead of failing the whole reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDetailsResponse extends BaseResponse {

	/**
	 * Gson reads "Data" into this field; its own name mData never appears in the JSON.
	 */
	@SerializedName("Data")
	private DistributorDetailsResponseData mData;

	/**
	 * Overrides Jackson's "data", derived from the getter, so that both libraries expect "Data".
	 */
	@JsonProperty("Data")
	public DistributorDetailsResponseData getData() {
		return mData;
	}

	public void setData(DistributorDetailsResponseData data) {
		this.mData = data;
	}

}
