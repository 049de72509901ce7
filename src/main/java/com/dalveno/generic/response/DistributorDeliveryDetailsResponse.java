/*
 * Wraps the delivery details payload under "Data", with the key set for both Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson tolerates extra keys from the server instead of throwing while reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDeliveryDetailsResponse extends BaseResponse {

	/**
	 * Gson maps the key "Data" here; without the annotation it would look for "mData".
	 */
	@SerializedName("Data")
	private DistributorDeliveryDetailsResponseData mData;

	/**
	 * Without this, Jackson would read and write "data", and Gson output would not round-trip
	 * through Jackson.
	 */
	@JsonProperty("Data")
	public DistributorDeliveryDetailsResponseData getData() {
		return mData;
	}

	public void setData(DistributorDeliveryDetailsResponseData data) {
		this.mData = data;
	}


}
